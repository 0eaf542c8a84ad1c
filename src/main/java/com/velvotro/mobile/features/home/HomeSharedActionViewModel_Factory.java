/*
 * Builds HomeSharedActionViewModel instances from a Session provider. get() fetches the session
 * and passes it to newInstance, which calls the constructor. The static create and newInstance let
 * callers skip either the factory object or the provider.
 */
package com.velvotro.mobile.features.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeSharedActionViewModel_Factory implements Factory<HomeSharedActionViewModel> {
  private final Provider<Session> sessionProvider;

  public HomeSharedActionViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public HomeSharedActionViewModel get() {
    // Each call builds a new view model with the session current at that moment. Nothing is cached
    // here.
    return newInstance(sessionProvider.get());
  }

  public static HomeSharedActionViewModel_Factory create(Provider<Session> sessionProvider) {
    return new HomeSharedActionViewModel_Factory(sessionProvider);
  }

  public static HomeSharedActionViewModel newInstance(Session session) {
    return new HomeSharedActionViewModel(session);
  }
}
