/*
 * Shows a room's Jitsi conference. The title follows the state. The conference view is created and
 * joined the first time the state carries options. When the conference ends, the view reports it
 * back to the view model as ConferenceLeft. Any event from the view model finishes the activity.
 */
package com.velvotro.mobile.features.call.conference

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivityJitsiBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.jitsi.meet.sdk.JitsiMeetView
import org.jitsi.meet.sdk.JitsiMeetViewListener
import java.io.Serializable

/**
 * The screen of the Jitsi conference of a room's widget.
 */
class VectorJitsiActivity : Hilt_VectorJitsiActivity<ActivityJitsiBinding>() {

    /**
     * Passed as the intent extra under Mavericks.KEY_ARG; JitsiCallViewState's constructor turns
     * it into the first state.
     */
    data class Args(
            val roomId: String,
            val widgetId: String,
            val enableVideo: Boolean,
    ) : Serializable

    private val jitsiViewModel: JitsiCallViewModel by viewModel()

    override fun getBinding(): ActivityJitsiBinding = ActivityJitsiBinding.inflate(layoutInflater)

    /**
     * Null until join runs; the check in initUiAndData keeps later state emissions from creating a
     * second view.
     */
    private var jitsiMeetView: JitsiMeetView? = null

    override fun initUiAndData() {
        jitsiViewModel.stateFlow
                .onEach { state ->
                    views.jitsiConferenceTitle.text = getString(R.string.jitsi_conference_title, state.confOptions?.subject ?: state.roomId)
                    if (jitsiMeetView == null) state.confOptions?.let { join(it) }
                }
                .launchIn(lifecycleScope)
        // LeaveConference is the only event, so every event closes the screen.
        jitsiViewModel.viewEvents.onEach { finish() }.launchIn(lifecycleScope)
    }

    private fun join(options: org.jitsi.meet.sdk.JitsiMeetConferenceOptions) {
        val view = JitsiMeetView(this)
        jitsiMeetView = view
        view.listener = object : JitsiMeetViewListener {
            override fun onConferenceJoined(data: Map<String, Any>) = Unit
            // The conference view's end goes through the view model, which posts LeaveConference
            // back and so finishes this activity.
            override fun onConferenceTerminated(data: Map<String, Any>) = jitsiViewModel.handle(JitsiCallViewActions.ConferenceLeft)
        }
        (views.root as android.view.ViewGroup).addView(view)
        view.join(options)
    }

    companion object {
        /**
         * Builds the Args that the view model's state is made from; callers must start the screen
         * this way.
         */
        fun newIntent(context: Context, roomId: String, widgetId: String, enableVideo: Boolean): Intent =
                Intent(context, VectorJitsiActivity::class.java).putExtra(Mavericks.KEY_ARG, Args(roomId, widgetId, enableVideo))
    }
}
