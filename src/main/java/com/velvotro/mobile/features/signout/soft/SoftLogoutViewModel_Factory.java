/*
 * Creates SoftLogoutViewModel objects, which need a SoftLogoutViewState from the caller and three
 * injected services: a Session, an ActiveSessionHolder and an AuthenticationService. The class
 * stores a provider for each service. get(initialState) reads all three providers when it is
 * called and combines them with the state through newInstance. Because get takes an argument, this
 * class implements no provider interface. SoftLogoutViewModel_Factory_Impl wraps it to present the
 * SoftLogoutViewModel.Factory interface.
 */
package com.velvotro.mobile.features.signout.soft;

import com.velvotro.mobile.core.di.ActiveSessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SoftLogoutViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public SoftLogoutViewModel_Factory(Provider<Session> sessionProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.sessionProvider = sessionProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  /**
   * Each call reads the three providers again and builds a new view model. initialState is passed
   * through unchanged as the first constructor argument.
   */
  public SoftLogoutViewModel get(SoftLogoutViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), activeSessionHolderProvider.get(), authenticationServiceProvider.get());
  }

  public static SoftLogoutViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new SoftLogoutViewModel_Factory(sessionProvider, activeSessionHolderProvider, authenticationServiceProvider);
  }

  public static SoftLogoutViewModel newInstance(SoftLogoutViewState initialState, Session session,
      ActiveSessionHolder activeSessionHolder, AuthenticationService authenticationService) {
    return new SoftLogoutViewModel(initialState, session, activeSessionHolder, authenticationService);
  }
}
