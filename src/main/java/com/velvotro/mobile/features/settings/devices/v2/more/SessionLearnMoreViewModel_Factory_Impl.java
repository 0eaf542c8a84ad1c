/*
 * Adapts SessionLearnMoreViewModel_Factory to the SessionLearnMoreViewModel.Factory interface, so
 * callers pass the initial state through create and the delegate builds the view model. The two
 * static methods each wrap one new adapter in an InstanceFactory, giving a provider that hands out
 * that same adapter on every get.
 */
package com.velvotro.mobile.features.settings.devices.v2.more;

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
public final class SessionLearnMoreViewModel_Factory_Impl implements SessionLearnMoreViewModel.Factory {
  private final SessionLearnMoreViewModel_Factory delegateFactory;

  public SessionLearnMoreViewModel_Factory_Impl(SessionLearnMoreViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SessionLearnMoreViewModel create(SessionLearnMoreViewState initialState) {
    return delegateFactory.get(initialState);
  }

  // Returns Dagger's own Provider type, while create below returns the javax.inject type; both
  // wrap a fresh adapter around the given delegate.
  public static Provider<SessionLearnMoreViewModel.Factory> createFactoryProvider(
      SessionLearnMoreViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SessionLearnMoreViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<SessionLearnMoreViewModel.Factory> create(
      SessionLearnMoreViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SessionLearnMoreViewModel_Factory_Impl(delegateFactory));
  }
}
