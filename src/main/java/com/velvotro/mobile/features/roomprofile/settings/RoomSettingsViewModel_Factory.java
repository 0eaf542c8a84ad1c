/*
 * Builds a RoomSettingsViewModel from an initial view state supplied by the caller plus two
 * dependencies taken from providers: the vector preferences and the session. Unlike the plain
 * factories, it does not implement Dagger's Factory, because get needs the state as an argument.
 * RoomSettingsViewModel_Factory_Impl adapts it to the view model's own Factory interface.
 */
package com.velvotro.mobile.features.roomprofile.settings;

import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomSettingsViewModel_Factory {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public RoomSettingsViewModel_Factory(Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  // Both providers are resolved on every call, so each call builds a new view model around the
  // given state.
  public RoomSettingsViewModel get(RoomSettingsViewState initialState) {
    return newInstance(initialState, vectorPreferencesProvider.get(), sessionProvider.get());
  }

  public static RoomSettingsViewModel_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Session> sessionProvider) {
    return new RoomSettingsViewModel_Factory(vectorPreferencesProvider, sessionProvider);
  }

  public static RoomSettingsViewModel newInstance(RoomSettingsViewState initialState,
      VectorPreferences vectorPreferences, Session session) {
    return new RoomSettingsViewModel(initialState, vectorPreferences, session);
  }
}
