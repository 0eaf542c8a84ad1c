/*
 * Supplies CheckIfSessionIsInactiveUseCase instances to Dagger, each built around a Clock drawn
 * from the injected provider. Dagger calls create with the clock provider to obtain the factory,
 * then calls get whenever a use case is needed; newInstance lets callers pass a Clock directly.
 */
package com.velvotro.mobile.features.settings.devices.v2.list;

import com.velvotro.lib.core.utils.timer.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckIfSessionIsInactiveUseCase_Factory implements Factory<CheckIfSessionIsInactiveUseCase> {
  private final Provider<Clock> clockProvider;

  public CheckIfSessionIsInactiveUseCase_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public CheckIfSessionIsInactiveUseCase get() {
    // The clock is fetched again on every call, so whether use cases share one Clock depends on
    // how Clock is scoped.
    return newInstance(clockProvider.get());
  }

  public static CheckIfSessionIsInactiveUseCase_Factory create(Provider<Clock> clockProvider) {
    // A new factory is made per call; it holds the provider, not a resolved Clock.
    return new CheckIfSessionIsInactiveUseCase_Factory(clockProvider);
  }

  public static CheckIfSessionIsInactiveUseCase newInstance(Clock clock) {
    return new CheckIfSessionIsInactiveUseCase(clock);
  }
}
