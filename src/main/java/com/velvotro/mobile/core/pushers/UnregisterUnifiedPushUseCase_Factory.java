/*
 * Supplies UnregisterUnifiedPushUseCase objects to Dagger from providers of a context,
 * VectorPreferences, a UnifiedPushStore and a UnifiedPushHelper. The QualifierMetadata names
 * Hilt's ApplicationContext qualifier, so contextProvider yields the Context bound under that
 * qualifier rather than any other Context. Every get call pulls one value from each provider and
 * hands them through newInstance to the use case constructor, building a new use case each time.
 */
package com.velvotro.mobile.core.pushers;

import android.content.Context;

import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UnregisterUnifiedPushUseCase_Factory implements Factory<UnregisterUnifiedPushUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<VectorPreferences> vectorPreferencesProvider;

  public final Provider<UnifiedPushStore> unifiedPushStoreProvider;

  public final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  public UnregisterUnifiedPushUseCase_Factory(Provider<Context> contextProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<UnifiedPushStore> unifiedPushStoreProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider) {
    this.contextProvider = contextProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.unifiedPushStoreProvider = unifiedPushStoreProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
  }

  @Override
  public UnregisterUnifiedPushUseCase get() {
    // Argument order matches the constructor: context, preferences, store, helper. All four types
    // differ, so passing the values in the wrong order fails to compile instead of silently mixing
    // them.
    return newInstance(contextProvider.get(), vectorPreferencesProvider.get(), unifiedPushStoreProvider.get(), unifiedPushHelperProvider.get());
  }

  public static UnregisterUnifiedPushUseCase_Factory create(Provider<Context> contextProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<UnifiedPushStore> unifiedPushStoreProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider) {
    return new UnregisterUnifiedPushUseCase_Factory(contextProvider, vectorPreferencesProvider, unifiedPushStoreProvider, unifiedPushHelperProvider);
  }

  public static UnregisterUnifiedPushUseCase newInstance(Context context,
      VectorPreferences vectorPreferences, UnifiedPushStore unifiedPushStore,
      UnifiedPushHelper unifiedPushHelper) {
    return new UnregisterUnifiedPushUseCase(context, vectorPreferences, unifiedPushStore, unifiedPushHelper);
  }
}
