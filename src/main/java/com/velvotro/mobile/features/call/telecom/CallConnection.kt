package com.velvotro.mobile.features.call.telecom

import android.os.Build
import android.telecom.Connection
import androidx.annotation.RequiresApi
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import javax.inject.Inject

/**
 * A call of the app as the platform's telecom framework sees it.
 */
@RequiresApi(Build.VERSION_CODES.O)
class CallConnection(
        val roomId: String,
        val callId: String,
) : Connection() {

    @Inject lateinit var callManager: WebRtcCallManager
}
