/*
 * Declares the Hilt entry point the fragment component uses to inject the fields of a
 * UserVerificationFragment.
 */
package com.velvotro.mobile.features.crypto.verification.user;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserVerificationFragment_GeneratedInjector {
  /**
   * Receives an already created fragment and fills its injected fields.
   */
  void injectUserVerificationFragment(UserVerificationFragment userVerificationFragment);
}
