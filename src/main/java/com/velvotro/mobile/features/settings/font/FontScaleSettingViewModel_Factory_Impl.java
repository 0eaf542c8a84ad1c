/*
 * Exposes FontScaleSettingViewModel_Factory through the FontScaleSettingViewModel.Factory
 * interface, so callers pass only the initial state. The two static methods wrap a new adapter in
 * an InstanceFactory, and that InstanceFactory hands back the same adapter on every get.
 */
package com.velvotro.mobile.features.settings.font;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class FontScaleSettingViewModel_Factory_Impl implements FontScaleSettingViewModel.Factory {
  private final FontScaleSettingViewModel_Factory delegateFactory;

  public FontScaleSettingViewModel_Factory_Impl(FontScaleSettingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FontScaleSettingViewModel create(FontScaleSettingViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<FontScaleSettingViewModel.Factory> createFactoryProvider(
      FontScaleSettingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FontScaleSettingViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same result as createFactoryProvider, typed as javax.inject.Provider for callers
   * that use that interface.
   */
  public static javax.inject.Provider<FontScaleSettingViewModel.Factory> create(
      FontScaleSettingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FontScaleSettingViewModel_Factory_Impl(delegateFactory));
  }
}
