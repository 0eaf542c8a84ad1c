/*
 * Shows the same state in two horizontal lists: thumbnails, and a large list that snaps one page
 * at a time. Settling on a page or tapping a thumbnail sends SetCurrentAttachment. Each invalidate
 * refills both lists and scrolls the large one to the current index. An empty list finishes the
 * activity as cancelled, and Send returns the current list with RESULT_OK.
 */
package com.velvotro.mobile.features.attachments.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.databinding.FragmentAttachmentsPreviewBinding
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import javax.inject.Inject

/**
 * Shows the attachments about to be sent, large and as thumbnails; Send hands them back to the caller.
 */
class AttachmentsPreviewFragment : Hilt_AttachmentsPreviewFragment<FragmentAttachmentsPreviewBinding>(),
        AttachmentMiniaturePreviewController.Callback {

    @Inject lateinit var attachmentMiniaturePreviewController: AttachmentMiniaturePreviewController
    @Inject lateinit var attachmentBigPreviewController: AttachmentBigPreviewController
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var clock: Clock

    private val viewModel: AttachmentsPreviewViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentAttachmentsPreviewBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared in onDestroyView, since the injected controller outlives the view.
        attachmentMiniaturePreviewController.callback = this
        views.attachmentPreviewerMiniatureList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        views.attachmentPreviewerMiniatureList.adapter = attachmentMiniaturePreviewController.adapter
        views.attachmentPreviewerBigList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        views.attachmentPreviewerBigList.adapter = attachmentBigPreviewController.adapter
        // Makes each fling settle on exactly one large item.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(views.attachmentPreviewerBigList)
        views.attachmentPreviewerBigList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Acting only once scrolling is idle sends one action per swipe, not one per
                // frame.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // Null when the list has no child to snap to, such as an empty list.
                val snapView = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                val position = recyclerView.getChildAdapterPosition(snapView)
                // A view being removed reports NO_POSITION and is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    viewModel.handle(AttachmentsPreviewAction.SetCurrentAttachment(position))
                }
            }
        })
        views.attachmentPreviewerSendButton.setOnClickListener {
            // withState reads the list at the moment of the tap, so the result matches what is on
            // screen.
            withState(viewModel) { state ->
                requireActivity().setResult(Activity.RESULT_OK, AttachmentsPreviewActivity.getOutput(state.attachments))
                requireActivity().finish()
            }
        }
    }

    /**
     * Dropping the adapters releases the views from the injected controllers, which outlive this
     * view.
     */
    override fun onDestroyView() {
        attachmentMiniaturePreviewController.callback = null
        views.attachmentPreviewerMiniatureList.adapter = null
        views.attachmentPreviewerBigList.adapter = null
        super.onDestroyView()
    }

    override fun onAttachmentClicked(position: Int, contentAttachmentData: ContentAttachmentData) {
        viewModel.handle(AttachmentsPreviewAction.SetCurrentAttachment(position))
    }

    override fun invalidate() = withState(viewModel) { state ->
        if (state.attachments.isEmpty()) {
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
            return@withState
        }
        attachmentMiniaturePreviewController.setData(state)
        attachmentBigPreviewController.setData(state)
        // Keeps the large list on the selection. For example, tapping thumbnail 2 sets index 2,
        // and this jumps to page 2.
        views.attachmentPreviewerBigList.scrollToPosition(state.currentAttachmentIndex)
    }
}
