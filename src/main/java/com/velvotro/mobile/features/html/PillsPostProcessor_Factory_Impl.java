/*
 * Adapts PillsPostProcessor_Factory to the PillsPostProcessor.Factory interface, so
 * create(matrixId) simply forwards to the delegate's get(matrixId).
 */
package com.velvotro.mobile.features.html;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PillsPostProcessor_Factory_Impl implements PillsPostProcessor.Factory {
  private final PillsPostProcessor_Factory delegateFactory;

  public PillsPostProcessor_Factory_Impl(PillsPostProcessor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PillsPostProcessor create(String matrixId) {
    return delegateFactory.get(matrixId);
  }

  /**
   * Both static methods wrap a single adapter in an InstanceFactory, so the returned provider
   * hands back that same adapter each time; they differ only in returning the javax.inject or the
   * dagger.internal Provider type.
   */
  public static javax.inject.Provider<PillsPostProcessor.Factory> create(
      PillsPostProcessor_Factory delegateFactory) {
    return InstanceFactory.create(new PillsPostProcessor_Factory_Impl(delegateFactory));
  }

  public static Provider<PillsPostProcessor.Factory> createFactoryProvider(
      PillsPostProcessor_Factory delegateFactory) {
    return InstanceFactory.create(new PillsPostProcessor_Factory_Impl(delegateFactory));
  }
}
