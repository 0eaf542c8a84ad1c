package com.velvotro.mobile.features.crypto.verification.user

import com.velvotro.mobile.core.platform.VectorViewEvents

sealed interface UserVerificationViewEvents : VectorViewEvents {
    /** The request was cancelled: close the screen. */
    object Dismiss : UserVerificationViewEvents
}
