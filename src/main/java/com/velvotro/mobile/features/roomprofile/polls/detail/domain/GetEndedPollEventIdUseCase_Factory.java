/*
 * Supplies GetEndedPollEventIdUseCase objects whose only dependency is the ActiveSessionHolder.
 * get resolves the holder from the stored provider and passes it to newInstance, which calls the
 * constructor; create only stores the provider.
 */
package com.velvotro.mobile.features.roomprofile.polls.detail.domain;

import com.velvotro.mobile.core.di.ActiveSessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEndedPollEventIdUseCase_Factory implements Factory<GetEndedPollEventIdUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public GetEndedPollEventIdUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  /**
   * Nothing is cached here: every call constructs a new use case around whatever holder the
   * provider returns at that moment.
   */
  @Override
  public GetEndedPollEventIdUseCase get() {
    return newInstance(activeSessionHolderProvider.get());
  }

  public static GetEndedPollEventIdUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new GetEndedPollEventIdUseCase_Factory(activeSessionHolderProvider);
  }

  /**
   * Lets callers that already hold an ActiveSessionHolder build the use case without a provider.
   */
  public static GetEndedPollEventIdUseCase newInstance(ActiveSessionHolder activeSessionHolder) {
    return new GetEndedPollEventIdUseCase(activeSessionHolder);
  }
}
