/*
 * Supplies AudioMessagePlaybackTracker objects, which need no dependencies, so the factory holds
 * no state and a single shared factory serves all callers of create.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AudioMessagePlaybackTracker_Factory implements Factory<AudioMessagePlaybackTracker> {
  @Override
  public AudioMessagePlaybackTracker get() {
    // Builds a new tracker on every call; sharing the factory does not share trackers.
    return newInstance();
  }

  public static AudioMessagePlaybackTracker_Factory create() {
    // INSTANCE lives in a nested holder class, so it is created only when create first touches it,
    // and JVM class initialisation makes that happen once.
    return InstanceHolder.INSTANCE;
  }

  public static AudioMessagePlaybackTracker newInstance() {
    return new AudioMessagePlaybackTracker();
  }

  public static final class InstanceHolder {
    private static final AudioMessagePlaybackTracker_Factory INSTANCE = new AudioMessagePlaybackTracker_Factory();

    private InstanceHolder() {
    }
  }
}
