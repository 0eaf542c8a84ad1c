/*
 * Provides the LockScreenConfiguration from LockScreenModule with no inputs, through one factory
 * instance kept in InstanceHolder. The factory holds no state, so each get() returns whatever the
 * module yields on that call, after a non-null check.
 */
package com.velvotro.mobile.features.pin.lockscreen.di;

import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockScreenModule_ProvideLockScreenConfigFactory implements Factory<LockScreenConfiguration> {
  @Override
  public LockScreenConfiguration get() {
    return provideLockScreenConfig();
  }

  public static LockScreenModule_ProvideLockScreenConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LockScreenConfiguration provideLockScreenConfig() {
    // A null configuration throws NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(LockScreenModule.INSTANCE.provideLockScreenConfig());
  }

  public static final class InstanceHolder {
    private static final LockScreenModule_ProvideLockScreenConfigFactory INSTANCE = new LockScreenModule_ProvideLockScreenConfigFactory();

    private InstanceHolder() {}
  }
}
