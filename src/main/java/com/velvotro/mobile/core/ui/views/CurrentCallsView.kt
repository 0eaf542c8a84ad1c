package com.velvotro.mobile.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.velvotro.mobile.R
import com.velvotro.mobile.core.services.CallAndroidService
import com.velvotro.mobile.features.call.CallArgs
import com.velvotro.mobile.features.call.VectorCallActivity
import com.velvotro.mobile.features.call.webrtc.CallStatus
import com.velvotro.mobile.features.call.webrtc.WebRtcCall

/**
 * The banner of the calls in progress: the latest call, where it stands; a click goes back to its screen.
 */
class CurrentCallsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private val text = TextView(context).also {
        it.setPadding(32, 24, 32, 24)
        addView(it)
    }

    /** Shows [call] in its [status], or hides the banner when there is none. */
    fun render(call: WebRtcCall?, status: CallStatus?) {
        isVisible = call != null && status != null
        if (call == null || status == null) return
        text.text = context.getString(R.string.call_active, call.otherUserId, context.getString(CallAndroidService.stateText(status.state)))
        setOnClickListener {
            context.startActivity(VectorCallActivity.newIntent(context, CallArgs(call.signalingRoomId, call.callId, call.otherUserId, !call.isOutgoing, call.isVideoCall)))
        }
    }
}
