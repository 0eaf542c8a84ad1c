/*
 * Fills the captchaWebview field of an FtueAuthCaptchaFragment. The injector keeps a provider of
 * CaptchaWebview. injectMembers fetches one value from it and hands it to the static
 * injectCaptchaWebview, which writes the field directly.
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
public final class FtueAuthCaptchaFragment_MembersInjector implements MembersInjector<FtueAuthCaptchaFragment> {
  private final Provider<CaptchaWebview> captchaWebviewProvider;

  public FtueAuthCaptchaFragment_MembersInjector(Provider<CaptchaWebview> captchaWebviewProvider) {
    this.captchaWebviewProvider = captchaWebviewProvider;
  }

  public static MembersInjector<FtueAuthCaptchaFragment> create(
      Provider<CaptchaWebview> captchaWebviewProvider) {
    return new FtueAuthCaptchaFragment_MembersInjector(captchaWebviewProvider);
  }

  @Override
  public void injectMembers(FtueAuthCaptchaFragment instance) {
    // Each injection makes its own provider call, so a fragment injected twice asks the provider
    // twice and keeps whatever the second call returned.
    injectCaptchaWebview(instance, captchaWebviewProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthCaptchaFragment.captchaWebview")
  public static void injectCaptchaWebview(FtueAuthCaptchaFragment instance,
      CaptchaWebview captchaWebview) {
    instance.captchaWebview = captchaWebview;
  }
}
