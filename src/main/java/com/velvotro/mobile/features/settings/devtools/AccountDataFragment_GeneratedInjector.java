/*
 * Hilt entry point installed in FragmentComponent. That component implements this method and uses
 * it to inject an AccountDataFragment's fields.
 */
package com.velvotro.mobile.features.settings.devtools;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDataFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountDataFragment_GeneratedInjector {
  void injectAccountDataFragment(AccountDataFragment accountDataFragment);
}
