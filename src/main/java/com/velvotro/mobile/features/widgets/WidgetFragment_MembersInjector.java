/*
 * Fills three fields of an existing WidgetFragment instead of building one: the webview permission
 * helper, the webview permission check use case, and the preferences. The create method stores one
 * provider per field. The injectMembers method takes a value from each provider in a fixed order
 * and passes it to a static setter that assigns the field directly. The static setters can also be
 * called alone with ready values, which touches only that one field.
 */
package com.velvotro.mobile.features.widgets;

import com.velvotro.mobile.core.utils.CheckWebViewPermissionsUseCase;
import com.velvotro.mobile.features.settings.VectorPreferences;
import com.velvotro.mobile.features.widgets.webview.WebviewPermissionUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetFragment_MembersInjector implements MembersInjector<WidgetFragment> {
  private final Provider<WebviewPermissionUtils> permissionUtilsProvider;

  private final Provider<CheckWebViewPermissionsUseCase> checkWebViewPermissionsUseCaseProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  // Each provider is kept unread until injectMembers runs, so values are fetched at injection time
  // and not when this injector is built.
  public WidgetFragment_MembersInjector(Provider<WebviewPermissionUtils> permissionUtilsProvider,
      Provider<CheckWebViewPermissionsUseCase> checkWebViewPermissionsUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.checkWebViewPermissionsUseCaseProvider = checkWebViewPermissionsUseCaseProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public static MembersInjector<WidgetFragment> create(
      Provider<WebviewPermissionUtils> permissionUtilsProvider,
      Provider<CheckWebViewPermissionsUseCase> checkWebViewPermissionsUseCaseProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new WidgetFragment_MembersInjector(permissionUtilsProvider, checkWebViewPermissionsUseCaseProvider, vectorPreferencesProvider);
  }

  @Override
  public void injectMembers(WidgetFragment instance) {
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectCheckWebViewPermissionsUseCase(instance, checkWebViewPermissionsUseCaseProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
  }

  // The annotation records which fragment field this setter targets; the field must be visible
  // from this package since it is assigned directly.
  @InjectedFieldSignature("com.velvotro.mobile.features.widgets.WidgetFragment.permissionUtils")
  public static void injectPermissionUtils(WidgetFragment instance,
      WebviewPermissionUtils permissionUtils) {
    // Plain assignment with no null check, so a null from the caller is stored as is.
    instance.permissionUtils = permissionUtils;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.widgets.WidgetFragment.checkWebViewPermissionsUseCase")
  public static void injectCheckWebViewPermissionsUseCase(WidgetFragment instance,
      CheckWebViewPermissionsUseCase checkWebViewPermissionsUseCase) {
    // Replaces any value already in the field, so a second injection overwrites the first.
    instance.checkWebViewPermissionsUseCase = checkWebViewPermissionsUseCase;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.widgets.WidgetFragment.vectorPreferences")
  public static void injectVectorPreferences(WidgetFragment instance,
      VectorPreferences vectorPreferences) {
    // The last field filled; a fragment that reads its preferences before injectMembers has run
    // sees whatever the field held before.
    instance.vectorPreferences = vectorPreferences;
  }
}
