/*
 * Bottom sheet for a space whose id arrives as a Serializable argument under Mavericks' argument
 * key; newInstance writes it through withArgs and onViewCreated reads it back. The sheet finds the
 * space in the active session of its host activity and derives one share link. It then fills its
 * list with two rows; each row opens another sheet or a system chooser and then dismisses this
 * sheet.
 */
package com.velvotro.mobile.features.spaces.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import com.velvotro.mobile.features.permalink.PermalinkFactory
import com.velvotro.mobile.features.spaces.InviteRoomSpaceChooserBottomSheet
import com.velvotro.mobile.features.spaces.actionRowsController
import com.velvotro.mobile.features.spaces.configureWith
import com.velvotro.mobile.features.spaces.withArgs
import org.gallarel.android.sdk.api.session.events.model.EventType
import java.io.Serializable

/**
 * Serializable, so it can be stored in the fragment's arguments bundle and read back after the
 * fragment is recreated.
 */
data class ShareSpaceBottomSheetArgs(val spaceId: String) : Serializable

/**
 * Shares a space: invite people (to the space or one of its rooms), or share its link (by its main address, else its id).
 */
class ShareSpaceBottomSheet : Hilt_ShareSpaceBottomSheet<BottomSheetGenericListBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the arguments are missing or hold another type; newInstance sets them
        // correctly.
        val spaceId = (requireArguments().getSerializable(Mavericks.KEY_ARG) as ShareSpaceBottomSheetArgs).spaceId
        // The host activity must be a VectorBaseActivity, or the cast throws. A space the session
        // does not know gives a null room, which leads to the id fallback below.
        val space = (requireActivity() as VectorBaseActivity<*>).activeSessionHolder.getActiveSession().roomService().getRoom(spaceId)
        // A missing room, state event, content or key, or a value that is not a string, all give
        // null. For example, a space with no canonical alias gets MATRIX_TO_URL followed by its
        // id.
        val alias = space?.getStateEvent(EventType.STATE_ROOM_CANONICAL_ALIAS)?.content?.get("alias") as? String
        val link = PermalinkFactory.MATRIX_TO_URL + (alias ?: spaceId)
        views.bottomSheetRecyclerView.configureWith(actionRowsController(listOf(
                getString(R.string.space_invite_people) to {
                    // The invite chooser is shown through the parent fragment manager, so it does
                    // not depend on this sheet, which is dismissed on the next line.
                    InviteRoomSpaceChooserBottomSheet.newInstance(spaceId).show(parentFragmentManager, "INVITE_ROOM_SPACE_CHOOSER")
                    dismiss()
                },
                getString(R.string.space_share_link, link) to {
                    // Sends the link as plain text through the system chooser; a null title leaves
                    // the chooser title to the system.
                    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null))
                    dismiss()
                },
        )))
    }

    companion object {
        fun newInstance(spaceId: String) = withArgs(ShareSpaceBottomSheet(), ShareSpaceBottomSheetArgs(spaceId))
    }
}
