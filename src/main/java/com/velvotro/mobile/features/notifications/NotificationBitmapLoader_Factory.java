/*
 * Creates NotificationBitmapLoader from a Context provider: get() resolves the Context and passes
 * it to newInstance, which calls the constructor. The Singleton scope appears only as metadata,
 * and this factory caches nothing, so every direct get() builds another loader. No qualifier is
 * recorded on the Context.
 */
package com.velvotro.mobile.features.notifications;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationBitmapLoader_Factory implements Factory<NotificationBitmapLoader> {
  private final Provider<Context> contextProvider;

  public NotificationBitmapLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationBitmapLoader get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationBitmapLoader_Factory create(Provider<Context> contextProvider) {
    return new NotificationBitmapLoader_Factory(contextProvider);
  }

  public static NotificationBitmapLoader newInstance(Context context) {
    return new NotificationBitmapLoader(context);
  }
}
