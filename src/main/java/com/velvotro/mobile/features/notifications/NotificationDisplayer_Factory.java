/*
 * Creates NotificationDisplayer from a Context provider: create() keeps the provider, and get()
 * resolves a Context and calls newInstance, which calls the constructor. No scope or qualifier is
 * recorded, so each get() yields a separate displayer built on whichever Context the unqualified
 * binding supplies.
 */
package com.velvotro.mobile.features.notifications;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationDisplayer_Factory implements Factory<NotificationDisplayer> {
  private final Provider<Context> contextProvider;

  public NotificationDisplayer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationDisplayer get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationDisplayer_Factory create(Provider<Context> contextProvider) {
    return new NotificationDisplayer_Factory(contextProvider);
  }

  public static NotificationDisplayer newInstance(Context context) {
    return new NotificationDisplayer(context);
  }
}
