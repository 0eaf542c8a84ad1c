/*
 * Builds ThreePidsSettingsViewModel by combining an initial state, supplied by the caller on each
 * call, with a session, a string provider and a pending auth handler taken from providers. Unlike
 * the controller factory it does not implement Dagger's Factory, because get needs the state
 * argument. ThreePidsSettingsViewModel_Factory_Impl exposes it through the view model's own
 * Factory interface.
 */
package com.velvotro.mobile.features.settings.threepids;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.auth.PendingAuthHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreePidsSettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  public ThreePidsSettingsViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
  }

  public ThreePidsSettingsViewModel get(ThreePidsSettingsViewState initialState) {
    // The caller's state comes first, then a value from each provider fetched at this call, in
    // constructor order.
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), pendingAuthHandlerProvider.get());
  }

  public static ThreePidsSettingsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new ThreePidsSettingsViewModel_Factory(sessionProvider, stringProvider, pendingAuthHandlerProvider);
  }

  public static ThreePidsSettingsViewModel newInstance(ThreePidsSettingsViewState initialState,
      Session session, StringProvider stringProvider,
      PendingAuthHandler pendingAuthHandler) {
    // Builds the view model directly when every dependency is already at hand.
    return new ThreePidsSettingsViewModel(initialState, session, stringProvider, pendingAuthHandler);
  }
}
