/*
 * Supplies EventDetailsFormatter objects to Dagger: get asks the context provider for a Context
 * and passes it to newInstance, which calls the constructor.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.format;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventDetailsFormatter_Factory implements Factory<EventDetailsFormatter> {
  private final Provider<Context> contextProvider;

  public EventDetailsFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventDetailsFormatter get() {
    // Nothing is cached here; each call builds a new formatter around whatever Context the
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static EventDetailsFormatter_Factory create(Provider<Context> contextProvider) {
    return new EventDetailsFormatter_Factory(contextProvider);
  }

  public static EventDetailsFormatter newInstance(Context context) {
    return new EventDetailsFormatter(context);
  }
}
