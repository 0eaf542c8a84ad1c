/*
 * What the self-verification buttons ask for: a request to our other sessions, or the secure
 * storage instead.
 */
package com.velvotro.mobile.features.crypto.verification.self

import com.velvotro.mobile.core.platform.VectorViewModelAction

sealed interface SelfVerificationAction : VectorViewModelAction {
    object RequestSelfVerification : SelfVerificationAction
    object VerifyWithSecureStorage : SelfVerificationAction
}
