/*
 * Declares the Hilt entry point through which the fragment component injects the fields of a
 * SelfVerificationFragment.
 */
package com.velvotro.mobile.features.crypto.verification.self;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelfVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelfVerificationFragment_GeneratedInjector {
  /**
   * Called with an existing fragment, whose injected fields it fills.
   */
  void injectSelfVerificationFragment(SelfVerificationFragment selfVerificationFragment);
}
