/*
 * Builds FontScaleSettingController objects, each given a StringProvider that is fetched from the
 * injected provider when get runs. create only wraps the provider, and nothing is constructed
 * until get is called.
 */
package com.velvotro.mobile.features.settings.font;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FontScaleSettingController_Factory implements Factory<FontScaleSettingController> {
  private final Provider<StringProvider> stringProvider;

  public FontScaleSettingController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  /**
   * Builds a new controller on every call, because newInstance always invokes the constructor and
   * nothing is cached here.
   */
  @Override
  public FontScaleSettingController get() {
    return newInstance(stringProvider.get());
  }

  public static FontScaleSettingController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new FontScaleSettingController_Factory(stringProvider);
  }

  public static FontScaleSettingController newInstance(StringProvider stringProvider) {
    return new FontScaleSettingController(stringProvider);
  }
}
