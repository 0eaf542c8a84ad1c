/*
 * Hilt entry point installed in the fragment component, exposing the one method through which that
 * component fills a LocalePickerFragment's injected fields.
 */
package com.velvotro.mobile.features.settings.locale;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocalePickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocalePickerFragment_GeneratedInjector {
  void injectLocalePickerFragment(LocalePickerFragment localePickerFragment);
}
