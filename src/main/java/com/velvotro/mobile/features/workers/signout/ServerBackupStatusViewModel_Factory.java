/*
 * Creates ServerBackupStatusViewModel instances from a caller-supplied initial state plus an
 * injected Session and SharedPreferences. The qualifier metadata records that a DefaultPreferences
 * qualifier applies among these dependencies. get reads both providers at call time and passes
 * everything to newInstance, the single place the constructor is invoked.
 */
package com.velvotro.mobile.features.workers.signout;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata("com.velvotro.mobile.core.di.DefaultPreferences")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerBackupStatusViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ServerBackupStatusViewModel_Factory(Provider<Session> sessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public ServerBackupStatusViewModel get(ServerBackupStatusViewState initialState) {
    // Arguments reach the constructor in the order state, session, preferences, which must match
    // the ServerBackupStatusViewModel constructor. Both providers are read afresh on every call.
    return newInstance(initialState, sessionProvider.get(), sharedPreferencesProvider.get());
  }

  public static ServerBackupStatusViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ServerBackupStatusViewModel_Factory(sessionProvider, sharedPreferencesProvider);
  }

  public static ServerBackupStatusViewModel newInstance(ServerBackupStatusViewState initialState,
      Session session, SharedPreferences sharedPreferences) {
    return new ServerBackupStatusViewModel(initialState, session, sharedPreferences);
  }
}
