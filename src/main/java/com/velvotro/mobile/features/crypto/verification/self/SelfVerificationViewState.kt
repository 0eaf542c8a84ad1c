package com.velvotro.mobile.features.crypto.verification.self

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest

/**
 * The request that asks our other sessions to verify this one, once it is sent; whether the account's secure storage
 * can verify it instead.
 */
data class SelfVerificationViewState(
    val pendingRequest: Async<PendingVerificationRequest> = Uninitialized,
    val hasSecureStorage: Boolean = false,
) : MavericksState
