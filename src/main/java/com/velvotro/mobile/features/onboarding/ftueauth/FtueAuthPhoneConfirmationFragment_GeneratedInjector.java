/*
 * Hilt entry point installed in FragmentComponent. Its only method takes an
 * FtueAuthPhoneConfirmationFragment and injects that fragment's members using the fragment
 * component's bindings.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FtueAuthPhoneConfirmationFragment.class
)
@GeneratedEntryPoint
public interface FtueAuthPhoneConfirmationFragment_GeneratedInjector {
  void injectFtueAuthPhoneConfirmationFragment(
      FtueAuthPhoneConfirmationFragment ftueAuthPhoneConfirmationFragment);
}
