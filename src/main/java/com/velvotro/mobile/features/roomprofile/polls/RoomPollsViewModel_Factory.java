/*
 * Builds RoomPollsViewModel objects that need an initial state from the caller alongside five
 * injected collaborators. The constructor stores providers for the four use cases and the summary
 * mapper. get pairs the given state with values fetched from those providers and passes everything
 * to newInstance, the one place the view model constructor is called. The class implements no
 * Factory interface because the state is supplied per call rather than by the graph.
 * RoomPollsViewModel_Factory_Impl wraps it to satisfy RoomPollsViewModel.Factory.
 */
package com.velvotro.mobile.features.roomprofile.polls;

import com.velvotro.mobile.features.roomprofile.polls.list.domain.DisposePollHistoryUseCase;
import com.velvotro.mobile.features.roomprofile.polls.list.domain.GetPollsUseCase;
import com.velvotro.mobile.features.roomprofile.polls.list.domain.LoadMorePollsUseCase;
import com.velvotro.mobile.features.roomprofile.polls.list.domain.SyncPollsUseCase;
import com.velvotro.mobile.features.roomprofile.polls.list.ui.PollSummaryMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomPollsViewModel_Factory {
  /**
   * Providers rather than instances, so each get call asks the graph again; whether that returns a
   * new object depends on how each dependency is scoped.
   */
  private final Provider<GetPollsUseCase> getPollsUseCaseProvider;

  private final Provider<LoadMorePollsUseCase> loadMorePollsUseCaseProvider;

  private final Provider<SyncPollsUseCase> syncPollsUseCaseProvider;

  private final Provider<DisposePollHistoryUseCase> disposePollHistoryUseCaseProvider;

  private final Provider<PollSummaryMapper> pollSummaryMapperProvider;

  public RoomPollsViewModel_Factory(Provider<GetPollsUseCase> getPollsUseCaseProvider,
      Provider<LoadMorePollsUseCase> loadMorePollsUseCaseProvider,
      Provider<SyncPollsUseCase> syncPollsUseCaseProvider,
      Provider<DisposePollHistoryUseCase> disposePollHistoryUseCaseProvider,
      Provider<PollSummaryMapper> pollSummaryMapperProvider) {
    this.getPollsUseCaseProvider = getPollsUseCaseProvider;
    this.loadMorePollsUseCaseProvider = loadMorePollsUseCaseProvider;
    this.syncPollsUseCaseProvider = syncPollsUseCaseProvider;
    this.disposePollHistoryUseCaseProvider = disposePollHistoryUseCaseProvider;
    this.pollSummaryMapperProvider = pollSummaryMapperProvider;
  }

  /**
   * Resolves each provider in the argument order newInstance expects; initialState is passed
   * through as given, with no check for null.
   */
  public RoomPollsViewModel get(RoomPollsViewState initialState) {
    return newInstance(initialState, getPollsUseCaseProvider.get(), loadMorePollsUseCaseProvider.get(), syncPollsUseCaseProvider.get(), disposePollHistoryUseCaseProvider.get(), pollSummaryMapperProvider.get());
  }

  /**
   * Static entry for the component wiring; it only stores the providers and calls none of them, so
   * nothing is resolved until get runs.
   */
  public static RoomPollsViewModel_Factory create(
      Provider<GetPollsUseCase> getPollsUseCaseProvider,
      Provider<LoadMorePollsUseCase> loadMorePollsUseCaseProvider,
      Provider<SyncPollsUseCase> syncPollsUseCaseProvider,
      Provider<DisposePollHistoryUseCase> disposePollHistoryUseCaseProvider,
      Provider<PollSummaryMapper> pollSummaryMapperProvider) {
    return new RoomPollsViewModel_Factory(getPollsUseCaseProvider, loadMorePollsUseCaseProvider, syncPollsUseCaseProvider, disposePollHistoryUseCaseProvider, pollSummaryMapperProvider);
  }

  /**
   * Kept apart from get so code that already holds the five instances can build the view model
   * without going through providers.
   */
  public static RoomPollsViewModel newInstance(RoomPollsViewState initialState,
      GetPollsUseCase getPollsUseCase, LoadMorePollsUseCase loadMorePollsUseCase,
      SyncPollsUseCase syncPollsUseCase, DisposePollHistoryUseCase disposePollHistoryUseCase,
      PollSummaryMapper pollSummaryMapper) {
    return new RoomPollsViewModel(initialState, getPollsUseCase, loadMorePollsUseCase, syncPollsUseCase, disposePollHistoryUseCase, pollSummaryMapper);
  }
}
