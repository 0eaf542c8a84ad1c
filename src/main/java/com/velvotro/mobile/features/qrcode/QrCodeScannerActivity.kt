package com.velvotro.mobile.features.qrcode

import android.app.Activity
import android.content.Intent
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * Scans a code with the camera, in [QrCodeScannerFragment], and returns its text as the activity's result.
 */
class QrCodeScannerActivity : Hilt_QrCodeScannerActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, QrCodeScannerFragment()).commitNow()
        }
    }

    /** Ends the scan with [result]. */
    fun setResultAndFinish(result: String, isQrCode: Boolean) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_OUT_TEXT, result).putExtra(EXTRA_OUT_IS_QR_CODE, isQrCode))
        finish()
    }

    companion object {
        const val EXTRA_OUT_TEXT = "EXTRA_OUT_TEXT"
        const val EXTRA_OUT_IS_QR_CODE = "EXTRA_OUT_IS_QR_CODE"
    }
}
