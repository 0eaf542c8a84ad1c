/*
 * Builds GetLoadedPollsStatusUseCase instances for Dagger from one RoomPollRepository Provider.
 * Construction only stores the provider. The repository is looked up on each get(), which hands it
 * to newInstance and returns a new use case every time. The static create and newInstance methods
 * give callers the same two entry points without needing an instance of their own.
 */
package com.velvotro.mobile.features.roomprofile.polls.list.domain;

import com.velvotro.mobile.features.roomprofile.polls.list.data.RoomPollRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoadedPollsStatusUseCase_Factory implements Factory<GetLoadedPollsStatusUseCase> {
  private final Provider<RoomPollRepository> roomPollRepositoryProvider;

  public GetLoadedPollsStatusUseCase_Factory(
      Provider<RoomPollRepository> roomPollRepositoryProvider) {
    this.roomPollRepositoryProvider = roomPollRepositoryProvider;
  }

  @Override
  public GetLoadedPollsStatusUseCase get() {
    return newInstance(roomPollRepositoryProvider.get());
  }

  public static GetLoadedPollsStatusUseCase_Factory create(
      Provider<RoomPollRepository> roomPollRepositoryProvider) {
    return new GetLoadedPollsStatusUseCase_Factory(roomPollRepositoryProvider);
  }

  public static GetLoadedPollsStatusUseCase newInstance(RoomPollRepository roomPollRepository) {
    return new GetLoadedPollsStatusUseCase(roomPollRepository);
  }
}
