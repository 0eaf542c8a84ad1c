/*
 * Builds GetEncryptionTrustLevelForDeviceUseCase from two other use cases: one for the current
 * device and one for other devices. get() asks both stored providers for an instance,
 * current-device first, and passes them to newInstance. newInstance hands them to the constructor
 * in the same order. create and the constructor only keep the providers, so neither dependency is
 * resolved until get() is called.
 */
package com.velvotro.mobile.features.settings.devices.v2.verification;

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
public final class GetEncryptionTrustLevelForDeviceUseCase_Factory implements Factory<GetEncryptionTrustLevelForDeviceUseCase> {
  // Paired with the other-device provider below. Both are queried on every get(), so one use case
  // built here costs one lookup from each.
  private final Provider<GetEncryptionTrustLevelForCurrentDeviceUseCase> getEncryptionTrustLevelForCurrentDeviceUseCaseProvider;

  private final Provider<GetEncryptionTrustLevelForOtherDeviceUseCase> getEncryptionTrustLevelForOtherDeviceUseCaseProvider;

  public GetEncryptionTrustLevelForDeviceUseCase_Factory(
      Provider<GetEncryptionTrustLevelForCurrentDeviceUseCase> getEncryptionTrustLevelForCurrentDeviceUseCaseProvider,
      Provider<GetEncryptionTrustLevelForOtherDeviceUseCase> getEncryptionTrustLevelForOtherDeviceUseCaseProvider) {
    this.getEncryptionTrustLevelForCurrentDeviceUseCaseProvider = getEncryptionTrustLevelForCurrentDeviceUseCaseProvider;
    this.getEncryptionTrustLevelForOtherDeviceUseCaseProvider = getEncryptionTrustLevelForOtherDeviceUseCaseProvider;
  }

  @Override
  public GetEncryptionTrustLevelForDeviceUseCase get() {
    // Each call resolves both dependencies afresh. If either provider throws, the exception
    // escapes and no use case is built.
    return newInstance(getEncryptionTrustLevelForCurrentDeviceUseCaseProvider.get(), getEncryptionTrustLevelForOtherDeviceUseCaseProvider.get());
  }

  public static GetEncryptionTrustLevelForDeviceUseCase_Factory create(
      Provider<GetEncryptionTrustLevelForCurrentDeviceUseCase> getEncryptionTrustLevelForCurrentDeviceUseCaseProvider,
      Provider<GetEncryptionTrustLevelForOtherDeviceUseCase> getEncryptionTrustLevelForOtherDeviceUseCaseProvider) {
    return new GetEncryptionTrustLevelForDeviceUseCase_Factory(getEncryptionTrustLevelForCurrentDeviceUseCaseProvider, getEncryptionTrustLevelForOtherDeviceUseCaseProvider);
  }

  // Static path that skips the providers, for callers that already hold both use cases. get() also
  // goes through it, so any change to construction belongs here.
  public static GetEncryptionTrustLevelForDeviceUseCase newInstance(
      GetEncryptionTrustLevelForCurrentDeviceUseCase getEncryptionTrustLevelForCurrentDeviceUseCase,
      GetEncryptionTrustLevelForOtherDeviceUseCase getEncryptionTrustLevelForOtherDeviceUseCase) {
    return new GetEncryptionTrustLevelForDeviceUseCase(getEncryptionTrustLevelForCurrentDeviceUseCase, getEncryptionTrustLevelForOtherDeviceUseCase);
  }
}
