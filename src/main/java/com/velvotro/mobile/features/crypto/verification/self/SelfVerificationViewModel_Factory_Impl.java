/*
 * Adapts SelfVerificationViewModel_Factory to the SelfVerificationViewModel.Factory interface, so
 * a view model can be created from an initial state alone. create forwards to the delegate's get.
 * The static methods wrap one adapter in an InstanceFactory, which returns that same adapter each
 * time.
 */
package com.velvotro.mobile.features.crypto.verification.self;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SelfVerificationViewModel_Factory_Impl implements SelfVerificationViewModel.Factory {
  private final SelfVerificationViewModel_Factory delegateFactory;

  public SelfVerificationViewModel_Factory_Impl(SelfVerificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelfVerificationViewModel create(SelfVerificationViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<SelfVerificationViewModel.Factory> createFactoryProvider(
      SelfVerificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelfVerificationViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as createFactoryProvider, but is typed as javax.inject.Provider for callers that
   * use that interface.
   */
  public static javax.inject.Provider<SelfVerificationViewModel.Factory> create(
      SelfVerificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelfVerificationViewModel_Factory_Impl(delegateFactory));
  }
}
