/*
 * Builds EnsureFcmTokenIsRetrievedUseCase objects from three stored providers. Each get call
 * fetches the unified push helper, the FCM helper and the active session holder, then constructs a
 * new use case, so no instance is cached here. The static newInstance takes the three objects
 * directly, so a caller that already holds them can construct the use case without providers.
 */
package com.velvotro.mobile.core.pushers;

import com.velvotro.mobile.core.di.ActiveSessionHolder;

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
    "rawtypes"
})
public final class EnsureFcmTokenIsRetrievedUseCase_Factory implements Factory<EnsureFcmTokenIsRetrievedUseCase> {
  public final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  public final Provider<FcmHelper> fcmHelperProvider;

  public final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public EnsureFcmTokenIsRetrievedUseCase_Factory(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider, Provider<FcmHelper> fcmHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public EnsureFcmTokenIsRetrievedUseCase get() {
    // Providers are read left to right. If one of them throws, the later ones are never read and
    // no use case is built.
    return newInstance(unifiedPushHelperProvider.get(), fcmHelperProvider.get(), activeSessionHolderProvider.get());
  }

  public static EnsureFcmTokenIsRetrievedUseCase_Factory create(
      Provider<UnifiedPushHelper> unifiedPushHelperProvider, Provider<FcmHelper> fcmHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new EnsureFcmTokenIsRetrievedUseCase_Factory(unifiedPushHelperProvider, fcmHelperProvider, activeSessionHolderProvider);
  }

  public static EnsureFcmTokenIsRetrievedUseCase newInstance(UnifiedPushHelper unifiedPushHelper,
      FcmHelper fcmHelper, ActiveSessionHolder activeSessionHolder) {
    return new EnsureFcmTokenIsRetrievedUseCase(unifiedPushHelper, fcmHelper, activeSessionHolder);
  }
}
