/*
 * Holds the account data events as an Async, Uninitialized until the view model starts loading
 * them.
 */
package com.velvotro.mobile.features.settings.devtools

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent

data class AccountDataViewState(
    val accountData: Async<List<UserAccountDataEvent>> = Uninitialized,
) : MavericksState
