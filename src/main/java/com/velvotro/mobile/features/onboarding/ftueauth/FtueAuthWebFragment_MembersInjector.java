/*
 * Supplies a FtueAuthWebFragment with its AssetReader through Dagger field injection. The
 * constructor stores a Provider. Each injectMembers call takes one value from that provider and
 * passes it to the static injectAssetReader, which writes the fragment's assetReader field. Until
 * injectMembers runs, the field keeps whatever value it had before.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import com.velvotro.mobile.core.utils.AssetReader;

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
public final class FtueAuthWebFragment_MembersInjector implements MembersInjector<FtueAuthWebFragment> {
  private final Provider<AssetReader> assetReaderProvider;

  public FtueAuthWebFragment_MembersInjector(Provider<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  public static MembersInjector<FtueAuthWebFragment> create(
      Provider<AssetReader> assetReaderProvider) {
    return new FtueAuthWebFragment_MembersInjector(assetReaderProvider);
  }

  @Override
  public void injectMembers(FtueAuthWebFragment instance) {
    // A fresh get() runs on every injection, so whether fragments share one AssetReader depends on
    // how the provider is scoped.
    injectAssetReader(instance, assetReaderProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthWebFragment.assetReader")
  public static void injectAssetReader(FtueAuthWebFragment instance, AssetReader assetReader) {
    // The field is assigned directly, so it cannot be private. This static method also works on
    // its own when an AssetReader is already in hand.
    instance.assetReader = assetReader;
  }
}
