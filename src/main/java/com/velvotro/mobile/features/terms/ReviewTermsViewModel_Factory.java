/*
 * Builds ReviewTermsViewModel instances from an initial state supplied by the caller and a Session
 * taken from the stored provider. get reads the provider on each call and forwards to newInstance,
 * which calls the constructor. ReviewTermsViewModel_Factory_Impl wraps this class to expose it as
 * ReviewTermsViewModel.Factory.
 */
package com.velvotro.mobile.features.terms;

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
public final class ReviewTermsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public ReviewTermsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static ReviewTermsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new ReviewTermsViewModel_Factory(sessionProvider);
  }

  public static ReviewTermsViewModel newInstance(ReviewTermsViewState initialState,
      Session session) {
    return new ReviewTermsViewModel(initialState, session);
  }

  public ReviewTermsViewModel get(ReviewTermsViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
