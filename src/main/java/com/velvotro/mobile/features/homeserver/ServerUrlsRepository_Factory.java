/*
 * Builds ServerUrlsRepository objects for Dagger from a SharedPreferences and a StringProvider,
 * each taken from its own Provider at the moment get() runs. create() wraps the two providers in a
 * factory, get() resolves them and forwards them to newInstance(), and newInstance() calls the
 * constructor directly so it can also be used without providers. The class annotation records the
 * DefaultPreferences qualifier among the injected dependencies.
 */
package com.velvotro.mobile.features.homeserver;

import android.content.SharedPreferences;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.velvotro.mobile.core.di.DefaultPreferences")
@DaggerGenerated
public final class ServerUrlsRepository_Factory implements Factory<ServerUrlsRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  public ServerUrlsRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StringProvider> stringProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ServerUrlsRepository get() {
    // Every call resolves both providers again and constructs a new repository; nothing is cached
    // in this class.
    return newInstance(sharedPreferencesProvider.get(), stringProvider.get());
  }

  public static ServerUrlsRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StringProvider> stringProvider) {
    return new ServerUrlsRepository_Factory(sharedPreferencesProvider, stringProvider);
  }

  public static ServerUrlsRepository newInstance(SharedPreferences sharedPreferences,
      StringProvider stringProvider) {
    return new ServerUrlsRepository(sharedPreferences, stringProvider);
  }
}
