/*
 * Creates CrossSigningSettingsViewModel instances from an initial state supplied by the caller
 * plus four injected dependencies: the session, the re-auth helper, the string provider and the
 * pending-auth handler. The factory keeps one provider per dependency. get resolves all four at
 * call time and passes them with the state to newInstance, which calls the constructor. Because
 * get takes an argument, this class does not implement Dagger's Factory;
 * CrossSigningSettingsViewModel_Factory_Impl wraps it to provide the view model's Factory
 * interface.
 */
package com.velvotro.mobile.features.settings.crosssigning;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.auth.PendingAuthHandler;
import com.velvotro.mobile.features.login.ReAuthHelper;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CrossSigningSettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  public CrossSigningSettingsViewModel_Factory(Provider<Session> sessionProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    this.sessionProvider = sessionProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
  }

  // Providers are asked in the order session, re-auth helper, strings, pending-auth handler, which
  // matches the constructor, and each call yields a new view model.
  public CrossSigningSettingsViewModel get(CrossSigningSettingsViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), reAuthHelperProvider.get(), stringProvider.get(), pendingAuthHandlerProvider.get());
  }

  public static CrossSigningSettingsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new CrossSigningSettingsViewModel_Factory(sessionProvider, reAuthHelperProvider, stringProvider, pendingAuthHandlerProvider);
  }

  // Bridges to the constructor in its parameter order. If the view model's parameters change, this
  // signature and the call in get must change with them.
  public static CrossSigningSettingsViewModel newInstance(
      CrossSigningSettingsViewState initialState, Session session, ReAuthHelper reAuthHelper,
      StringProvider stringProvider, PendingAuthHandler pendingAuthHandler) {
    return new CrossSigningSettingsViewModel(initialState, session, reAuthHelper, stringProvider, pendingAuthHandler);
  }
}
