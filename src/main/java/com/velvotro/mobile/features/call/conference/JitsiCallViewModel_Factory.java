/*
 * Creates JitsiCallViewModel from an initial state passed by the caller, plus a Session and a
 * JitsiService drawn from providers. Because the state differs per call, it exposes get(state)
 * instead of a no-argument factory. JitsiCallViewModel_Factory_Impl adapts it to the view model's
 * own Factory interface.
 */
package com.velvotro.mobile.features.call.conference;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JitsiCallViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<JitsiService> jitsiServiceProvider;

  public JitsiCallViewModel_Factory(Provider<Session> sessionProvider,
      Provider<JitsiService> jitsiServiceProvider) {
    this.sessionProvider = sessionProvider;
    this.jitsiServiceProvider = jitsiServiceProvider;
  }

  public JitsiCallViewModel get(JitsiCallViewState jitsiCallViewState) {
    // Both providers are read on every call, so each view model receives whatever instances they
    // return at that moment.
    return newInstance(jitsiCallViewState, sessionProvider.get(), jitsiServiceProvider.get());
  }

  public static JitsiCallViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<JitsiService> jitsiServiceProvider) {
    return new JitsiCallViewModel_Factory(sessionProvider, jitsiServiceProvider);
  }

  public static JitsiCallViewModel newInstance(JitsiCallViewState initialState, Session session,
      JitsiService jitsiService) {
    return new JitsiCallViewModel(initialState, session, jitsiService);
  }
}
