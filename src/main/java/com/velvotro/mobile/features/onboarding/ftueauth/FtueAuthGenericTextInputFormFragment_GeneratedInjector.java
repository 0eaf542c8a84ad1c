/*
 * Hilt entry point installed in the fragment component. Calling its single method with an
 * FtueAuthGenericTextInputFormFragment injects that fragment's members from the component's
 * bindings.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FtueAuthGenericTextInputFormFragment.class
)
@GeneratedEntryPoint
public interface FtueAuthGenericTextInputFormFragment_GeneratedInjector {
  void injectFtueAuthGenericTextInputFormFragment(
      FtueAuthGenericTextInputFormFragment ftueAuthGenericTextInputFormFragment);
}
