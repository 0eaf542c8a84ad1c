/*
 * Hands Dagger new LoadMorePollsUseCase objects, each built around the repository that the stored
 * Provider yields when get() is called. Building the factory looks nothing up; only get() does.
 * Nothing is cached, so two get() calls give two distinct use cases. The static create and
 * newInstance methods are shortcuts for the same two steps.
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
public final class LoadMorePollsUseCase_Factory implements Factory<LoadMorePollsUseCase> {
  private final Provider<RoomPollRepository> roomPollRepositoryProvider;

  public LoadMorePollsUseCase_Factory(Provider<RoomPollRepository> roomPollRepositoryProvider) {
    this.roomPollRepositoryProvider = roomPollRepositoryProvider;
  }

  @Override
  public LoadMorePollsUseCase get() {
    return newInstance(roomPollRepositoryProvider.get());
  }

  public static LoadMorePollsUseCase_Factory create(
      Provider<RoomPollRepository> roomPollRepositoryProvider) {
    return new LoadMorePollsUseCase_Factory(roomPollRepositoryProvider);
  }

  public static LoadMorePollsUseCase newInstance(RoomPollRepository roomPollRepository) {
    return new LoadMorePollsUseCase(roomPollRepository);
  }
}
