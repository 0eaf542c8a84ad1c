/*
 * Adapts OnboardingViewModel_Factory to the OnboardingViewModel.Factory interface, so code holding
 * the interface can build a view model from an initial OnboardingViewState. create(state) just
 * forwards to the delegate's get(state). Both static methods wrap one new adapter in an
 * InstanceFactory, typed as javax.inject.Provider or dagger.internal.Provider, and each call makes
 * a separate adapter.
 */
package com.velvotro.mobile.features.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnboardingViewModel_Factory_Impl implements OnboardingViewModel.Factory {
  private final OnboardingViewModel_Factory delegateFactory;

  public OnboardingViewModel_Factory_Impl(OnboardingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnboardingViewModel create(OnboardingViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<OnboardingViewModel.Factory> create(
      OnboardingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnboardingViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<OnboardingViewModel.Factory> createFactoryProvider(
      OnboardingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnboardingViewModel_Factory_Impl(delegateFactory));
  }
}
