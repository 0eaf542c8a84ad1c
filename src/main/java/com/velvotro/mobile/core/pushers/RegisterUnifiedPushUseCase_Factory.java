/*
 * Builds RegisterUnifiedPushUseCase objects from a Context provider and a VectorFeatures provider.
 * Both are fetched on every get call and a new use case is constructed each time. The
 * QualifierMetadata names the ApplicationContext qualifier, so the Context comes from the binding
 * under that qualifier, not from an activity.
 */
package com.velvotro.mobile.core.pushers;

import android.content.Context;

import com.velvotro.mobile.features.VectorFeatures;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterUnifiedPushUseCase_Factory implements Factory<RegisterUnifiedPushUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<VectorFeatures> vectorFeaturesProvider;

  public RegisterUnifiedPushUseCase_Factory(Provider<Context> contextProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    this.contextProvider = contextProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
  }

  @Override
  public RegisterUnifiedPushUseCase get() {
    // Context is fetched before VectorFeatures. newInstance can also be called directly with both
    // values, skipping the providers.
    return newInstance(contextProvider.get(), vectorFeaturesProvider.get());
  }

  public static RegisterUnifiedPushUseCase_Factory create(Provider<Context> contextProvider,
      Provider<VectorFeatures> vectorFeaturesProvider) {
    return new RegisterUnifiedPushUseCase_Factory(contextProvider, vectorFeaturesProvider);
  }

  public static RegisterUnifiedPushUseCase newInstance(Context context,
      VectorFeatures vectorFeatures) {
    return new RegisterUnifiedPushUseCase(context, vectorFeatures);
  }
}
