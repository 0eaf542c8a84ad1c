/*
 * Builds RageShake objects for Dagger from five providers. The static create method captures the
 * providers in a new factory, get pulls one value from each provider at call time, and newInstance
 * passes them in constructor order to the RageShake constructor. Nothing is cached here, so each
 * get call yields a new RageShake and queries every provider again.
 */
package com.velvotro.mobile.features.rageshake;

import androidx.fragment.app.FragmentActivity;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.features.navigation.Navigator;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RageShake_Factory implements Factory<RageShake> {
  /**
   * Supplies the FragmentActivity the RageShake is built with; it is read only when get runs, not
   * when the factory is constructed.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<BugReporter> bugReporterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public RageShake_Factory(Provider<FragmentActivity> activityProvider,
      Provider<BugReporter> bugReporterProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public RageShake get() {
    // Java evaluates these arguments left to right, so the activity is resolved first and the
    // preferences last. A provider that throws stops construction before the later providers are
    // touched.
    return newInstance(activityProvider.get(), bugReporterProvider.get(), navigatorProvider.get(), sessionHolderProvider.get(), vectorPreferencesProvider.get());
  }

  public static RageShake_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<BugReporter> bugReporterProvider, Provider<Navigator> navigatorProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new RageShake_Factory(activityProvider, bugReporterProvider, navigatorProvider, sessionHolderProvider, vectorPreferencesProvider);
  }

  /**
   * Lets a caller build a RageShake from dependencies it already holds, skipping the providers
   * entirely.
   */
  public static RageShake newInstance(FragmentActivity activity, BugReporter bugReporter,
      Navigator navigator, ActiveSessionHolder sessionHolder,
      VectorPreferences vectorPreferences) {
    return new RageShake(activity, bugReporter, navigator, sessionHolder, vectorPreferences);
  }
}
