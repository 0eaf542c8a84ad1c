package com.velvotro.mobile.features.call

import androidx.lifecycle.ViewModel
import com.velvotro.mobile.features.call.webrtc.CallStatus
import com.velvotro.mobile.features.call.webrtc.WebRtcCall
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The calls that the app knows of, shared by the screens that list them.
 */
class SharedKnownCallsViewModel @Inject constructor(
        private val callManager: WebRtcCallManager,
) : ViewModel() {

    /** The latest call that hasn't ended with where it stands, as either changes; null while there is none. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val liveKnownCall: Flow<Pair<WebRtcCall, CallStatus>?> = callManager.calls.flatMapLatest { calls ->
        calls.lastOrNull()?.let { call -> call.status.map { call to it } } ?: flowOf(null)
    }
}
