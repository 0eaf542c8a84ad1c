/*
 * Fills the assetReader field of LoginCaptchaFragment. injectMembers asks the provider for an
 * AssetReader on every call and passes it to the static injectAssetReader. Other code can also
 * call that static method directly when it already holds an AssetReader.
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
public final class LoginCaptchaFragment_MembersInjector implements MembersInjector<LoginCaptchaFragment> {
  /**
   * Stored unresolved; injectMembers calls get() once per injection, and whether that returns a
   * shared reader depends on the binding.
   */
  private final Provider<AssetReader> assetReaderProvider;

  public LoginCaptchaFragment_MembersInjector(Provider<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  public static MembersInjector<LoginCaptchaFragment> create(
      Provider<AssetReader> assetReaderProvider) {
    return new LoginCaptchaFragment_MembersInjector(assetReaderProvider);
  }

  @Override
  public void injectMembers(LoginCaptchaFragment instance) {
    injectAssetReader(instance, assetReaderProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.login.LoginCaptchaFragment.assetReader")
  public static void injectAssetReader(LoginCaptchaFragment instance, AssetReader assetReader) {
    // Writes the field directly, so the field must stay visible to code in this package.
    instance.assetReader = assetReader;
  }
}
