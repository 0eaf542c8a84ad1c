/*
 * Creates KeyRequestViewModel objects from an initial state given by the caller and a Session
 * taken from the injected provider. KeyRequestViewModel_Factory_Impl forwards its create calls to
 * get.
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
public final class KeyRequestViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public KeyRequestViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static KeyRequestViewModel_Factory create(Provider<Session> sessionProvider) {
    return new KeyRequestViewModel_Factory(sessionProvider);
  }

  public static KeyRequestViewModel newInstance(KeyRequestViewState initialState, Session session) {
    return new KeyRequestViewModel(initialState, session);
  }

  /**
   * Looks up the Session on each call instead of caching it, so this factory holds only the
   * provider.
   */
  public KeyRequestViewModel get(KeyRequestViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
