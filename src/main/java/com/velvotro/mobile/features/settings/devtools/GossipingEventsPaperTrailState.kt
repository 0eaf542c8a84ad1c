/*
 * Holds the key-sharing audit trail as an Async, Uninitialized until the view model's load begins.
 */
package com.velvotro.mobile.features.settings.devtools

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.crypto.model.AuditTrail

data class GossipingEventsPaperTrailState(
    val events: Async<List<AuditTrail>> = Uninitialized,
) : MavericksState
