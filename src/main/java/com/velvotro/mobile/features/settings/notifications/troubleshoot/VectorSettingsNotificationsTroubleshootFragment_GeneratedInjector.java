/*
 * Declares the Hilt entry point, installed in the fragment component, that injects the
 * dependencies of VectorSettingsNotificationsTroubleshootFragment.
 */
package com.velvotro.mobile.features.settings.notifications.troubleshoot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * To support Hilt injection in {@link VectorSettingsNotificationsTroubleshootFragment},
 * we need this {@link dagger.hilt.internal.GeneratedEntryPoint}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VectorSettingsNotificationsTroubleshootFragment.class
)
public interface VectorSettingsNotificationsTroubleshootFragment_GeneratedInjector {
  /**
   * The fragment component implements this method to fill the fragment's injected fields, so the
   * fragment can use them only after this call returns.
   */
  void injectVectorSettingsNotificationsTroubleshootFragment(
      VectorSettingsNotificationsTroubleshootFragment vectorSettingsNotificationsTroubleshootFragment);
}
