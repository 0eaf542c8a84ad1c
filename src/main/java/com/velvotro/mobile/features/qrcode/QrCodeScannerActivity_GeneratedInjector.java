/*
 * Declares the single method through which the activity component fills the injected members of a
 * QrCodeScannerActivity, and it is installed in ActivityComponent.
 */
package com.velvotro.mobile.features.qrcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement(
        topLevelClass = QrCodeScannerActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface QrCodeScannerActivity_GeneratedInjector {
    // Cast to and called from Hilt_QrCodeScannerActivity.inject().
    void injectQrCodeScannerActivity(QrCodeScannerActivity activity);
}
