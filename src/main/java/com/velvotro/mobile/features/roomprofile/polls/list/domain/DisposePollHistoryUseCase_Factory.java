/*
 * Supplies DisposePollHistoryUseCase to Dagger. Each get() resolves the stored RoomPollRepository
 * Provider once and passes the result to newInstance, so every call builds a fresh use case. The
 * static create method wraps a provider without resolving it. The static newInstance method takes
 * a repository that is already resolved and constructs the use case directly.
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
public final class DisposePollHistoryUseCase_Factory implements Factory<DisposePollHistoryUseCase> {
  /**
   * Only get() reads this provider; the constructor never does.
   */
  private final Provider<RoomPollRepository> roomPollRepositoryProvider;

  public DisposePollHistoryUseCase_Factory(
      Provider<RoomPollRepository> roomPollRepositoryProvider) {
    this.roomPollRepositoryProvider = roomPollRepositoryProvider;
  }

  @Override
  public DisposePollHistoryUseCase get() {
    return newInstance(roomPollRepositoryProvider.get());
  }

  public static DisposePollHistoryUseCase_Factory create(
      Provider<RoomPollRepository> roomPollRepositoryProvider) {
    return new DisposePollHistoryUseCase_Factory(roomPollRepositoryProvider);
  }

  public static DisposePollHistoryUseCase newInstance(RoomPollRepository roomPollRepository) {
    return new DisposePollHistoryUseCase(roomPollRepository);
  }
}
