package com.velvotro.mobile.features.settings.legals

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * The homeserver's and the identity server's policies, once loaded.
 */
data class LegalsState(
    val homeServer: Async<List<ServerPolicy>> = Uninitialized,
    val identityServer: Async<List<ServerPolicy>> = Uninitialized,
) : MavericksState
