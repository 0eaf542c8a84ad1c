package com.velvotro.mobile.features.settings.threepids

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.identity.ThreePid

/**
 * The account's third-party identifiers, the ones being added, and the error of the last address typed.
 */
data class ThreePidsSettingsViewState(
    val threePids: Async<List<ThreePid>> = Uninitialized,
    val pendingThreePids: List<ThreePid> = emptyList(),
    val addressError: String? = null,
    val isLoading: Boolean = false,
) : MavericksState
