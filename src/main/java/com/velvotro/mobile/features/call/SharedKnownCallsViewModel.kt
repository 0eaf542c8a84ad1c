package com.velvotro.mobile.features.call

import androidx.lifecycle.ViewModel
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import javax.inject.Inject

/**
 * The calls that the app knows of, shared by the screens that list them.
 */
class SharedKnownCallsViewModel @Inject constructor(
        private val callManager: WebRtcCallManager,
) : ViewModel()
