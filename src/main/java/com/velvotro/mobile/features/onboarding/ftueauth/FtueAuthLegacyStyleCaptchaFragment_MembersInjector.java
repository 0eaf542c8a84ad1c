/*
 * Fills the captchaWebview field of an FtueAuthLegacyStyleCaptchaFragment in the same way as the
 * captcha fragment's injector. One provider of CaptchaWebview is stored, and injectMembers fetches
 * a value and hands it to injectCaptchaWebview for a direct field write.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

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
public final class FtueAuthLegacyStyleCaptchaFragment_MembersInjector implements MembersInjector<FtueAuthLegacyStyleCaptchaFragment> {
  private final Provider<CaptchaWebview> captchaWebviewProvider;

  public FtueAuthLegacyStyleCaptchaFragment_MembersInjector(
      Provider<CaptchaWebview> captchaWebviewProvider) {
    this.captchaWebviewProvider = captchaWebviewProvider;
  }

  public static MembersInjector<FtueAuthLegacyStyleCaptchaFragment> create(
      Provider<CaptchaWebview> captchaWebviewProvider) {
    return new FtueAuthLegacyStyleCaptchaFragment_MembersInjector(captchaWebviewProvider);
  }

  @Override
  public void injectMembers(FtueAuthLegacyStyleCaptchaFragment instance) {
    // Each injection makes a fresh provider request. Whether this fragment shares its
    // CaptchaWebview with other fragments depends on how that provider is bound.
    injectCaptchaWebview(instance, captchaWebviewProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthLegacyStyleCaptchaFragment.captchaWebview")
  public static void injectCaptchaWebview(FtueAuthLegacyStyleCaptchaFragment instance,
      CaptchaWebview captchaWebview) {
    instance.captchaWebview = captchaWebview;
  }
}
