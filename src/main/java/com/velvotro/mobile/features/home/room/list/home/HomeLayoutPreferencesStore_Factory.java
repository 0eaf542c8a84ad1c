/*
 * Creates HomeLayoutPreferencesStore objects from an Android Context that comes through a
 * provider. get resolves the context at call time and hands it to newInstance, which calls the
 * store constructor, so each get yields a new store.
 */
package com.velvotro.mobile.features.home.room.list.home;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeLayoutPreferencesStore_Factory implements Factory<HomeLayoutPreferencesStore> {
  private final Provider<Context> contextProvider;

  public HomeLayoutPreferencesStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeLayoutPreferencesStore get() {
    return newInstance(contextProvider.get());
  }

  // Same as the constructor. The context provider is kept as it is and not resolved here.
  public static HomeLayoutPreferencesStore_Factory create(Provider<Context> contextProvider) {
    return new HomeLayoutPreferencesStore_Factory(contextProvider);
  }

  public static HomeLayoutPreferencesStore newInstance(Context context) {
    return new HomeLayoutPreferencesStore(context);
  }
}
