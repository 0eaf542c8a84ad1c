/*
 * Creates SpaceLeaveAdvancedViewModel by combining an initial view state supplied at call time
 * with a session and a space state handler taken from Dagger providers. It does not implement
 * Factory, because the state is a runtime argument. SpaceLeaveAdvancedViewModel_Factory_Impl
 * adapts it to the view model's own Factory interface.
 */
package com.velvotro.mobile.features.spaces.leave;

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
public final class SpaceLeaveAdvancedViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  public SpaceLeaveAdvancedViewModel_Factory(Provider<Session> sessionProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider) {
    this.sessionProvider = sessionProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
  }

  // The state comes from the caller. The session and handler are read from their providers on
  // every call.
  public SpaceLeaveAdvancedViewModel get(final SpaceLeaveAdvanceViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), spaceStateHandlerProvider.get());
  }

  public static SpaceLeaveAdvancedViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider) {
    return new SpaceLeaveAdvancedViewModel_Factory(sessionProvider, spaceStateHandlerProvider);
  }

  // The argument order follows the view model constructor: the state first, then the session and
  // the handler.
  public static SpaceLeaveAdvancedViewModel newInstance(SpaceLeaveAdvanceViewState initialState,
      Session session, SpaceStateHandler spaceStateHandler) {
    return new SpaceLeaveAdvancedViewModel(initialState, session, spaceStateHandler);
  }
}
