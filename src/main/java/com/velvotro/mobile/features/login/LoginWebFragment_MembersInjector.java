/*
 * Sets LoginWebFragment's assetReader field under Dagger's MembersInjector contract. The
 * AssetReader provider is stored at construction and asked once per injectMembers call. The static
 * injectAssetReader sets the field from an instance the caller already holds.
 */
package com.velvotro.mobile.features.login;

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
    "cast",
    "deprecation"
})
public final class LoginWebFragment_MembersInjector implements MembersInjector<LoginWebFragment> {
  private final Provider<AssetReader> assetReaderProvider;

  public LoginWebFragment_MembersInjector(Provider<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  public static MembersInjector<LoginWebFragment> create(Provider<AssetReader> assetReaderProvider) {
    return new LoginWebFragment_MembersInjector(assetReaderProvider);
  }

  @Override
  public void injectMembers(LoginWebFragment instance) {
    injectAssetReader(instance, assetReaderProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.login.LoginWebFragment.assetReader")
  public static void injectAssetReader(LoginWebFragment instance, AssetReader assetReader) {
    // Direct field write, so assetReader in LoginWebFragment must be visible from this package and
    // not private.
    instance.assetReader = assetReader;
  }
}
