/*
 * Hilt entry point installed in the fragment component. Its single method receives an
 * FtueAuthResetPasswordBreakerFragment and performs member injection on it from that component's
 * bindings.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FtueAuthResetPasswordBreakerFragment.class
)
@GeneratedEntryPoint
public interface FtueAuthResetPasswordBreakerFragment_GeneratedInjector {
  void injectFtueAuthResetPasswordBreakerFragment(
      FtueAuthResetPasswordBreakerFragment ftueAuthResetPasswordBreakerFragment);
}
