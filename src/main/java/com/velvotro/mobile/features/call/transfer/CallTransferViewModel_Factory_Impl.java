/*
 * Adapts CallTransferViewModel_Factory to the CallTransferViewModel.Factory interface. Callers
 * then pass only the view state, and the call manager comes from the delegate's provider.
 */
package com.velvotro.mobile.features.call.transfer;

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
public final class CallTransferViewModel_Factory_Impl implements CallTransferViewModel.Factory {
  private final CallTransferViewModel_Factory delegateFactory;

  public CallTransferViewModel_Factory_Impl(CallTransferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CallTransferViewModel create(CallTransferViewState callTransferViewState) {
    return delegateFactory.get(callTransferViewState);
  }

  // Both static methods wrap one new adapter in InstanceFactory, so the returned provider hands
  // back that same adapter on every get. They differ only in whether a javax or a dagger Provider
  // type is returned.
  public static javax.inject.Provider<CallTransferViewModel.Factory> create(
      CallTransferViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CallTransferViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<CallTransferViewModel.Factory> createFactoryProvider(
      CallTransferViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CallTransferViewModel_Factory_Impl(delegateFactory));
  }
}
