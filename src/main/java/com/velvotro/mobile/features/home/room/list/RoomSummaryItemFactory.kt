/*
 * Turns a RoomSummary into an Epoxy model for the room list, choosing the row type by membership.
 * Invitations get a RoomInvitationItem_ carrying the room's pending membership change. Other rooms
 * get a RoomSummaryItem_ filled from the summary, the latest previewable event and the selection
 * set. Both rows use the roomId as Epoxy id, which keeps a room's row identity stable across list
 * rebuilds. Clicks are forwarded to the nullable RoomListListener with the summary captured when
 * the model was built.
 */
package com.velvotro.mobile.features.home.room.list

import android.view.View
import com.velvotro.lib.core.utils.epoxy.charsequence.toEpoxyCharSequence
import com.velvotro.mobile.R
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.RoomListDisplayMode
import com.velvotro.mobile.features.home.room.detail.timeline.format.DisplayableEventFormatter
import com.velvotro.mobile.features.home.room.list.usecase.GetLatestPreviewableEventUseCase
import com.velvotro.mobile.features.home.room.typing.TypingHelper
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * Builds the row of a room: an invitation row for a room the user is invited to, a room row otherwise.
 */
class RoomSummaryItemFactory @Inject constructor(
        private val displayableEventFormatter: DisplayableEventFormatter,
        private val dateFormatter: VectorDateFormatter,
        private val stringProvider: StringProvider,
        private val typingHelper: TypingHelper,
        private val avatarRenderer: AvatarRenderer,
        private val errorFormatter: ErrorFormatter,
        private val getLatestPreviewableEventUseCase: GetLatestPreviewableEventUseCase,
) {

    /**
     * Entry point for one row. An invited room ignores selectedRoomIds, displayMode and
     * singleLineLastEvent, because only the room row uses them.
     */
    fun create(
            roomSummary: RoomSummary,
            roomChangeMembershipStates: Map<String, ChangeMembershipState>,
            selectedRoomIds: Set<String>,
            displayMode: RoomListDisplayMode,
            listener: RoomListListener?,
            singleLineLastEvent: Boolean = false,
    ): VectorEpoxyModel<*> = when (roomSummary.membership) {
        // A room with no entry in the map gets Unknown. For example, with {"!a": Joining}, invite
        // "!a" is built with Joining and invite "!b" with Unknown.
        Membership.INVITE -> createInvitationItem(
                roomSummary, roomChangeMembershipStates[roomSummary.roomId] ?: ChangeMembershipState.Unknown, listener
        )
        else -> createRoomItem(roomSummary, selectedRoomIds, displayMode, listener, singleLineLastEvent)
    }

    /**
     * The second line is null when inviterId is null, otherwise the invited-by text with the
     * inviter id filled in. Accept, reject and row clicks each forward the same summary, and do
     * nothing when listener is null.
     */
    fun createInvitationItem(
            roomSummary: RoomSummary,
            changeMembershipState: ChangeMembershipState,
            listener: RoomListListener?,
    ): VectorEpoxyModel<*> = RoomInvitationItem_()
            .id(roomSummary.roomId)
            .avatarRenderer(avatarRenderer)
            .matrixItem(roomSummary.toMatrixItem())
            .secondLine(roomSummary.inviterId?.let { stringProvider.getString(R.string.room_list_invited_by, it) })
            .changeMembershipState(changeMembershipState)
            .acceptListener { listener?.onAcceptRoomInvitation(roomSummary) }
            .rejectListener { listener?.onRejectRoomInvitation(roomSummary) }
            .listener { listener?.onRoomClicked(roomSummary) }

    /**
     * The preview comes from the latest previewable event, formatted with its author, or an empty
     * sequence when there is none. A latestEventTimestamp of 0 or less gives an empty time, so a
     * room without events shows no time. Any highlightCount above 0 turns on the highlight, e.g. 2
     * gives true, and notificationCount is passed unchanged. The long click returns the listener's
     * result, or false when listener is null, which tells Android the press was not consumed.
     */
    fun createRoomItem(
            roomSummary: RoomSummary,
            selectedRoomIds: Set<String>,
            displayMode: RoomListDisplayMode,
            listener: RoomListListener?,
            singleLineLastEvent: Boolean = false,
    ): VectorEpoxyModel<*> = RoomSummaryItem_()
            .id(roomSummary.roomId)
            .avatarRenderer(avatarRenderer)
            .matrixItem(roomSummary.toMatrixItem())
            .displayMode(displayMode)
            .subtitle(roomSummary.topic)
            .lastFormattedEvent(getLatestPreviewableEventUseCase.execute(roomSummary.roomId)
                    ?.let { displayableEventFormatter.format(it, roomSummary.isDirect, appendAuthor = true) }?.toEpoxyCharSequence() ?: "".toEpoxyCharSequence())
            .lastEventTime(if (roomSummary.latestEventTimestamp > 0) dateFormatter.formatRelativeDateTime(roomSummary.latestEventTimestamp) else "")
            .showSelected(roomSummary.roomId in selectedRoomIds)
            .izPublic(roomSummary.isPublic)
            .showHighlighted(roomSummary.highlightCount > 0)
            .unreadNotificationCount(roomSummary.notificationCount)
            .hasUnreadMessage(roomSummary.hasUnreadMessages)
            .useSingleLineForLastEvent(singleLineLastEvent)
            .itemClickListener { listener?.onRoomClicked(roomSummary) }
            .itemLongClickListener(View.OnLongClickListener { listener?.onRoomLongClicked(roomSummary) ?: false })
}

/**
 * Packs the room id, display name and avatar url into the item that both rows use for avatar and
 * title.
 */
fun RoomSummary.toMatrixItem() = MatrixItem.RoomItem(roomId, displayName, avatarUrl)
