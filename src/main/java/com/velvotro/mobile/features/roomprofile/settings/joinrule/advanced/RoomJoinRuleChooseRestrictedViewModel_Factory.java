/*
 * Creates RoomJoinRuleChooseRestrictedViewModel objects, which need a per-screen
 * RoomJoinRuleChooseRestrictedState besides three injected services. It cannot be a Dagger
 * Factory, because get takes the state as an argument.
 * RoomJoinRuleChooseRestrictedViewModel_Factory_Impl adapts it to the view model's own Factory
 * interface.
 */
package com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomJoinRuleChooseRestrictedViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  public RoomJoinRuleChooseRestrictedViewModel_Factory(Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.stringProvider = stringProvider;
  }

  public RoomJoinRuleChooseRestrictedViewModel get(RoomJoinRuleChooseRestrictedState initialState) {
    // The state passes through unchanged, while Session, VectorPreferences and StringProvider are
    // pulled from their providers on each call. The four values reach the constructor in this
    // order, so a change to the constructor's parameter order must be matched here.
    return newInstance(initialState, sessionProvider.get(), vectorPreferencesProvider.get(), stringProvider.get());
  }

  public static RoomJoinRuleChooseRestrictedViewModel_Factory create(
      Provider<Session> sessionProvider, Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<StringProvider> stringProvider) {
    return new RoomJoinRuleChooseRestrictedViewModel_Factory(sessionProvider, vectorPreferencesProvider, stringProvider);
  }

  /**
   * Takes every dependency directly, with no provider lookups.
   */
  public static RoomJoinRuleChooseRestrictedViewModel newInstance(
      RoomJoinRuleChooseRestrictedState initialState, Session session,
      VectorPreferences vectorPreferences, StringProvider stringProvider) {
    return new RoomJoinRuleChooseRestrictedViewModel(initialState, session, vectorPreferences, stringProvider);
  }
}
