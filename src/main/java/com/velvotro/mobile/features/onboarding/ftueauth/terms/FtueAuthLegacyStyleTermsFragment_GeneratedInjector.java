/*
 * Hilt entry point, installed in the fragment component, that the generated fragment base class
 * casts its component to so it can inject FtueAuthLegacyStyleTermsFragment.
 */
package com.velvotro.mobile.features.onboarding.ftueauth.terms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FtueAuthLegacyStyleTermsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FtueAuthLegacyStyleTermsFragment_GeneratedInjector {
  void injectFtueAuthLegacyStyleTermsFragment(
      FtueAuthLegacyStyleTermsFragment ftueAuthLegacyStyleTermsFragment);
}
