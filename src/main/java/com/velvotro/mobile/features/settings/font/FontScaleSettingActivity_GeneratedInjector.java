/*
 * Hilt entry point installed in the activity component. Casting the component to this interface
 * and calling its method fills the injected fields of a FontScaleSettingActivity.
 */
package com.velvotro.mobile.features.settings.font;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FontScaleSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FontScaleSettingActivity_GeneratedInjector {
  void injectFontScaleSettingActivity(FontScaleSettingActivity fontScaleSettingActivity);
}
