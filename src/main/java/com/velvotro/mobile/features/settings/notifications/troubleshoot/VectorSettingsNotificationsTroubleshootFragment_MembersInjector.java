/*
 * Fills three fields of a VectorSettingsNotificationsTroubleshootFragment from Dagger providers.
 * The providers are passed to create or to the constructor and are kept as they are. Each
 * injectMembers call then asks every provider for a value and hands it to one static setter per
 * field, in the order bug reporter, test manager factory, action ids. The static setters write the
 * fragment's fields directly, so each field can also be set on its own.
 */
package com.velvotro.mobile.features.settings.notifications.troubleshoot;

import com.velvotro.mobile.features.notifications.NotificationActionIds;
import com.velvotro.mobile.features.push.NotificationTroubleshootTestManagerFactory;
import com.velvotro.mobile.features.rageshake.BugReporter;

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
public final class VectorSettingsNotificationsTroubleshootFragment_MembersInjector implements MembersInjector<VectorSettingsNotificationsTroubleshootFragment> {
  // Only the provider is kept, so no BugReporter is obtained until injectMembers runs.
  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<NotificationTroubleshootTestManagerFactory> testManagerFactoryProvider;

  private final Provider<NotificationActionIds> actionIdsProvider;

  public VectorSettingsNotificationsTroubleshootFragment_MembersInjector(
      Provider<BugReporter> bugReporterProvider,
      Provider<NotificationTroubleshootTestManagerFactory> testManagerFactoryProvider,
      Provider<NotificationActionIds> actionIdsProvider) {
    this.bugReporterProvider = bugReporterProvider;
    this.testManagerFactoryProvider = testManagerFactoryProvider;
    this.actionIdsProvider = actionIdsProvider;
  }

  public static MembersInjector<VectorSettingsNotificationsTroubleshootFragment> create(
      Provider<BugReporter> bugReporterProvider,
      Provider<NotificationTroubleshootTestManagerFactory> testManagerFactoryProvider,
      Provider<NotificationActionIds> actionIdsProvider) {
    return new VectorSettingsNotificationsTroubleshootFragment_MembersInjector(bugReporterProvider, testManagerFactoryProvider, actionIdsProvider);
  }

  // Each call runs get() on every provider again. Whether that returns a shared object or a new
  // one depends on the provider's binding, not on this class.
  @Override
  public void injectMembers(VectorSettingsNotificationsTroubleshootFragment instance) {
    // The arguments are evaluated before each setter runs, so if a provider throws, the fields
    // that follow it stay unset.
    injectBugReporter(instance, bugReporterProvider.get());
    injectTestManagerFactory(instance, testManagerFactoryProvider.get());
    injectActionIds(instance, actionIdsProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.notifications.troubleshoot.VectorSettingsNotificationsTroubleshootFragment.bugReporter")
  public static void injectBugReporter(VectorSettingsNotificationsTroubleshootFragment instance,
      BugReporter bugReporter) {
    // This is a plain field write, so the fragment's bugReporter field must not be private. Any
    // earlier value is overwritten.
    instance.bugReporter = bugReporter;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.notifications.troubleshoot.VectorSettingsNotificationsTroubleshootFragment.testManagerFactory")
  public static void injectTestManagerFactory(
      VectorSettingsNotificationsTroubleshootFragment instance,
      NotificationTroubleshootTestManagerFactory testManagerFactory) {
    // The same direct write applies to testManagerFactory, so that field must also be reachable
    // from this package.
    instance.testManagerFactory = testManagerFactory;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.notifications.troubleshoot.VectorSettingsNotificationsTroubleshootFragment.actionIds")
  public static void injectActionIds(VectorSettingsNotificationsTroubleshootFragment instance,
      NotificationActionIds actionIds) {
    // This direct write needs actionIds to be non-private as well.
    instance.actionIds = actionIds;
  }
}
