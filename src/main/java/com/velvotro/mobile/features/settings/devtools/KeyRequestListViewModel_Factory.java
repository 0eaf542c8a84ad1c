/*
 * Builds KeyRequestListViewModel instances for assisted injection: the caller passes the initial
 * view state, and the Session comes from an injected provider.
 * KeyRequestListViewModel_Factory_Impl wraps this class and forwards each create call to get.
 */
package com.velvotro.mobile.features.settings.devtools;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyRequestListViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public KeyRequestListViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static KeyRequestListViewModel_Factory create(Provider<Session> sessionProvider) {
    return new KeyRequestListViewModel_Factory(sessionProvider);
  }

  public static KeyRequestListViewModel newInstance(KeyRequestListViewState initialState,
      Session session) {
    return new KeyRequestListViewModel(initialState, session);
  }

  /**
   * Fetches a Session from the provider on every call rather than storing one, so each view model
   * gets whatever that provider returns at that moment.
   */
  public KeyRequestListViewModel get(KeyRequestListViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
