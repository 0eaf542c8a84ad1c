/*
 * Creates a CreatePollViewModel from a CreatePollViewState supplied by the caller plus a Session
 * taken from an injected provider. Because get needs the state argument, it is not a plain Dagger
 * Factory and is reached through CreatePollViewModel_Factory_Impl.
 */
package com.velvotro.mobile.features.poll.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePollViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public CreatePollViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public CreatePollViewModel get(CreatePollViewState initialState) {
    // The Session is read from its provider at each view model creation, not when the factory is
    // built.
    return newInstance(initialState, sessionProvider.get());
  }

  public static CreatePollViewModel_Factory create(Provider<Session> sessionProvider) {
    return new CreatePollViewModel_Factory(sessionProvider);
  }

  public static CreatePollViewModel newInstance(CreatePollViewState initialState,
      Session session) {
    return new CreatePollViewModel(initialState, session);
  }
}
