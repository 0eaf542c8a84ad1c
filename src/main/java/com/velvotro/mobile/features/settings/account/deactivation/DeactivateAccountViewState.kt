/*
 * Screen state: whether a deactivation request is running.
 */
package com.velvotro.mobile.features.settings.account.deactivation

import com.airbnb.mvrx.MavericksState

data class DeactivateAccountViewState(
    val isDeactivating: Boolean = false,
) : MavericksState
