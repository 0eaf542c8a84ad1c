package com.velvotro.mobile.features.crypto.verification

import android.content.Context
import android.content.pm.PackageManager
import dagger.hilt.android.qualifiers.ApplicationContext
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import javax.inject.Inject

/**
 * The verification methods this device offers: comparing emojis and showing a QR code always, scanning one only
 * with a camera.
 */
class SupportedVerificationMethodsProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun provide(): List<VerificationMethod> = buildList {
        add(VerificationMethod.SAS)
        add(VerificationMethod.QR_CODE_SHOW)
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            add(VerificationMethod.QR_CODE_SCAN)
        }
    }
}
