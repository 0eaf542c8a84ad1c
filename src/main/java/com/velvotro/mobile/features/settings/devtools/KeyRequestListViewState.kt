/*
 * Holds the two key-request lists as Async values, each Uninitialized until its load starts.
 */
package com.velvotro.mobile.features.settings.devtools

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.crypto.model.IncomingRoomKeyRequest
import org.gallarel.android.sdk.api.session.crypto.model.OutgoingKeyRequest

data class KeyRequestListViewState(
    val incomingRequests: Async<List<IncomingRoomKeyRequest>> = Uninitialized,
    val outgoingRoomKeyRequests: Async<List<OutgoingKeyRequest>> = Uninitialized,
) : MavericksState
