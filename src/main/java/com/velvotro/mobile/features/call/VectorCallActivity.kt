/*
 * Shows one call from the state of VectorCallViewModel and turns each button press into one of its
 * actions. initUiAndData wires the buttons and then collects the view model's flows in
 * lifecycleScope. The state flow is collected twice. The first collection redraws the screen. The
 * second reduces the state to whether a screen capture should run, and passes that to
 * screenCaptureServiceConnection only when it changes. View events either open the screen of a new
 * call or close this one.
 */
package com.velvotro.mobile.features.call

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import androidx.core.view.isVisible
import com.velvotro.mobile.core.services.CallAndroidService
import com.velvotro.mobile.features.call.webrtc.CallState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivityCallBinding
import com.velvotro.mobile.features.call.webrtc.ScreenCaptureServiceConnection
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * The screen of a call: who is called, where the call stands and what the other side sends, and the buttons to answer,
 * hold, mute, hang up and open the other controls.
 */
class VectorCallActivity : Hilt_VectorCallActivity<ActivityCallBinding>() {

    /**
     * Mavericks builds this from the CallArgs that newIntent puts under Mavericks.KEY_ARG, through
     * the VectorCallViewState(args) constructor.
     */
    private val callViewModel: VectorCallViewModel by viewModel()
    @Inject lateinit var screenCaptureServiceConnection: ScreenCaptureServiceConnection

    override fun getBinding(): ActivityCallBinding = ActivityCallBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        views.callAnswer.setOnClickListener { callViewModel.handle(VectorCallViewActions.AcceptCall) }
        views.callHold.setOnClickListener { callViewModel.handle(VectorCallViewActions.ToggleHold) }
        views.callMute.setOnClickListener { callViewModel.handle(VectorCallViewActions.ToggleMute) }
        views.callHangUp.setOnClickListener { callViewModel.handle(VectorCallViewActions.EndCall) }
        // The other controls live in CallControlsBottomSheet, shown under the tag "CallControls";
        // this screen passes it nothing.
        views.callMore.setOnClickListener { CallControlsBottomSheet().show(supportFragmentManager, "CallControls") }
        callViewModel.stateFlow.onEach(::render).launchIn(lifecycleScope)
        // The platform keeps a screen capture running only beside a foreground service.
        callViewModel.stateFlow.map { it.isSharingScreen && it.callState != CallState.ENDED }.distinctUntilChanged()
                .onEach(screenCaptureServiceConnection::setScreenCapturing)
                .launchIn(lifecycleScope)
        callViewModel.viewEvents
                .onEach {
                    // The view model posts OpenCall before Dismiss when a call ends with a
                    // transfer, so the screen of the new call is started before this one finishes.
                    if (it is VectorCallViewEvents.OpenCall) startActivity(newIntent(this, it.args))
                    if (it == VectorCallViewEvents.Dismiss) finish()
                }
                .launchIn(lifecycleScope)
    }

    /**
     * The status line is chosen by the first case that matches. No text until the first call
     * status, then the plain state text until the call is connected and the other side's media
     * state is known. Own hold wins over the other side's hold. Otherwise the line lists the
     * connected text plus each remote or local fact that holds, joined with " · ". For example,
     * remote audio muted and own screen sharing give three parts, in that order.
     */
    private fun render(state: VectorCallViewState) {
        views.callOtherUser.text = state.otherUserId
        views.callKind.setText(if (state.isVideoCall) R.string.call_video else R.string.call_voice)
        views.callMute.setText(if (state.isAudioMuted) R.string.call_unmute else R.string.call_mute)
        views.callHold.setText(if (state.isOnHold) R.string.call_resume else R.string.call_hold)
        // Answer is shown only while ringing and Hold only once connected, so neither action can
        // be sent in other states from these buttons.
        views.callAnswer.isVisible = state.callState == CallState.RINGING
        views.callHold.isVisible = state.callState == CallState.CONNECTED
        val remote = state.remote
        views.callStatus.text = when {
            state.callState == null -> null
            // Before connection, or while the remote media state is still null, the text comes
            // from CallAndroidService.stateText for the current state.
            state.callState != CallState.CONNECTED || remote == null -> getString(CallAndroidService.stateText(state.callState))
            state.isOnHold -> getString(R.string.call_on_hold)
            remote.onHold -> getString(R.string.call_remote_on_hold, state.otherUserId)
            else -> listOfNotNull(
                    getString(R.string.call_state_connected),
                    getString(R.string.call_remote_muted, state.otherUserId).takeIf { remote.audioMuted },
                    getString(R.string.call_remote_video_off, state.otherUserId).takeIf { state.isVideoCall && !remote.videoEnabled },
                    getString(R.string.call_remote_screen_sharing, state.otherUserId).takeIf { remote.screenSharing },
                    getString(R.string.call_screen_sharing).takeIf { state.isSharingScreen },
            ).joinToString(" · ")
        }
    }

    companion object {
        /**
         * The Mavericks viewModel() delegate reads the args under this key, so callers must go
         * through this method.
         */
        fun newIntent(context: Context, args: CallArgs): Intent =
                Intent(context, VectorCallActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
