/*
 * Provides TestNotification objects for Dagger from a Context, NotificationUtils and a
 * StringProvider. The constructor and create store the three providers, get resolves them in that
 * order, and newInstance builds the object from the resolved values. Unlike the factories for
 * TestSystemSettings and TestEndpointAsTokenRegistration, this one asks for a plain Context rather
 * than a FragmentActivity, so any Context binding in the graph satisfies it.
 */
package com.velvotro.mobile.features.settings.troubleshoot;

import android.content.Context;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.notifications.NotificationUtils;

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
public final class TestNotification_Factory implements Factory<TestNotification> {
  // The declared type is android.content.Context. Whether that is an application or activity
  // context depends on the binding that feeds this provider.
  private final Provider<Context> contextProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<StringProvider> stringProvider;

  public TestNotification_Factory(Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<StringProvider> stringProvider) {
    this.contextProvider = contextProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TestNotification get() {
    // Context is read first, then notification utilities, then strings. Each call returns a new
    // TestNotification.
    return newInstance(contextProvider.get(), notificationUtilsProvider.get(), stringProvider.get());
  }

  public static TestNotification_Factory create(Provider<Context> contextProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<StringProvider> stringProvider) {
    return new TestNotification_Factory(contextProvider, notificationUtilsProvider, stringProvider);
  }

  // Passes the three values unchanged to the TestNotification constructor, with no validation.
  public static TestNotification newInstance(Context context, NotificationUtils notificationUtils,
      StringProvider stringProvider) {
    return new TestNotification(context, notificationUtils, stringProvider);
  }
}
