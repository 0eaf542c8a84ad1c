/*
 * Pairs each AttachmentType with its button. A tap posts the type to an activity-scoped shared
 * view model and dismisses the sheet. invalidate() shows only the buttons whose type is in the
 * state's list. The host receives the choice through the shared view model, not through this
 * sheet.
 */
package com.velvotro.mobile.features.attachments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.velvotro.mobile.R
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.BottomSheetAttachmentTypeSelectorBinding

/**
 * Lets the user choose what to attach; the choice goes to the host through the shared action view model.
 */
class AttachmentTypeSelectorBottomSheet : Hilt_AttachmentTypeSelectorBottomSheet<BottomSheetAttachmentTypeSelectorBinding>() {

    /**
     * Scoped to this sheet, so its state lasts as long as the sheet.
     */
    private val viewModel: AttachmentTypeSelectorViewModel by fragmentViewModel()
    /**
     * Assigned in onViewCreated, so it must not be used before the view exists.
     */
    private lateinit var sharedActionViewModel: AttachmentTypeSelectorSharedActionViewModel

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetAttachmentTypeSelectorBinding.inflate(inflater, container, false)

    /**
     * The map covers all nine AttachmentType values and is rebuilt from the current views on each
     * call, so call it only while the view exists. A missing id makes the `!!` lookup throw.
     */
    private fun buttons() = mapOf(
            AttachmentType.CAMERA to views.root.findViewById<Button>(R.id.attachmentCameraButton)!!,
            AttachmentType.GALLERY to views.attachmentGalleryButton,
            AttachmentType.AUDIO to views.root.findViewById<Button>(R.id.attachmentAudioButton)!!,
            AttachmentType.CONTACT to views.root.findViewById<Button>(R.id.attachmentContactButton)!!,
            AttachmentType.FILE to views.attachmentFileButton,
            AttachmentType.POLL to views.attachmentPollButton,
            AttachmentType.LOCATION to views.attachmentLocationButton,
            AttachmentType.VOICE_BROADCAST to views.root.findViewById<Button>(R.id.attachmentVoiceBroadcastButton)!!,
            AttachmentType.STICKER to views.root.findViewById<Button>(R.id.attachmentStickersButton)!!,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the activity as owner, the host gets this same instance through
        // ViewModelProvider(activity).
        sharedActionViewModel = ViewModelProvider(requireActivity())[AttachmentTypeSelectorSharedActionViewModel::class.java]
        buttons().forEach { (type, button) ->
            button.setOnClickListener {
                // The choice is posted before the dismiss, so it is sent even though the sheet
                // closes right after.
                sharedActionViewModel.post(AttachmentTypeSelectorSharedAction.SelectAttachmentTypeAction(type))
                dismiss()
            }
        }
    }

    /**
     * For example, a state list of [CAMERA, FILE] leaves those two buttons visible and hides the
     * other seven.
     */
    override fun invalidate() = withState(viewModel) { state ->
        buttons().forEach { (type, button) -> button.isVisible = type in state.attachmentTypes }
    }

    companion object {
        const val TAG = "AttachmentTypeSelectorBottomSheet"
    }
}
