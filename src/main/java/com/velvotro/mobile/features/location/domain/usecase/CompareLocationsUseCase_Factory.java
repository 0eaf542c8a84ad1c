/*
 * Supplies CompareLocationsUseCase objects to Dagger: the factory keeps a Session provider, and
 * each get call resolves a Session from it and hands it to newInstance, which runs the use case's
 * constructor.
 */
package com.velvotro.mobile.features.location.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava"
})
public final class CompareLocationsUseCase_Factory implements Factory<CompareLocationsUseCase> {
  // Resolved anew on every get, so whether use cases share one Session depends on how that
  // provider is scoped.
  private final Provider<Session> sessionProvider;

  public CompareLocationsUseCase_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CompareLocationsUseCase get() {
    return newInstance(sessionProvider.get());
  }

  public static CompareLocationsUseCase_Factory create(Provider<Session> sessionProvider) {
    return new CompareLocationsUseCase_Factory(sessionProvider);
  }

  public static CompareLocationsUseCase newInstance(Session session) {
    return new CompareLocationsUseCase(session);
  }
}
