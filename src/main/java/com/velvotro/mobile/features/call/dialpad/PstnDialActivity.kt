package com.velvotro.mobile.features.call.dialpad

/**
 * The dial pad on its own screen, to enter a phone number.
 */
class PstnDialActivity : Hilt_PstnDialActivity() {

    override fun initUiAndData() {
        addFragmentIfAbsent(CallDialPadBottomSheet())
    }
}
