/*
 * Builds SpaceMenuViewModel instances by combining a SpaceMenuState that the caller supplies with
 * a Session and a SpaceStateHandler taken from providers. The factory object holds only the two
 * providers, and get is the runtime path. The static newInstance skips the providers: the caller
 * passes all three values directly.
 */
package com.velvotro.mobile.features.spaces;

import com.velvotro.mobile.SpaceStateHandler;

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
public final class SpaceMenuViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  public SpaceMenuViewModel_Factory(Provider<Session> sessionProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider) {
    this.sessionProvider = sessionProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
  }

  public static SpaceMenuViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider) {
    return new SpaceMenuViewModel_Factory(sessionProvider, spaceStateHandlerProvider);
  }

  public static SpaceMenuViewModel newInstance(SpaceMenuState initialState, Session session,
      SpaceStateHandler spaceStateHandler) {
    return new SpaceMenuViewModel(initialState, session, spaceStateHandler);
  }

  // Each call asks both providers again, so whether the same Session or handler comes back depends
  // on how those providers are scoped.
  public SpaceMenuViewModel get(SpaceMenuState initialState) {
    return newInstance(initialState, sessionProvider.get(), spaceStateHandlerProvider.get());
  }
}
