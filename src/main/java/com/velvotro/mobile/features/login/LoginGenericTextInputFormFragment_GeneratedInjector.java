/*
 * Entry point installed in the fragment component; a component cast to this interface fills the
 * generic text-input form fragment's injected fields through
 * injectLoginGenericTextInputFormFragment.
 */
package com.velvotro.mobile.features.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginGenericTextInputFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginGenericTextInputFormFragment_GeneratedInjector {
  void injectLoginGenericTextInputFormFragment(
      LoginGenericTextInputFormFragment loginGenericTextInputFormFragment);
}
