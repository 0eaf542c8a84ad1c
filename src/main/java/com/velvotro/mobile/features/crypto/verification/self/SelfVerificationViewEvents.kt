/*
 * One-shot signals from the self-verification view model; opening the secure storage is the only
 * one.
 */
package com.velvotro.mobile.features.crypto.verification.self

import com.velvotro.mobile.core.platform.VectorViewEvents

sealed interface SelfVerificationViewEvents : VectorViewEvents {
    object OpenSecureStorage : SelfVerificationViewEvents
}
