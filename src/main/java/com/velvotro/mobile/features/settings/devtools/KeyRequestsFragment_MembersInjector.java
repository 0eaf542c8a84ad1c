/*
 * Sets the clock field of a KeyRequestsFragment. injectMembers fetches one Clock from the provider
 * per call and passes it to the static injectClock, which writes the field directly. Each call
 * therefore replaces any clock set earlier.
 */
package com.velvotro.mobile.features.settings.devtools;

import com.velvotro.lib.core.utils.timer.Clock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KeyRequestsFragment_MembersInjector implements MembersInjector<KeyRequestsFragment> {
  private final Provider<Clock> clockProvider;

  public KeyRequestsFragment_MembersInjector(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<KeyRequestsFragment> create(Provider<Clock> clockProvider) {
    return new KeyRequestsFragment_MembersInjector(clockProvider);
  }

  @Override
  public void injectMembers(KeyRequestsFragment instance) {
    injectClock(instance, clockProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devtools.KeyRequestsFragment.clock")
  public static void injectClock(KeyRequestsFragment instance, Clock clock) {
    instance.clock = clock;
  }
}
