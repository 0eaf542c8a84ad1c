/*
 * Assembles SyncPollsUseCase for Dagger from three providers: the RoomPollRepository, a
 * GetLoadedPollsStatusUseCase and a LoadMorePollsUseCase. The sibling factories in this package
 * can supply the last two, since a Dagger Factory is itself a Provider. Each get() resolves all
 * three and passes them to newInstance. A new sync use case is therefore made per call, and so is
 * a new instance of each inner use case when their factories back these providers.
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
public final class SyncPollsUseCase_Factory implements Factory<SyncPollsUseCase> {
  private final Provider<RoomPollRepository> roomPollRepositoryProvider;

  private final Provider<GetLoadedPollsStatusUseCase> getLoadedPollsStatusUseCaseProvider;

  private final Provider<LoadMorePollsUseCase> loadMorePollsUseCaseProvider;

  public SyncPollsUseCase_Factory(Provider<RoomPollRepository> roomPollRepositoryProvider,
      Provider<GetLoadedPollsStatusUseCase> getLoadedPollsStatusUseCaseProvider,
      Provider<LoadMorePollsUseCase> loadMorePollsUseCaseProvider) {
    this.roomPollRepositoryProvider = roomPollRepositoryProvider;
    this.getLoadedPollsStatusUseCaseProvider = getLoadedPollsStatusUseCaseProvider;
    this.loadMorePollsUseCaseProvider = loadMorePollsUseCaseProvider;
  }

  @Override
  public SyncPollsUseCase get() {
    // The argument order must match the SyncPollsUseCase constructor, and the three lookups run
    // left to right before construction.
    return newInstance(roomPollRepositoryProvider.get(), getLoadedPollsStatusUseCaseProvider.get(), loadMorePollsUseCaseProvider.get());
  }

  public static SyncPollsUseCase_Factory create(
      Provider<RoomPollRepository> roomPollRepositoryProvider,
      Provider<GetLoadedPollsStatusUseCase> getLoadedPollsStatusUseCaseProvider,
      Provider<LoadMorePollsUseCase> loadMorePollsUseCaseProvider) {
    return new SyncPollsUseCase_Factory(roomPollRepositoryProvider, getLoadedPollsStatusUseCaseProvider, loadMorePollsUseCaseProvider);
  }

  /**
   * This is the direct construction path for when all three dependencies are already built.
   */
  public static SyncPollsUseCase newInstance(RoomPollRepository roomPollRepository,
      GetLoadedPollsStatusUseCase getLoadedPollsStatusUseCase,
      LoadMorePollsUseCase loadMorePollsUseCase) {
    return new SyncPollsUseCase(roomPollRepository, getLoadedPollsStatusUseCase, loadMorePollsUseCase);
  }
}
