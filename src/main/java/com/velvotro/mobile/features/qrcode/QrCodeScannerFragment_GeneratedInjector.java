/*
 * Declares the method through which the fragment component fills the injected members of a
 * QrCodeScannerFragment, and it is installed in FragmentComponent.
 */
package com.velvotro.mobile.features.qrcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement(
        topLevelClass = QrCodeScannerFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface QrCodeScannerFragment_GeneratedInjector {
    // Takes the fragment whose injected fields are to be set.
    void injectQrCodeScannerFragment(QrCodeScannerFragment fragment);
}
