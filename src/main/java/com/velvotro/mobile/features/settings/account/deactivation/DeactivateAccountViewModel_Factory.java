/*
 * Builds DeactivateAccountViewModel instances. The caller supplies the initial state, and the
 * session and pending-auth handler come from providers. get pulls a value from each provider on
 * every call and passes everything to newInstance, which calls the constructor; create only wraps
 * the two providers in a new factory.
 */
package com.velvotro.mobile.features.settings.account.deactivation;

import com.velvotro.mobile.features.auth.PendingAuthHandler;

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
public final class DeactivateAccountViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  public DeactivateAccountViewModel_Factory(Provider<Session> sessionProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    this.sessionProvider = sessionProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
  }

  // The state cannot be injected, so it is taken as an argument. The providers are asked here
  // rather than at construction, so their scoping decides whether the view models share a session.
  public DeactivateAccountViewModel get(DeactivateAccountViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), pendingAuthHandlerProvider.get());
  }

  public static DeactivateAccountViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new DeactivateAccountViewModel_Factory(sessionProvider, pendingAuthHandlerProvider);
  }

  // Argument order must match the view model constructor: state, session, handler.
  public static DeactivateAccountViewModel newInstance(DeactivateAccountViewState initialState,
      Session session, PendingAuthHandler pendingAuthHandler) {
    return new DeactivateAccountViewModel(initialState, session, pendingAuthHandler);
  }
}
