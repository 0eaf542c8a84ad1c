/*
 * Supplies GetEncryptionTrustLevelForOtherDeviceUseCase instances, whose constructor takes no
 * arguments, so the factory keeps no fields. create returns the one shared factory held in
 * InstanceHolder. get() and newInstance build a new use case per call.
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
public final class GetEncryptionTrustLevelForOtherDeviceUseCase_Factory implements Factory<GetEncryptionTrustLevelForOtherDeviceUseCase> {
  @Override
  public GetEncryptionTrustLevelForOtherDeviceUseCase get() {
    return newInstance();
  }

  public static GetEncryptionTrustLevelForOtherDeviceUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetEncryptionTrustLevelForOtherDeviceUseCase newInstance() {
    return new GetEncryptionTrustLevelForOtherDeviceUseCase();
  }

  // INSTANCE is created lazily, the first time create loads this class, and the JVM's class
  // initialization guards that step across threads.
  public static final class InstanceHolder {
    private static final GetEncryptionTrustLevelForOtherDeviceUseCase_Factory INSTANCE = new GetEncryptionTrustLevelForOtherDeviceUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
