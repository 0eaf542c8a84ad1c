/*
 * Builds SpaceManageSharedViewModel instances for assisted injection: the caller supplies the
 * initial view state, and the session comes from a Dagger provider.
 * SpaceManageSharedViewModel_Factory_Impl holds this class and forwards each create call to get.
 */
package com.velvotro.mobile.features.spaces.manage;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpaceManageSharedViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public SpaceManageSharedViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SpaceManageSharedViewModel_Factory create(Provider<Session> sessionProvider) {
    return new SpaceManageSharedViewModel_Factory(sessionProvider);
  }

  public static SpaceManageSharedViewModel newInstance(SpaceManageViewState initialState,
      Session session) {
    return new SpaceManageSharedViewModel(initialState, session);
  }

  /**
   * Asks the provider for the Session on each call, so the session is obtained when the view model
   * is built, not when this factory is constructed.
   */
  public SpaceManageSharedViewModel get(SpaceManageViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
