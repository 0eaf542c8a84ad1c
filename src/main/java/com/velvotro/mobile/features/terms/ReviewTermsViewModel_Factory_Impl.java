/*
 * Adapts ReviewTermsViewModel_Factory to ReviewTermsViewModel.Factory: create forwards the
 * caller's initial state to the delegate's get. Each static method wraps one new adapter in an
 * InstanceFactory and returns it as either a javax.inject.Provider or a dagger.internal.Provider.
 * The resulting provider hands back that same adapter on each get.
 */
package com.velvotro.mobile.features.terms;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewTermsViewModel_Factory_Impl implements ReviewTermsViewModel.Factory {
  private final ReviewTermsViewModel_Factory delegateFactory;

  public ReviewTermsViewModel_Factory_Impl(ReviewTermsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReviewTermsViewModel create(ReviewTermsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<ReviewTermsViewModel.Factory> create(ReviewTermsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewTermsViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ReviewTermsViewModel.Factory> createFactoryProvider(
      ReviewTermsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewTermsViewModel_Factory_Impl(delegateFactory));
  }
}
