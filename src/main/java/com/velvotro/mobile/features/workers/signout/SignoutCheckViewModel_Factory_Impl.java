/*
 * Adapts SignoutCheckViewModel_Factory to the view model's Factory interface. Each create call
 * forwards the initial state to the delegate, which adds the session and keys exporter and builds
 * a new view model.
 */
package com.velvotro.mobile.features.workers.signout;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignoutCheckViewModel_Factory_Impl implements SignoutCheckViewModel.Factory {
  private final SignoutCheckViewModel_Factory delegateFactory;

  public SignoutCheckViewModel_Factory_Impl(SignoutCheckViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignoutCheckViewModel create(SignoutCheckViewState initialState) {
    return delegateFactory.get(initialState);
  }

  // Both static methods wrap one adapter in an InstanceFactory, so every get returns that same
  // adapter. They differ only in the declared Provider type.
  public static javax.inject.Provider<SignoutCheckViewModel.Factory> create(
      SignoutCheckViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SignoutCheckViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<SignoutCheckViewModel.Factory> createFactoryProvider(
      SignoutCheckViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SignoutCheckViewModel_Factory_Impl(delegateFactory));
  }
}
