/*
 * Builds SharedPrefPinCodeStore from a SharedPreferences provider. get() resolves the provider and
 * passes the result to the constructor through newInstance.
 */
package com.velvotro.mobile.features.pin;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the binding as Singleton, yet the factory stores nothing between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedPrefPinCodeStore_Factory implements Factory<SharedPrefPinCodeStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPrefPinCodeStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPrefPinCodeStore get() {
    // Reads the provider on each call, so each store wraps whichever SharedPreferences the
    // provider returns then.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPrefPinCodeStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPrefPinCodeStore_Factory(sharedPreferencesProvider);
  }

  public static SharedPrefPinCodeStore newInstance(SharedPreferences sharedPreferences) {
    return new SharedPrefPinCodeStore(sharedPreferences);
  }
}
