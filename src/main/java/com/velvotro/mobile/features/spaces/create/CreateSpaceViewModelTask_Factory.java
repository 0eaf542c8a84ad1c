/*
 * Builds CreateSpaceViewModelTask objects from a Session, the VectorPreferences and a RawService.
 * Calling get resolves all three providers and hands the results to newInstance, which calls the
 * constructor, so each get yields a new task object. The static create serves wiring code that
 * holds providers, and newInstance serves code that already has the three values.
 */
package com.velvotro.mobile.features.spaces.create;

import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateSpaceViewModelTask_Factory implements Factory<CreateSpaceViewModelTask> {
  private final Provider<Session> sessionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<RawService> rawServiceProvider;

  public CreateSpaceViewModelTask_Factory(Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<RawService> rawServiceProvider) {
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.rawServiceProvider = rawServiceProvider;
  }

  @Override
  public CreateSpaceViewModelTask get() {
    // Providers are resolved left to right in constructor order; if one throws, the later ones are
    // not called and no task is built.
    return newInstance(sessionProvider.get(), vectorPreferencesProvider.get(), rawServiceProvider.get());
  }

  public static CreateSpaceViewModelTask_Factory create(Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<RawService> rawServiceProvider) {
    return new CreateSpaceViewModelTask_Factory(sessionProvider, vectorPreferencesProvider, rawServiceProvider);
  }

  public static CreateSpaceViewModelTask newInstance(Session session,
      VectorPreferences vectorPreferences, RawService rawService) {
    // Argument order must match the task constructor: session, then preferences, then raw service.
    return new CreateSpaceViewModelTask(session, vectorPreferences, rawService);
  }
}
