/*
 * Dagger factory that builds a ReleaseNotesPreferencesStore from a Context supplied by a provider.
 */
package com.velvotro.mobile.features.home.room.list.home.release;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReleaseNotesPreferencesStore_Factory implements Factory<ReleaseNotesPreferencesStore> {
  private final Provider<Context> contextProvider;

  public ReleaseNotesPreferencesStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReleaseNotesPreferencesStore get() {
    // The Context is fetched from the provider on every get and a new store is built each time;
    // nothing is cached here.
    return newInstance(contextProvider.get());
  }

  // Returns a new factory on each call, wrapping the given provider without calling it.
  public static ReleaseNotesPreferencesStore_Factory create(Provider<Context> contextProvider) {
    return new ReleaseNotesPreferencesStore_Factory(contextProvider);
  }

  public static ReleaseNotesPreferencesStore newInstance(Context context) {
    return new ReleaseNotesPreferencesStore(context);
  }
}
