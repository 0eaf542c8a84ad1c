/*
 * Supplies ChatEffectManager objects built around a Clock taken from a provider; get resolves the
 * clock and hands it to newInstance, which calls the constructor.
 */
package com.velvotro.mobile.features.home.room.detail;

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
public final class ChatEffectManager_Factory implements Factory<ChatEffectManager> {
  private final Provider<Clock> clockProvider;

  public ChatEffectManager_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  // Nothing is cached here: each call reads the clock provider again and constructs a new
  // ChatEffectManager.
  @Override
  public ChatEffectManager get() {
    return newInstance(clockProvider.get());
  }

  public static ChatEffectManager_Factory create(Provider<Clock> clockProvider) {
    return new ChatEffectManager_Factory(clockProvider);
  }

  public static ChatEffectManager newInstance(Clock clock) {
    return new ChatEffectManager(clock);
  }
}
