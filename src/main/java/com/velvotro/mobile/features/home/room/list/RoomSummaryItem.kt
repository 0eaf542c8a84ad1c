/*
 * Describes one room row and fills its views from the row's current values. Every view property is
 * written on each bind, because RecyclerView reuses holders and a value left unset would keep the
 * previous room's badge, text or click handler. The lower text line comes from one of three
 * sources, picked by displayMode and typingMessage. The Holder maps the row's views to ids in the
 * item_room layout, and bind reads them through it. The three lateinit attributes must be set
 * before the first bind, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.velvotro.mobile.features.home.room.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.lib.core.utils.epoxy.charsequence.EpoxyCharSequence
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.RoomListDisplayMode
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import org.gallarel.android.sdk.api.session.presence.model.PresenceEnum
import org.gallarel.android.sdk.api.session.presence.model.UserPresence
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A room of the room list: avatar (with its encryption, presence and public marks), name, time and preview of the
 * latest event (or who is typing; the subtitle in the filtered list), the unread badge and the draft and
 * failed-sending marks.
 */
@EpoxyModelClass
abstract class RoomSummaryItem : VectorEpoxyModel<RoomSummaryItem.Holder>(R.layout.item_room) {

    /**
     * Feeds both the avatar renderer and the title, which is getBestName() of this item.
     */
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    /**
     * DoNotHash makes Epoxy compare this listener only by null or non-null, so swapping one lambda
     * for another does not count as a change of the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemClickListener: ClickListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemLongClickListener: View.OnLongClickListener? = null
    @EpoxyAttribute var showSelected: Boolean = false
    @EpoxyAttribute var subtitle: String = ""
    /**
     * Shown only outside FILTERED mode when nobody is typing. An empty sequence leaves the second
     * line blank.
     */
    @EpoxyAttribute lateinit var lastFormattedEvent: EpoxyCharSequence
    @EpoxyAttribute var lastEventTime: String = ""
    @EpoxyAttribute var typingMessage: String = ""
    @EpoxyAttribute var showHighlighted: Boolean = false
    @EpoxyAttribute var hasUnreadMessage: Boolean = false
    /**
     * Passed straight into the badge state together with showHighlighted; no clamping or
     * formatting happens here.
     */
    @EpoxyAttribute var unreadNotificationCount: Int = 0
    @EpoxyAttribute var showPresence: Boolean = false
    @EpoxyAttribute var userPresence: UserPresence? = null
    @EpoxyAttribute var izPublic: Boolean = false
    /**
     * Supplied by the factory as the shared injected instance, and only used to draw the avatar in
     * bind.
     */
    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    /**
     * FILTERED switches the second line to the subtitle and hides the time; every other mode
     * behaves the same.
     */
    @EpoxyAttribute var displayMode: RoomListDisplayMode = RoomListDisplayMode.ROOMS
    @EpoxyAttribute var useSingleLineForLastEvent: Boolean = false
    @EpoxyAttribute var encryptionTrustLevel: RoomEncryptionTrustLevel? = null
    @EpoxyAttribute var hasFailedSending: Boolean = false
    @EpoxyAttribute var hasDraft: Boolean = false

    /**
     * Call order inside bind does not affect the result, since each line sets a separate view
     * property. The selected state is expressed through isActivated and not through isSelected.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(itemClickListener)
        // A null listener removes any long-click handler the recycled view had from an earlier
        // room.
        holder.view.setOnLongClickListener(itemLongClickListener)
        holder.view.isActivated = showSelected
        avatarRenderer.render(matrixItem, holder.avatar)
        holder.name.text = matrixItem.getBestName()
        holder.lastEventTime.text = lastEventTime
        // In FILTERED mode the time is hidden even when lastEventTime is not empty.
        holder.lastEventTime.isVisible = displayMode != RoomListDisplayMode.FILTERED
        // Branches are checked in order, so the filtered mode wins over typing. For example,
        // FILTERED with typingMessage "Ann is typing" still shows the subtitle. In other modes a
        // whitespace-only typingMessage counts as blank and falls through to the formatted event.
        holder.lastEvent.text = when {
            displayMode == RoomListDisplayMode.FILTERED -> subtitle
            typingMessage.isNotBlank() -> typingMessage
            else -> lastFormattedEvent.charSequence
        }
        holder.lastEvent.maxLines = if (useSingleLineForLastEvent) 1 else 2
        // The count and the highlight flag travel together in one State; how they are drawn
        // depends on UnreadCounterBadgeView.
        holder.unreadCounter.render(UnreadCounterBadgeView.State(unreadNotificationCount, showHighlighted))
        holder.unreadIndicator.isVisible = hasUnreadMessage
        holder.draft.isVisible = hasDraft
        holder.failedSending.isVisible = hasFailedSending
        // Visibility depends only on whether a trust level is set; its value is not inspected
        // here.
        holder.shield.isVisible = encryptionTrustLevel != null
        holder.presence.isVisible = showPresence
        // A null userPresence, or any presence other than ONLINE, leaves the mark not activated.
        // showPresence alone decides whether the mark is visible.
        holder.presence.isActivated = userPresence?.presence == PresenceEnum.ONLINE
        holder.publicMark.isVisible = izPublic
    }

    /**
     * Each property resolves one view of item_room by id through the holder's bind delegate.
     */
    class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.roomAvatarImageView)
        val name by bind<TextView>(R.id.roomNameView)
        val lastEvent by bind<TextView>(R.id.roomLastEventView)
        val lastEventTime by bind<TextView>(R.id.roomLastEventTimeView)
        val unreadCounter by bind<UnreadCounterBadgeView>(R.id.roomUnreadCounterBadgeView)
        val unreadIndicator by bind<View>(R.id.roomUnreadIndicator)
        val draft by bind<ImageView>(R.id.roomDraftBadge)
        val failedSending by bind<ImageView>(R.id.roomFailedSendingBadge)
        val shield by bind<ImageView>(R.id.roomAvatarDecorationImageView)
        val presence by bind<ImageView>(R.id.roomAvatarPresenceImageView)
        val publicMark by bind<ImageView>(R.id.roomAvatarPublicDecorationImageView)
    }
}
