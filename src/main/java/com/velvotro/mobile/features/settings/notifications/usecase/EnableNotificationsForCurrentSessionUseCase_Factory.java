/*
 * Builds EnableNotificationsForCurrentSessionUseCase objects for Dagger from four stored
 * providers: pushers manager, toggle use case, UnifiedPush register use case, and the use case
 * that makes sure an FCM token is fetched. create and the constructor only store the providers.
 * get() resolves all four and passes them to newInstance, which calls the use case constructor
 * with them in that same order. This factory shares the pushers manager and toggle use case
 * dependencies with the disable factory and adds the token step.
 */
package com.velvotro.mobile.features.settings.notifications.usecase;

import com.velvotro.mobile.core.pushers.EnsureFcmTokenIsRetrievedUseCase;
import com.velvotro.mobile.core.pushers.PushersManager;
import com.velvotro.mobile.core.pushers.RegisterUnifiedPushUseCase;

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
public final class EnableNotificationsForCurrentSessionUseCase_Factory implements Factory<EnableNotificationsForCurrentSessionUseCase> {
  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider;

  private final Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider;

  // This provider is resolved on every get() call, like the other three, even when the built use
  // case never needs a token.
  private final Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider;

  public EnableNotificationsForCurrentSessionUseCase_Factory(
      Provider<PushersManager> pushersManagerProvider,
      Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider,
      Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider) {
    // The assignments simply keep references. Nothing is checked for null here, so a null provider
    // only fails later, when get() dereferences it.
    this.pushersManagerProvider = pushersManagerProvider;
    this.toggleNotificationsForCurrentSessionUseCaseProvider = toggleNotificationsForCurrentSessionUseCaseProvider;
    this.registerUnifiedPushUseCaseProvider = registerUnifiedPushUseCaseProvider;
    this.ensureFcmTokenIsRetrievedUseCaseProvider = ensureFcmTokenIsRetrievedUseCaseProvider;
  }

  @Override
  public EnableNotificationsForCurrentSessionUseCase get() {
    // Java evaluates arguments left to right. If one provider throws, the providers after it are
    // not queried and no use case is built.
    return newInstance(pushersManagerProvider.get(), toggleNotificationsForCurrentSessionUseCaseProvider.get(), registerUnifiedPushUseCaseProvider.get(), ensureFcmTokenIsRetrievedUseCaseProvider.get());
  }

  // Provides the same result as calling the constructor. It exists so callers can obtain the
  // factory through a static method.
  public static EnableNotificationsForCurrentSessionUseCase_Factory create(
      Provider<PushersManager> pushersManagerProvider,
      Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider,
      Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      Provider<EnsureFcmTokenIsRetrievedUseCase> ensureFcmTokenIsRetrievedUseCaseProvider) {
    return new EnableNotificationsForCurrentSessionUseCase_Factory(pushersManagerProvider, toggleNotificationsForCurrentSessionUseCaseProvider, registerUnifiedPushUseCaseProvider, ensureFcmTokenIsRetrievedUseCaseProvider);
  }

  // Builds the use case directly from ready objects. The four parameter types are distinct, so
  // they cannot be passed in a swapped order without a compile error.
  public static EnableNotificationsForCurrentSessionUseCase newInstance(
      PushersManager pushersManager,
      ToggleNotificationsForCurrentSessionUseCase toggleNotificationsForCurrentSessionUseCase,
      RegisterUnifiedPushUseCase registerUnifiedPushUseCase,
      EnsureFcmTokenIsRetrievedUseCase ensureFcmTokenIsRetrievedUseCase) {
    return new EnableNotificationsForCurrentSessionUseCase(pushersManager, toggleNotificationsForCurrentSessionUseCase, registerUnifiedPushUseCase, ensureFcmTokenIsRetrievedUseCase);
  }
}
