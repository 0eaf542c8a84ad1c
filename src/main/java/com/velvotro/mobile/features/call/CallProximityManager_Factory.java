/*
 * Produces CallProximityManager instances for Dagger by taking a Context and a BuildMeta from two
 * providers and passing them to the manager's constructor through newInstance. Each get() call
 * builds a new manager.
 */
package com.velvotro.mobile.features.call;

import android.content.Context;

import com.velvotro.mobile.core.resources.BuildMeta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallProximityManager_Factory implements Factory<CallProximityManager> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public CallProximityManager_Factory(Provider<Context> contextProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.contextProvider = contextProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public CallProximityManager get() {
    // Arguments are fetched in constructor order, context first and then build metadata, matching
    // newInstance's parameters.
    return newInstance(contextProvider.get(), buildMetaProvider.get());
  }

  public static CallProximityManager_Factory create(Provider<Context> contextProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new CallProximityManager_Factory(contextProvider, buildMetaProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold both dependencies.
   */
  public static CallProximityManager newInstance(Context context, BuildMeta buildMeta) {
    return new CallProximityManager(context, buildMeta);
  }
}
