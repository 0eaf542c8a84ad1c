/*
 * Builds CaptchaWebview objects for Dagger. The factory keeps a provider of AssetReader, and each
 * get call pulls an AssetReader from it and passes it to the static newInstance, which calls the
 * CaptchaWebview constructor. The static create and newInstance methods can also be called without
 * an instance.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import com.velvotro.mobile.core.utils.AssetReader;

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
public final class CaptchaWebview_Factory implements Factory<CaptchaWebview> {
  private final Provider<AssetReader> assetReaderProvider;

  public CaptchaWebview_Factory(Provider<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  @Override
  public CaptchaWebview get() {
    // Nothing is cached here: every get asks the provider again, so whether instances are shared
    // depends on how the provider is scoped.
    return newInstance(assetReaderProvider.get());
  }

  public static CaptchaWebview_Factory create(Provider<AssetReader> assetReaderProvider) {
    return new CaptchaWebview_Factory(assetReaderProvider);
  }

  public static CaptchaWebview newInstance(AssetReader assetReader) {
    return new CaptchaWebview(assetReader);
  }
}
