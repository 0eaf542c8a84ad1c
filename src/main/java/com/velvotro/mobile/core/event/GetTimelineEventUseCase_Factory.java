/*
 * Supplies GetTimelineEventUseCase to the Dagger graph. Each get call asks the stored provider for
 * an ActiveSessionHolder and passes it to newInstance, which builds a new use case.
 */
package com.velvotro.mobile.core.event;

import com.velvotro.mobile.core.di.ActiveSessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTimelineEventUseCase_Factory implements Factory<GetTimelineEventUseCase> {
  // Read on every get call, so each use case receives whatever holder the provider returns at that
  // moment.
  public final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public GetTimelineEventUseCase_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public GetTimelineEventUseCase get() {
    return newInstance(activeSessionHolderProvider.get());
  }

  // Static equivalent of the constructor; it only wraps the given provider.
  public static GetTimelineEventUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new GetTimelineEventUseCase_Factory(activeSessionHolderProvider);
  }

  // Builds the use case straight from a resolved holder, without going through a provider.
  public static GetTimelineEventUseCase newInstance(ActiveSessionHolder activeSessionHolder) {
    return new GetTimelineEventUseCase(activeSessionHolder);
  }
}
