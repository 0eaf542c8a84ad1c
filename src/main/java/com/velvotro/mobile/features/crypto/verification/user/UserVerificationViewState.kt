package com.velvotro.mobile.features.crypto.verification.user

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.util.MatrixItem
import java.io.Serializable

/**
 * Whom the verification is with and how far it got; [isMine] tells whether that user's cross-signing keys are
 * trusted.
 */
data class UserVerificationViewState(
    val otherUserId: String,
    val transactionId: String? = null,
    val otherUserItem: MatrixItem.UserItem? = null,
    val pendingRequest: Async<PendingVerificationRequest> = Uninitialized,
    val transactionData: Async<VerificationTransactionData> = Uninitialized,
    val isMine: Boolean = false,
    val canScanCode: Boolean = false,
) : MavericksState {
    constructor(args: UserVerificationArgs) : this(otherUserId = args.otherUserId, transactionId = args.transactionId)
}

/** The arguments of the user verification screens: the other user and, for an incoming request, its id. */
data class UserVerificationArgs(
    val otherUserId: String,
    val transactionId: String? = null,
) : Serializable
