/*
 * Implements SearchViewModel.Factory by forwarding create to the generated
 * SearchViewModel_Factory. Both static methods wrap a new instance in an InstanceFactory, so each
 * returned provider gives back that same single factory object.
 */
package com.velvotro.mobile.features.home.room.detail.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts the generated factory to SearchViewModel.Factory. The caller's initial state is
 * passed straight through to get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchViewModel_Factory_Impl implements SearchViewModel.Factory {
  private final SearchViewModel_Factory delegateFactory;

  public SearchViewModel_Factory_Impl(SearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchViewModel create(SearchViewState initialState) {
    return delegateFactory.get(initialState);
  }

  // Typed as a javax.inject.Provider for callers that expect that type.
  public static javax.inject.Provider<SearchViewModel.Factory> create(
      SearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchViewModel_Factory_Impl(delegateFactory));
  }

  // Same as create above, but typed with Dagger's internal Provider.
  public static Provider<SearchViewModel.Factory> createFactoryProvider(
      SearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchViewModel_Factory_Impl(delegateFactory));
  }
}
