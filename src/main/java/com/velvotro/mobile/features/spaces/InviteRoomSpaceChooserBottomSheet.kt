/*
 * Builds the list of invite targets from the active session's room summaries at view creation.
 * Each row opens the invite screen for its room, and the list does not follow later changes.
 */
package com.velvotro.mobile.features.spaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import com.velvotro.mobile.features.invite.InviteUsersToRoomActivity
import com.velvotro.mobile.features.spaces.share.ShareSpaceBottomSheetArgs
import org.gallarel.android.sdk.api.session.room.model.Membership

/**
 * Asks whether to invite people to the space or only to one of the space's rooms that the user is in; the invite
 * screen opens for the one picked.
 */
class InviteRoomSpaceChooserBottomSheet : Hilt_InviteRoomSpaceChooserBottomSheet<BottomSheetGenericListBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the arguments lack a ShareSpaceBottomSheetArgs under Mavericks.KEY_ARG;
        // newInstance supplies them.
        val spaceId = (requireArguments().getSerializable(Mavericks.KEY_ARG) as ShareSpaceBottomSheetArgs).spaceId
        val rooms = (requireActivity() as VectorBaseActivity<*>).activeSessionHolder.getActiveSession().roomService()
        val space = rooms.getRoomSummary(spaceId)
        // The space comes first, then only children whose membership is JOIN. With children A
        // joined and B invited, the rows are the space and A; an unknown spaceId gives no rows at
        // all.
        val targets = listOfNotNull(space) + space?.spaceChildren.orEmpty().mapNotNull { rooms.getRoomSummary(it)?.takeIf { room -> room.membership == Membership.JOIN } }
        views.bottomSheetRecyclerView.configureWith(actionRowsController(targets.map { room ->
            getString(R.string.space_invite_to, room.displayName) to {
                startActivity(InviteUsersToRoomActivity.getIntent(requireContext(), room.roomId))
                // Each pick closes the sheet once the invite screen has been started.
                dismiss()
            }
        }))
    }

    companion object {
        fun newInstance(spaceId: String) = withArgs(InviteRoomSpaceChooserBottomSheet(), ShareSpaceBottomSheetArgs(spaceId))
    }
}
