/*
 * A bottom sheet of extra call actions. Each button sends an action to the call view model shared
 * with the activity, or opens the transfer screen, and then dismisses the sheet. invalidate shows,
 * hides and relabels the buttons from the call state. The screen-share button is built in code and
 * appended to the root view, copying the transfer row's padding except on the right.
 */
package com.velvotro.mobile.features.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.mvrx.activityViewModel
import com.velvotro.mobile.features.call.webrtc.CallState
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.BottomSheetCallControlsBinding
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.call.transfer.CallTransferActivity
import javax.inject.Inject

/**
 * The other controls of a call: turning the video on or off, sharing the screen, and transferring the call.
 */
class CallControlsBottomSheet : Hilt_CallControlsBottomSheet<BottomSheetCallControlsBinding>() {

    @Inject lateinit var vectorFeatures: VectorFeatures

    /**
     * Scoped to the activity, so actions reach the same view model that runs the call screen.
     */
    private val callViewModel: VectorCallViewModel by activityViewModel()
    /**
     * Assigned in onViewCreated. invalidate reads it, so it must not run before the view is
     * created.
     */
    private lateinit var shareScreenView: TextView

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetCallControlsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.callControlsToggleVideo.setOnClickListener {
            callViewModel.handle(VectorCallViewActions.ToggleVideo)
            dismiss()
        }
        shareScreenView = TextView(requireContext()).apply {
            // Left, top and bottom padding come from the transfer row so the added row lines up
            // with the layout's own rows.
            setPadding(views.callControlsTransfer.paddingLeft, views.callControlsTransfer.paddingTop, 0, views.callControlsTransfer.paddingBottom)
            setOnClickListener {
                callViewModel.handle(VectorCallViewActions.ToggleScreenShare)
                dismiss()
            }
        }
        // addView appends it after the layout's existing children.
        views.root.addView(shareScreenView)
        views.callControlsTransfer.setOnClickListener {
            // The call id is read from the state at click time, so the transfer targets the
            // current call.
            withState(callViewModel) { startActivity(CallTransferActivity.newIntent(requireContext(), it.callId)) }
            dismiss()
        }
    }

    override fun invalidate() = withState(callViewModel) { state ->
        views.callControlsToggleVideo.visibility = if (state.isVideoCall) View.VISIBLE else View.GONE
        // The label names what pressing does: with video on, it offers to turn it off.
        views.callControlsToggleVideo.setText(if (state.isVideoEnabled) R.string.call_video_off else R.string.call_video_on)
        // Screen sharing is offered only on a connected video call.
        shareScreenView.isVisible = state.isVideoCall && state.callState == CallState.CONNECTED
        shareScreenView.setText(if (state.isSharingScreen) R.string.call_stop_screen_sharing else R.string.call_share_screen)
    }
}
