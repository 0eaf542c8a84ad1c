/*
 * Shows the versions of one edited message as a list in a bottom sheet. Its Mavericks view model
 * fetches the history. Each state change reaches [invalidate], which hands the state to the
 * injected controller so it rebuilds the rows. The adapter is set when the view is created and
 * cleared when the view is destroyed.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.edithistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import javax.inject.Inject

/**
 * The versions of an edited message.
 */
class ViewEditHistoryBottomSheet : Hilt_ViewEditHistoryBottomSheet<BottomSheetGenericListBinding>() {

    @Inject lateinit var epoxyController: ViewEditHistoryEpoxyController

    private val viewModel: ViewEditHistoryViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.bottomSheetRecyclerView.adapter = epoxyController.adapter
    }

    override fun onDestroyView() {
        // Cleared before super so the adapter, owned by a controller that lives as long as the
        // fragment, doesn't keep the destroyed recycler view.
        views.bottomSheetRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }

    companion object {
        /**
         * Arguments are packed roomId first, matching the order of [ViewEditHistoryArgs].
         */
        fun newInstance(roomId: String, eventId: String) = ViewEditHistoryBottomSheet().apply {
            arguments = ViewEditHistoryArgs(roomId, eventId).asMavericksArgs()
        }
    }
}
