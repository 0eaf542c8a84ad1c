package com.velvotro.mobile.features.settings.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component, used to inject
 * PushRulesFragment's fields.
 */
@OriginatingElement(
    topLevelClass = PushRulesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PushRulesFragment_GeneratedInjector {
  void injectPushRulesFragment(PushRulesFragment pushRulesFragment);
}
