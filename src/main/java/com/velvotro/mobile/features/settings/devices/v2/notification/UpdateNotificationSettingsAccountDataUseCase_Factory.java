/*
 * Supplies UpdateNotificationSettingsAccountDataUseCase objects for Dagger from five
 * collaborators: the app's VectorPreferences, the UnifiedPushHelper, and the get, set and delete
 * use cases for notification settings account data. Nothing is resolved when the factory is built.
 * Each get call resolves the five providers in declaration order and hands the results to
 * newInstance, which calls the use case constructor in that same order, so a new use case is built
 * per call.
 */
package com.velvotro.mobile.features.settings.devices.v2.notification;

import com.velvotro.mobile.core.pushers.UnifiedPushHelper;
import com.velvotro.mobile.features.settings.VectorPreferences;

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
public final class UpdateNotificationSettingsAccountDataUseCase_Factory implements Factory<UpdateNotificationSettingsAccountDataUseCase> {
  // First constructor argument; resolved first on every get.
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  // Second argument, resolved after the preferences.
  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  // Third argument; the delete use case factory in this package takes a provider of this same type
  // too.
  private final Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider;

  // Fourth argument; also a dependency of the toggle and delete use case factories here.
  private final Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider;

  // Fifth argument; a DeleteNotificationSettingsAccountDataUseCase is itself constructed from get
  // and set use cases, as its factory in this package shows.
  private final Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider;

  public UpdateNotificationSettingsAccountDataUseCase_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.getNotificationSettingsAccountDataUseCaseProvider = getNotificationSettingsAccountDataUseCaseProvider;
    this.setNotificationSettingsAccountDataUseCaseProvider = setNotificationSettingsAccountDataUseCaseProvider;
    this.deleteNotificationSettingsAccountDataUseCaseProvider = deleteNotificationSettingsAccountDataUseCaseProvider;
  }

  @Override
  public UpdateNotificationSettingsAccountDataUseCase get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being resolved and no use case is built.
    return newInstance(vectorPreferencesProvider.get(), unifiedPushHelperProvider.get(), getNotificationSettingsAccountDataUseCaseProvider.get(), setNotificationSettingsAccountDataUseCaseProvider.get(), deleteNotificationSettingsAccountDataUseCaseProvider.get());
  }

  // Static equivalent of the constructor, taking the five providers in the same order.
  public static UpdateNotificationSettingsAccountDataUseCase_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<GetNotificationSettingsAccountDataUseCase> getNotificationSettingsAccountDataUseCaseProvider,
      Provider<SetNotificationSettingsAccountDataUseCase> setNotificationSettingsAccountDataUseCaseProvider,
      Provider<DeleteNotificationSettingsAccountDataUseCase> deleteNotificationSettingsAccountDataUseCaseProvider) {
    return new UpdateNotificationSettingsAccountDataUseCase_Factory(vectorPreferencesProvider, unifiedPushHelperProvider, getNotificationSettingsAccountDataUseCaseProvider, setNotificationSettingsAccountDataUseCaseProvider, deleteNotificationSettingsAccountDataUseCaseProvider);
  }

  // Parameter order mirrors the use case constructor; adding or reordering a dependency means
  // updating the fields, the constructor, create, get and this method together.
  public static UpdateNotificationSettingsAccountDataUseCase newInstance(
      VectorPreferences vectorPreferences,
      UnifiedPushHelper unifiedPushHelper,
      GetNotificationSettingsAccountDataUseCase getNotificationSettingsAccountDataUseCase,
      SetNotificationSettingsAccountDataUseCase setNotificationSettingsAccountDataUseCase,
      DeleteNotificationSettingsAccountDataUseCase deleteNotificationSettingsAccountDataUseCase) {
    return new UpdateNotificationSettingsAccountDataUseCase(vectorPreferences, unifiedPushHelper, getNotificationSettingsAccountDataUseCase, setNotificationSettingsAccountDataUseCase, deleteNotificationSettingsAccountDataUseCase);
  }
}
