/*
 * Provides a BuildVersionSdkIntProvider from LockScreenModule with no inputs, so one shared
 * factory instance serves every request. Both get() and the static provide method call the module
 * each time, and a null result fails with NullPointerException.
 */
package com.velvotro.mobile.features.pin.lockscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockScreenModule_ProvideBuildVersionSdkIntProviderFactory implements Factory<BuildVersionSdkIntProvider> {
  @Override
  public BuildVersionSdkIntProvider get() {
    return provideBuildVersionSdkIntProvider();
  }

  // There are no dependencies to hold, so the same instance is returned instead of a new factory.
  public static LockScreenModule_ProvideBuildVersionSdkIntProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildVersionSdkIntProvider provideBuildVersionSdkIntProvider() {
    return Preconditions.checkNotNullFromProvides(LockScreenModule.INSTANCE.provideBuildVersionSdkIntProvider());
  }

  // The JVM initializes this class on the first create() call, so INSTANCE is built lazily and
  // once.
  public static final class InstanceHolder {
    private static final LockScreenModule_ProvideBuildVersionSdkIntProviderFactory INSTANCE = new LockScreenModule_ProvideBuildVersionSdkIntProviderFactory();

    private InstanceHolder() {}
  }
}
