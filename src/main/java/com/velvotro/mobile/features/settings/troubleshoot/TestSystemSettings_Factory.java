/*
 * Supplies TestSystemSettings to Dagger from an activity, string resources, a
 * BuildVersionSdkIntProvider and a NotificationPermissionManager. The four providers are stored at
 * construction and resolved only in get, in declaration order, and the results go to newInstance,
 * which alone calls the target constructor. Because the activity is requested as a
 * FragmentActivity, this binding can only be met in a graph that offers one, unlike
 * TestNotification_Factory, which takes a plain Context.
 */
package com.velvotro.mobile.features.settings.troubleshoot;

import androidx.fragment.app.FragmentActivity;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.NotificationPermissionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TestSystemSettings_Factory implements Factory<TestSystemSettings> {
  // The name says context, but only a FragmentActivity binding fits this Provider type.
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<StringProvider> stringProvider;

  // The field holds a Provider of BuildVersionSdkIntProvider. Calling get on it yields that
  // provider object, not an integer, and the target class reads the SDK level from it.
  private final Provider<BuildVersionSdkIntProvider> sdkIntProvider;

  // The permission manager is resolved per get, together with the activity it is passed beside.
  private final Provider<NotificationPermissionManager> notificationPermissionManagerProvider;

  public TestSystemSettings_Factory(Provider<FragmentActivity> contextProvider,
      Provider<StringProvider> stringProvider, Provider<BuildVersionSdkIntProvider> sdkIntProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.sdkIntProvider = sdkIntProvider;
    this.notificationPermissionManagerProvider = notificationPermissionManagerProvider;
  }

  @Override
  public TestSystemSettings get() {
    // Each call returns a new TestSystemSettings that is built around whatever activity the
    // provider yields at that time.
    return newInstance(contextProvider.get(), stringProvider.get(), sdkIntProvider.get(), notificationPermissionManagerProvider.get());
  }

  public static TestSystemSettings_Factory create(Provider<FragmentActivity> contextProvider,
      Provider<StringProvider> stringProvider, Provider<BuildVersionSdkIntProvider> sdkIntProvider,
      Provider<NotificationPermissionManager> notificationPermissionManagerProvider) {
    return new TestSystemSettings_Factory(contextProvider, stringProvider, sdkIntProvider, notificationPermissionManagerProvider);
  }

  // Passes the four values unchanged to the TestSystemSettings constructor, with no checks.
  public static TestSystemSettings newInstance(FragmentActivity context,
      StringProvider stringProvider, BuildVersionSdkIntProvider sdkIntProvider,
      NotificationPermissionManager notificationPermissionManager) {
    return new TestSystemSettings(context, stringProvider, sdkIntProvider, notificationPermissionManager);
  }
}
