/*
 * Creates GetPollsUseCase objects for Dagger. The stored Provider is queried once per get() call,
 * and its repository goes straight into newInstance. No use case is cached here, and whether the
 * repository itself is shared depends on the provider supplied.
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
public final class GetPollsUseCase_Factory implements Factory<GetPollsUseCase> {
  private final Provider<RoomPollRepository> roomPollRepositoryProvider;

  public GetPollsUseCase_Factory(Provider<RoomPollRepository> roomPollRepositoryProvider) {
    this.roomPollRepositoryProvider = roomPollRepositoryProvider;
  }

  @Override
  public GetPollsUseCase get() {
    return newInstance(roomPollRepositoryProvider.get());
  }

  public static GetPollsUseCase_Factory create(
      Provider<RoomPollRepository> roomPollRepositoryProvider) {
    return new GetPollsUseCase_Factory(roomPollRepositoryProvider);
  }

  /**
   * This path works without a factory, for example when the repository is already at hand.
   */
  public static GetPollsUseCase newInstance(RoomPollRepository roomPollRepository) {
    return new GetPollsUseCase(roomPollRepository);
  }
}
