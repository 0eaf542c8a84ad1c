/*
 * Builds DisableNotificationsForCurrentSessionUseCase objects for Dagger. The three providers
 * given to create or to the constructor are stored without being resolved. Each get() call pulls
 * one value from each provider and passes the three values to newInstance. newInstance calls the
 * use case constructor in a fixed order: pushers manager, toggle use case, UnifiedPush unregister
 * use case. Code that already holds the three objects can call newInstance directly and skip the
 * providers.
 */
package com.velvotro.mobile.features.settings.notifications.usecase;

import com.velvotro.mobile.core.pushers.PushersManager;
import com.velvotro.mobile.core.pushers.UnregisterUnifiedPushUseCase;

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
public final class DisableNotificationsForCurrentSessionUseCase_Factory implements Factory<DisableNotificationsForCurrentSessionUseCase> {
  private final Provider<PushersManager> pushersManagerProvider;

  // The toggle use case is injected through a provider like the others. It has its own factory in
  // this package.
  private final Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider;

  private final Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider;

  public DisableNotificationsForCurrentSessionUseCase_Factory(
      Provider<PushersManager> pushersManagerProvider,
      Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider,
      Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider) {
    this.pushersManagerProvider = pushersManagerProvider;
    this.toggleNotificationsForCurrentSessionUseCaseProvider = toggleNotificationsForCurrentSessionUseCaseProvider;
    this.unregisterUnifiedPushUseCaseProvider = unregisterUnifiedPushUseCaseProvider;
  }

  @Override
  public DisableNotificationsForCurrentSessionUseCase get() {
    // Nothing is cached here, so two get() calls yield two use case objects. Each one is wired
    // with whatever its providers return at that moment.
    return newInstance(pushersManagerProvider.get(), toggleNotificationsForCurrentSessionUseCaseProvider.get(), unregisterUnifiedPushUseCaseProvider.get());
  }

  // Only wraps the providers. None of them is queried until get() is called.
  public static DisableNotificationsForCurrentSessionUseCase_Factory create(
      Provider<PushersManager> pushersManagerProvider,
      Provider<ToggleNotificationsForCurrentSessionUseCase> toggleNotificationsForCurrentSessionUseCaseProvider,
      Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider) {
    return new DisableNotificationsForCurrentSessionUseCase_Factory(pushersManagerProvider, toggleNotificationsForCurrentSessionUseCaseProvider, unregisterUnifiedPushUseCaseProvider);
  }

  // The parameter order must follow the use case constructor. Because the three parameter types
  // all differ, a mismatch fails to compile instead of misplacing a dependency.
  public static DisableNotificationsForCurrentSessionUseCase newInstance(
      PushersManager pushersManager,
      ToggleNotificationsForCurrentSessionUseCase toggleNotificationsForCurrentSessionUseCase,
      UnregisterUnifiedPushUseCase unregisterUnifiedPushUseCase) {
    return new DisableNotificationsForCurrentSessionUseCase(pushersManager, toggleNotificationsForCurrentSessionUseCase, unregisterUnifiedPushUseCase);
  }
}
