/*
 * Shows the quick actions for one room, whose id arrives in the arguments set by newInstance.
 * After the view is created the sheet looks the room up in the session and feeds each live summary
 * to the inner Controller, which rebuilds its rows from it. Each row's click goes through perform,
 * toggleTag or confirmLeave, and every request ends up in perform, which launches it in the host
 * activity's scope.
 */
package com.velvotro.mobile.features.home.room.list.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.bottomsheet.BottomSheetRadioActionItem_
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.tag.RoomTag
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import javax.inject.Inject

/**
 * A room's quick actions from the room list: what the user is notified of, favourite and low priority (exclusive room
 * tags), marking it as read while it has unread messages, and leaving the room once confirmed. Each action closes the sheet; its request runs on after it.
 */
@AndroidEntryPoint
class RoomListQuickActionsBottomSheet : Hilt_RoomListQuickActionsBottomSheet<BottomSheetGenericListBinding>() {

    @Inject lateinit var session: Session

    /**
     * Throws if the arguments lack the id, so the sheet has to be made through newInstance.
     */
    private val roomId: String get() = requireArguments().getString(ARG_ROOM_ID)!!
    private val controller = Controller()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetGenericListBinding =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.bottomSheetRecyclerView.adapter = controller.adapter
        // An unknown room closes the sheet before anything is observed, so no rows are ever built.
        val room = session.roomService().getRoom(roomId) ?: return dismiss()
        // Collected in the view's lifecycle scope, so updates stop with the view; a summary with
        // no value is skipped and the rows keep the last one.
        room.getRoomSummaryLive().onEach { summary -> summary.value?.let(controller::setData) }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Expands the dialog's sheet on each start so all rows show without dragging; a dialog of
     * another type is left as it is.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        // The controller lives as long as the fragment, so its adapter is detached from the
        // RecyclerView before the view goes.
        views.bottomSheetRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Favourite and low priority exclude each other: on a favourite room, tapping low priority
     * removes the favourite tag and then adds low priority; tapping favourite again only removes
     * it.
     */
    private fun toggleTag(summary: RoomSummary, tag: String) = perform {
        val tagged = if (tag == RoomTag.ROOM_TAG_FAVOURITE) summary.isFavorite else summary.isLowPriority
        val other = if (tag == RoomTag.ROOM_TAG_FAVOURITE) RoomTag.ROOM_TAG_LOW_PRIORITY else RoomTag.ROOM_TAG_FAVOURITE
        if (tagged) {
            session.roomService().deleteTag(roomId, tag)
        } else {
            session.roomService().deleteTag(roomId, other)
            session.roomService().addTag(roomId, tag, TAG_ORDER)
        }
    }

    private fun confirmLeave() {
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.room_list_quick_actions_leave_title)
                .setMessage(R.string.room_list_quick_actions_leave_prompt)
                .setPositiveButton(R.string.room_list_quick_actions_leave) { _, _ -> perform { session.roomService().leaveRoom(roomId) } }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    /** Runs [request] beyond the sheet (in its activity's scope) and closes the sheet; a failure is told. */
    private fun perform(request: suspend () -> Unit) {
        val activity = requireActivity()
        // The activity's scope, not the sheet's, so the dismiss below does not cancel the request.
        activity.lifecycleScope.launch {
            try {
                request()
            } catch (failure: Throwable) {
                // A failure is turned into text by the host activity's errorFormatter and shown as
                // a short toast; nothing is retried.
                Toast.makeText(activity, (activity as VectorBaseActivity<*>).errorFormatter.toHumanReadable(failure), Toast.LENGTH_SHORT).show()
            }
        }
        dismiss()
    }

    private inner class Controller : TypedEpoxyController<RoomSummary>() {
        override fun buildModels(data: RoomSummary) {
            // Exactly one of the three notification rows is selected, the one equal to the room's
            // current state; their ids are the enum names.
            listOf(
                    RoomNotificationState.ALL_MESSAGES to R.string.room_list_quick_actions_notifications_all,
                    RoomNotificationState.MENTIONS_ONLY to R.string.room_list_quick_actions_notifications_mentions,
                    RoomNotificationState.MUTE to R.string.room_list_quick_actions_notifications_mute,
            ).forEach { (state, title) ->
                item(state.name, title, data.roomNotificationState == state) { perform { session.roomService().setRoomNotificationState(roomId, state) } }
            }
            item("favourite", R.string.room_list_quick_actions_favorite, data.isFavorite) { toggleTag(data, RoomTag.ROOM_TAG_FAVOURITE) }
            item("low_priority", R.string.room_list_quick_actions_low_priority, data.isLowPriority) { toggleTag(data, RoomTag.ROOM_TAG_LOW_PRIORITY) }
            // A notification count above zero is enough on its own, even when hasUnreadMessages is
            // false.
            if (data.hasUnreadMessages || data.notificationCount > 0) {
                // The room is looked up again at click time; if it is gone nothing is sent, and
                // the sheet still closes.
                item("mark_read", R.string.room_list_quick_actions_mark_read, false) { perform { session.roomService().getRoom(roomId)?.readService()?.markAsRead() } }
            }
            // Leave does not call perform itself: the sheet stays open until the confirmation's
            // positive button is pressed.
            item("leave", R.string.room_list_quick_actions_leave, false) { confirmLeave() }
        }

        private fun item(id: String, title: Int, selected: Boolean, onClick: () -> Unit) = BottomSheetRadioActionItem_()
                .id(id)
                .titleRes(title)
                .selected(selected)
                .listener { onClick() }
                .addTo(this)
    }

    companion object {
        private const val ARG_ROOM_ID = "roomId"
        /**
         * Passed as the order of every tag that toggleTag adds.
         */
        private const val TAG_ORDER = 0.5

        fun newInstance(roomId: String) = RoomListQuickActionsBottomSheet().apply { arguments = bundleOf(ARG_ROOM_ID to roomId) }
    }
}
