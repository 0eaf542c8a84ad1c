/*
 * Loading while the text is built, then Success or Fail.
 */
package com.velvotro.mobile.features.settings.devtools

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class KeyRequestViewState(
    val exporting: Async<Unit> = Uninitialized,
) : MavericksState
