/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of VectorSettingsAdvancedNotificationPreferenceFragment.
 */
package com.velvotro.mobile.features.settings.notifications.advanced;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * To support Hilt injection in {@link VectorSettingsAdvancedNotificationPreferenceFragment},
 * we need this {@link dagger.hilt.internal.GeneratedEntryPoint}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VectorSettingsAdvancedNotificationPreferenceFragment.class
)
public interface VectorSettingsAdvancedNotificationPreferenceFragment_GeneratedInjector {
  /**
   * The component's implementation of this method fills the fragment's injected members, so the
   * fragment must not read those members before this call has returned.
   */
  void injectVectorSettingsAdvancedNotificationPreferenceFragment(
      VectorSettingsAdvancedNotificationPreferenceFragment vectorSettingsAdvancedNotificationPreferenceFragment);
}
