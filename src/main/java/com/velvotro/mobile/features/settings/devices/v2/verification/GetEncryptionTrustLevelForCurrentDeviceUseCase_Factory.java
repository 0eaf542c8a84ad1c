/*
 * Supplies GetEncryptionTrustLevelForCurrentDeviceUseCase instances, whose constructor takes no
 * arguments, so this factory holds no state. create always returns the single shared factory kept
 * in InstanceHolder. get() still builds a new use case through newInstance on every call.
 */
package com.velvotro.mobile.features.settings.devices.v2.verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetEncryptionTrustLevelForCurrentDeviceUseCase_Factory implements Factory<GetEncryptionTrustLevelForCurrentDeviceUseCase> {
  @Override
  public GetEncryptionTrustLevelForCurrentDeviceUseCase get() {
    return newInstance();
  }

  public static GetEncryptionTrustLevelForCurrentDeviceUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetEncryptionTrustLevelForCurrentDeviceUseCase newInstance() {
    return new GetEncryptionTrustLevelForCurrentDeviceUseCase();
  }

  // The JVM initializes INSTANCE only when create first touches this nested class, and class
  // initialization makes that one-time setup thread-safe.
  public static final class InstanceHolder {
    private static final GetEncryptionTrustLevelForCurrentDeviceUseCase_Factory INSTANCE = new GetEncryptionTrustLevelForCurrentDeviceUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
