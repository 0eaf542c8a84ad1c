package com.velvotro.mobile.features.pin

import com.velvotro.mobile.features.pin.lockscreen.pincode.EncryptedPinCodeStorage

/**
 * Stores the PIN code that locks the app.
 */
interface PinCodeStore : EncryptedPinCodeStorage
