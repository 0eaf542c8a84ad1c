/*
 * Adapts QrCodeScannerViewModel_Factory to the view model's own Factory interface, so callers
 * passing only an initial state get a model built by the delegate. The static methods wrap one
 * adapter instance in a provider that returns that same instance on every get().
 */
package com.velvotro.mobile.features.qrcode;

import com.velvotro.mobile.core.platform.VectorDummyViewState;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QrCodeScannerViewModel_Factory_Impl implements QrCodeScannerViewModel.Factory {
  private final QrCodeScannerViewModel_Factory delegateFactory;

  public QrCodeScannerViewModel_Factory_Impl(QrCodeScannerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QrCodeScannerViewModel create(VectorDummyViewState initialState) {
    // Forwards the state unchanged, so a new view model comes from each call.
    return delegateFactory.get(initialState);
  }

  // Returns Dagger's Provider type, while create below returns the javax.inject one around an
  // equivalent adapter.
  public static Provider<QrCodeScannerViewModel.Factory> createFactoryProvider(
      QrCodeScannerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QrCodeScannerViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<QrCodeScannerViewModel.Factory> create(
      QrCodeScannerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QrCodeScannerViewModel_Factory_Impl(delegateFactory));
  }
}
