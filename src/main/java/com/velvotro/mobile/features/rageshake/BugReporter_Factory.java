/*
 * Supplies BugReporter objects by resolving eleven injected providers and passing their values to
 * the BugReporter constructor. The constructor and create() only store the providers, so nothing
 * is resolved until get() runs. newInstance is the single place the constructor is called, so both
 * get() and any direct caller share one argument order.
 */
package com.velvotro.mobile.features.rageshake;

import android.content.Context;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.features.settings.VectorLocaleProvider;
import com.velvotro.mobile.features.settings.VectorPreferences;
import com.velvotro.mobile.features.settings.locale.SystemLocaleProvider;
import com.velvotro.mobile.features.version.VersionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.Matrix;
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

/**
 * Records Singleton scope as metadata only; get() itself builds a new BugReporter each time, so
 * any single-instance reuse depends on whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BugReporter_Factory implements Factory<BugReporter> {
  // Each field holds a provider, not a value, so a dependency is fetched fresh, or cached, by its
  // own binding at each get().
  private final Provider<Context> contextProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<VersionProvider> versionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<VectorFileLogger> vectorFileLoggerProvider;

  private final Provider<SystemLocaleProvider> systemLocaleProvider;

  private final Provider<Matrix> matrixProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<ProcessInfo> processInfoProvider;

  private final Provider<BuildVersionSdkIntProvider> sdkIntProvider;

  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  // Stores the providers without calling them, which keeps construction cheap and defers any
  // failure in a dependency until get().
  public BugReporter_Factory(Provider<Context> contextProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VersionProvider> versionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorFileLogger> vectorFileLoggerProvider,
      Provider<SystemLocaleProvider> systemLocaleProvider, Provider<Matrix> matrixProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<ProcessInfo> processInfoProvider,
      Provider<BuildVersionSdkIntProvider> sdkIntProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.versionProvider = versionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.vectorFileLoggerProvider = vectorFileLoggerProvider;
    this.systemLocaleProvider = systemLocaleProvider;
    this.matrixProvider = matrixProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.processInfoProvider = processInfoProvider;
    this.sdkIntProvider = sdkIntProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  @Override
  public BugReporter get() {
    // Calls the providers in constructor-parameter order, context first and locale provider last;
    // this order must match newInstance's parameters exactly, since several types could otherwise
    // be misplaced only if they shared a type.
    return newInstance(contextProvider.get(), activeSessionHolderProvider.get(), versionProvider.get(), vectorPreferencesProvider.get(), vectorFileLoggerProvider.get(), systemLocaleProvider.get(), matrixProvider.get(), buildMetaProvider.get(), processInfoProvider.get(), sdkIntProvider.get(), vectorLocaleProvider.get());
  }

  // Static equivalent of the constructor with the same eleven providers in the same order.
  public static BugReporter_Factory create(Provider<Context> contextProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<VersionProvider> versionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorFileLogger> vectorFileLoggerProvider,
      Provider<SystemLocaleProvider> systemLocaleProvider, Provider<Matrix> matrixProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<ProcessInfo> processInfoProvider,
      Provider<BuildVersionSdkIntProvider> sdkIntProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    return new BugReporter_Factory(contextProvider, activeSessionHolderProvider, versionProvider, vectorPreferencesProvider, vectorFileLoggerProvider, systemLocaleProvider, matrixProvider, buildMetaProvider, processInfoProvider, sdkIntProvider, vectorLocaleProvider);
  }

  // Takes already-resolved values, so it can build a BugReporter outside the graph as long as all
  // eleven values are supplied in this order.
  public static BugReporter newInstance(Context context, ActiveSessionHolder activeSessionHolder,
      VersionProvider versionProvider, VectorPreferences vectorPreferences,
      VectorFileLogger vectorFileLogger, SystemLocaleProvider systemLocaleProvider,
      Matrix matrix, BuildMeta buildMeta, ProcessInfo processInfo,
      BuildVersionSdkIntProvider sdkIntProvider, VectorLocaleProvider vectorLocaleProvider) {
    return new BugReporter(context, activeSessionHolder, versionProvider, vectorPreferences, vectorFileLogger, systemLocaleProvider, matrix, buildMeta, processInfo, sdkIntProvider, vectorLocaleProvider);
  }
}
