/*
 * Adapts LocalePickerViewModel_Factory to the LocalePickerViewModel.Factory interface by
 * forwarding each create call's initial state to the delegate's get.
 */
package com.velvotro.mobile.features.settings.locale;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class LocalePickerViewModel_Factory_Impl implements LocalePickerViewModel.Factory {
  private final LocalePickerViewModel_Factory delegateFactory;

  public LocalePickerViewModel_Factory_Impl(LocalePickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocalePickerViewModel create(LocalePickerViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<LocalePickerViewModel.Factory> create(
      LocalePickerViewModel_Factory delegateFactory) {
    // InstanceFactory wraps one fixed adapter, so every get on the returned provider yields that
    // same adapter instance.
    return InstanceFactory.create(new LocalePickerViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as the method above, but typed as Dagger's own Provider instead of javax.inject.Provider.
   */
  public static Provider<LocalePickerViewModel.Factory> createFactoryProvider(
      LocalePickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocalePickerViewModel_Factory_Impl(delegateFactory));
  }
}
