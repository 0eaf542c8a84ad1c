/*
 * Lists the read receipts passed to newInstance. They travel as an ArrayList under
 * Mavericks.KEY_ARG, are read back in onViewCreated, sorted newest first and handed once to a
 * local Epoxy controller. That controller builds one profile row per receipt. No view model is
 * involved, and setData is called once per view.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.readreceipts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.core.epoxy.profiles.ProfileMatrixItem_
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.item.ReadReceiptData
import dagger.hilt.android.AndroidEntryPoint
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * Who has read up to an event: each member with their avatar and name, the latest reader first.
 */
@AndroidEntryPoint
class DisplayReadReceiptsBottomSheet : Hilt_DisplayReadReceiptsBottomSheet<BottomSheetGenericListBinding>() {

    /**
     * Filled by the Hilt base class on attach, before onViewCreated uses it. Each row gets it to
     * draw its avatar.
     */
    @Inject lateinit var avatarRenderer: AvatarRenderer

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetGenericListBinding =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet must come from newInstance, because requireArguments throws if there are no
        // arguments and the cast expects the ArrayList stored there.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val receipts = requireArguments().getSerializable(Mavericks.KEY_ARG) as ArrayList<ReadReceiptData>
        // Built anew for each view. Rows are keyed by user id, and the profile item is set to not
        // editable.
        val controller = object : TypedEpoxyController<List<ReadReceiptData>>() {
            override fun buildModels(data: List<ReadReceiptData>) = data.forEach { receipt ->
                ProfileMatrixItem_()
                        .id(receipt.userId)
                        .matrixItem(MatrixItem.UserItem(receipt.userId, receipt.displayName, receipt.avatarUrl))
                        .avatarRenderer(avatarRenderer)
                        .editable(false)
                        .addTo(this)
            }
        }
        views.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.bottomSheetRecyclerView.adapter = controller.adapter
        // sortedByDescending returns a new list. For example, timestamps 100, 300 and 200 are
        // shown in the order 300, 200, 100.
        controller.setData(receipts.sortedByDescending { it.timestamp })
    }

    companion object {
        fun newInstance(readReceipts: List<ReadReceiptData>) = DisplayReadReceiptsBottomSheet().apply {
            // Copied into an ArrayList because the bundle stores it as a Serializable.
            arguments = bundleOf(Mavericks.KEY_ARG to ArrayList(readReceipts))
        }
    }
}
