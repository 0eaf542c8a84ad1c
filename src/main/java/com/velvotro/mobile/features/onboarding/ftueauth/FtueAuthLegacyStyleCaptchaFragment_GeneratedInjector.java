/*
 * Hilt entry point installed in FragmentComponent. Its only method receives an
 * FtueAuthLegacyStyleCaptchaFragment and performs member injection, which sets its captchaWebview
 * field.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FtueAuthLegacyStyleCaptchaFragment.class
)
@GeneratedEntryPoint
public interface FtueAuthLegacyStyleCaptchaFragment_GeneratedInjector {
  void injectFtueAuthLegacyStyleCaptchaFragment(
      FtueAuthLegacyStyleCaptchaFragment ftueAuthLegacyStyleCaptchaFragment);
}
