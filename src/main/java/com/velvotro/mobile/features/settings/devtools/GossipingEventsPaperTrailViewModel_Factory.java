/*
 * Builds a GossipingEventsPaperTrailViewModel from an initial state that the caller passes in and
 * a Session fetched from the stored provider. get takes that state as a parameter, so this class
 * cannot implement Dagger's no-argument Factory. GossipingEventsPaperTrailViewModel_Factory_Impl
 * wraps it for the view model's Factory interface.
 */
package com.velvotro.mobile.features.settings.devtools;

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
    "KotlinInternalInJava"
})
public final class GossipingEventsPaperTrailViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public GossipingEventsPaperTrailViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public GossipingEventsPaperTrailViewModel get(GossipingEventsPaperTrailState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static GossipingEventsPaperTrailViewModel_Factory create(
      Provider<Session> sessionProvider) {
    return new GossipingEventsPaperTrailViewModel_Factory(sessionProvider);
  }

  // Direct constructor path with both values supplied. get() routes through it after fetching the
  // Session.
  public static GossipingEventsPaperTrailViewModel newInstance(GossipingEventsPaperTrailState initialState,
      Session session) {
    return new GossipingEventsPaperTrailViewModel(initialState, session);
  }
}
