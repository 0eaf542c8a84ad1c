/*
 * Hilt entry point in the fragment component. Its one method takes an FtueAuthPhoneEntryFragment
 * and injects its members, setting the phoneNumberParser field.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FtueAuthPhoneEntryFragment.class
)
@GeneratedEntryPoint
public interface FtueAuthPhoneEntryFragment_GeneratedInjector {
  void injectFtueAuthPhoneEntryFragment(FtueAuthPhoneEntryFragment ftueAuthPhoneEntryFragment);
}
