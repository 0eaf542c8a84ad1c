package com.velvotro.mobile.features.call

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivityCallBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The screen of a call: who is called, and the buttons to mute, hang up and open the other controls.
 */
class VectorCallActivity : Hilt_VectorCallActivity<ActivityCallBinding>() {

    private val callViewModel: VectorCallViewModel by viewModel()

    override fun getBinding(): ActivityCallBinding = ActivityCallBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        views.callMute.setOnClickListener { callViewModel.handle(VectorCallViewActions.ToggleMute) }
        views.callHangUp.setOnClickListener { callViewModel.handle(VectorCallViewActions.EndCall) }
        views.callMore.setOnClickListener { CallControlsBottomSheet().show(supportFragmentManager, "CallControls") }
        callViewModel.stateFlow.onEach(::render).launchIn(lifecycleScope)
        callViewModel.viewEvents
                .onEach { if (it == VectorCallViewEvents.Dismiss) finish() }
                .launchIn(lifecycleScope)
    }

    private fun render(state: VectorCallViewState) {
        views.callOtherUser.text = state.otherUserId
        views.callKind.setText(if (state.isVideoCall) R.string.call_video else R.string.call_voice)
        views.callMute.setText(if (state.isAudioMuted) R.string.call_unmute else R.string.call_mute)
    }

    companion object {
        fun newIntent(context: Context, args: CallArgs): Intent =
                Intent(context, VectorCallActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
