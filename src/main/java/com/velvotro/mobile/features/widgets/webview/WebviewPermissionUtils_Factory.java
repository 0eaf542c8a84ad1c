/*
 * Supplies WebviewPermissionUtils to the Dagger graph from a VectorPreferences provider. get
 * resolves the preferences and hands them to newInstance, so each get call constructs a new
 * utility object.
 */
package com.velvotro.mobile.features.widgets.webview;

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
public final class WebviewPermissionUtils_Factory implements Factory<WebviewPermissionUtils> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public WebviewPermissionUtils_Factory(Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public WebviewPermissionUtils get() {
    return newInstance(vectorPreferencesProvider.get());
  }

  public static WebviewPermissionUtils_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new WebviewPermissionUtils_Factory(vectorPreferencesProvider);
  }

  // Kept apart from get so a caller that already holds a VectorPreferences can build the object
  // without going through a provider.
  public static WebviewPermissionUtils newInstance(VectorPreferences vectorPreferences) {
    return new WebviewPermissionUtils(vectorPreferences);
  }
}
