/*
 * Builds VectorUncaughtExceptionHandler objects from five providers: shared preferences, the bug
 * reporter, the version and version-code providers, and the app-name provider. The create method
 * stores the providers, get resolves each one on every call, and newInstance forwards the values
 * to the handler's constructor. The class carries Singleton scope metadata, so holding one handler
 * is the component's job, not this factory's.
 */
package com.velvotro.mobile.features.rageshake;

import android.content.SharedPreferences;

import com.velvotro.mobile.core.resources.AppNameProvider;
import com.velvotro.mobile.core.resources.VersionCodeProvider;
import com.velvotro.mobile.features.version.VersionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.velvotro.mobile.core.di.DefaultPreferences")
@DaggerGenerated
public final class VectorUncaughtExceptionHandler_Factory implements Factory<VectorUncaughtExceptionHandler> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<BugReporter> bugReporterProvider;

  /**
   * This field is a provider of the VersionProvider dependency, so calling get on it returns the
   * VersionProvider object itself, not a version value. The next two fields follow the same
   * pattern.
   */
  private final Provider<VersionProvider> versionProvider;

  private final Provider<VersionCodeProvider> versionCodeProvider;

  private final Provider<AppNameProvider> appNameProvider;

  public VectorUncaughtExceptionHandler_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<BugReporter> bugReporterProvider, Provider<VersionProvider> versionProvider,
      Provider<VersionCodeProvider> versionCodeProvider,
      Provider<AppNameProvider> appNameProvider) {
    this.preferencesProvider = preferencesProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.versionProvider = versionProvider;
    this.versionCodeProvider = versionCodeProvider;
    this.appNameProvider = appNameProvider;
  }

  @Override
  public VectorUncaughtExceptionHandler get() {
    // Preferences are resolved first and the app-name provider last, following the constructor's
    // parameter order; a failure in any provider aborts before the handler is built.
    return newInstance(preferencesProvider.get(), bugReporterProvider.get(), versionProvider.get(), versionCodeProvider.get(), appNameProvider.get());
  }

  public static VectorUncaughtExceptionHandler_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<BugReporter> bugReporterProvider, Provider<VersionProvider> versionProvider,
      Provider<VersionCodeProvider> versionCodeProvider,
      Provider<AppNameProvider> appNameProvider) {
    return new VectorUncaughtExceptionHandler_Factory(preferencesProvider, bugReporterProvider, versionProvider, versionCodeProvider, appNameProvider);
  }

  public static VectorUncaughtExceptionHandler newInstance(SharedPreferences preferences,
      BugReporter bugReporter, VersionProvider versionProvider,
      VersionCodeProvider versionCodeProvider, AppNameProvider appNameProvider) {
    return new VectorUncaughtExceptionHandler(preferences, bugReporter, versionProvider, versionCodeProvider, appNameProvider);
  }
}
