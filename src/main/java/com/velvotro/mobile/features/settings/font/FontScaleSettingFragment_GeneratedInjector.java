/*
 * Hilt entry point installed in the fragment component. Casting the component to this interface
 * and calling its method fills the injected fields of a FontScaleSettingFragment.
 */
package com.velvotro.mobile.features.settings.font;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FontScaleSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FontScaleSettingFragment_GeneratedInjector {
  void injectFontScaleSettingFragment(FontScaleSettingFragment fontScaleSettingFragment);
}
