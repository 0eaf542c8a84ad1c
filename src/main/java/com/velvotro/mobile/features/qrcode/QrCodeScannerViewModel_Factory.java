/*
 * Builds QrCodeScannerViewModel instances from a caller-supplied initial state with no injected
 * dependencies, so the factory holds no fields and each call simply constructs a new model.
 */
package com.velvotro.mobile.features.qrcode;

import com.velvotro.mobile.core.platform.VectorDummyViewState;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QrCodeScannerViewModel_Factory {
  public static QrCodeScannerViewModel_Factory create() {
    return new QrCodeScannerViewModel_Factory();
  }

  public static QrCodeScannerViewModel newInstance(VectorDummyViewState initialState) {
    return new QrCodeScannerViewModel(initialState);
  }

  // Every call returns a new view model, and the state is passed through unchanged.
  public QrCodeScannerViewModel get(VectorDummyViewState initialState) {
    return newInstance(initialState);
  }
}
