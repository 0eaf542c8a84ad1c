package com.velvotro.mobile.features.pin

/**
 * Stores the PIN code that locks the app.
 */
interface PinCodeStore
