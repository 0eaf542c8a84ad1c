/*
 * Adapts JitsiCallViewModel_Factory to the JitsiCallViewModel.Factory interface by forwarding
 * create(ctrl) to the delegate's get.
 */
package com.velvotro.mobile.features.call.conference;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class JitsiCallViewModel_Factory_Impl implements JitsiCallViewModel.Factory {
  private final JitsiCallViewModel_Factory delegateFactory;

  public JitsiCallViewModel_Factory_Impl(JitsiCallViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public JitsiCallViewModel create(JitsiCallViewState ctrl) {
    return delegateFactory.get(ctrl);
  }

  /**
   * Both static helpers wrap one new adapter in an InstanceFactory, so the provider returns that
   * same adapter every time. They differ only in the Provider type they return.
   */
  public static Provider<JitsiCallViewModel.Factory> create(
      JitsiCallViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new JitsiCallViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<JitsiCallViewModel.Factory> createFactoryProvider(
      JitsiCallViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new JitsiCallViewModel_Factory_Impl(delegateFactory));
  }
}
