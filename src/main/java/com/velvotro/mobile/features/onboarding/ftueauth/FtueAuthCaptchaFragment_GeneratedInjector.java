/*
 * Hilt entry point in the fragment component. Its one method takes an FtueAuthCaptchaFragment and
 * injects its members, including the captchaWebview field.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FtueAuthCaptchaFragment.class
)
@GeneratedEntryPoint
public interface FtueAuthCaptchaFragment_GeneratedInjector {
  void injectFtueAuthCaptchaFragment(FtueAuthCaptchaFragment ftueAuthCaptchaFragment);
}
