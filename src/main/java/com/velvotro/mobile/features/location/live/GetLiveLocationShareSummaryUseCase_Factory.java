/*
 * Supplies GetLiveLocationShareSummaryUseCase objects to Dagger by resolving a Session from the
 * stored provider on each get and passing it to newInstance; create is the static entry point that
 * wraps a provider in a new factory.
 */
package com.velvotro.mobile.features.location.live;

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
public final class GetLiveLocationShareSummaryUseCase_Factory implements Factory<GetLiveLocationShareSummaryUseCase> {
  private final Provider<Session> sessionProvider;

  public GetLiveLocationShareSummaryUseCase_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GetLiveLocationShareSummaryUseCase get() {
    // A fresh use case is built on every call, since this factory caches nothing between calls.
    return newInstance(sessionProvider.get());
  }

  public static GetLiveLocationShareSummaryUseCase_Factory create(
      Provider<Session> sessionProvider) {
    return new GetLiveLocationShareSummaryUseCase_Factory(sessionProvider);
  }

  public static GetLiveLocationShareSummaryUseCase newInstance(Session session) {
    return new GetLiveLocationShareSummaryUseCase(session);
  }
}
