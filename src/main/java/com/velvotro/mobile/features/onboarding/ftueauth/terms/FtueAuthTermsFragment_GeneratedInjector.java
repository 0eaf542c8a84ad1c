/*
 * Hilt entry point in the fragment component through which FtueAuthTermsFragment receives its
 * injected fields.
 */
package com.velvotro.mobile.features.onboarding.ftueauth.terms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FtueAuthTermsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FtueAuthTermsFragment_GeneratedInjector {
  void injectFtueAuthTermsFragment(FtueAuthTermsFragment ftueAuthTermsFragment);
}
