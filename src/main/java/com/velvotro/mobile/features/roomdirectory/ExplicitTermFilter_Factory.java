/*
 * Dagger factory that builds ExplicitTermFilter from an AssetReader supplied by the stored
 * provider. get() resolves the reader, and newInstance calls the constructor with it.
 */
package com.velvotro.mobile.features.roomdirectory;

import com.velvotro.mobile.core.utils.AssetReader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExplicitTermFilter_Factory implements Factory<ExplicitTermFilter> {
  private final Provider<AssetReader> assetReaderProvider;

  public ExplicitTermFilter_Factory(Provider<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  @Override
  public ExplicitTermFilter get() {
    // No instance is cached, so each call yields a new filter with a reader taken from the
    // provider at that moment.
    return newInstance(assetReaderProvider.get());
  }

  public static ExplicitTermFilter_Factory create(Provider<AssetReader> assetReaderProvider) {
    return new ExplicitTermFilter_Factory(assetReaderProvider);
  }

  public static ExplicitTermFilter newInstance(AssetReader assetReader) {
    return new ExplicitTermFilter(assetReader);
  }
}
