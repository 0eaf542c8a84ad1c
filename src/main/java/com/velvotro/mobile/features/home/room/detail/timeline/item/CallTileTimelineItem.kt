/*
 * Binds a call tile from its Attributes: the avatar and best name of userOfInterest, the kind and
 * status as string resources held by the two enums, and the long-click handler. BaseEventItem's
 * bind runs first, for highlighting and guideline padding.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A call of the room: who the call is with, its kind and where it stands.
 */
@EpoxyModelClass
abstract class CallTileTimelineItem : BaseEventItem<CallTileTimelineItem.Holder>(R.layout.item_timeline_event_call_tile) {

    /**
     * Must be set before bind, because reading an unset lateinit throws.
     */
    @EpoxyAttribute lateinit var attributes: Attributes

    override fun bind(holder: Holder) {
        super.bind(holder)
        attributes.avatarRenderer.render(attributes.userOfInterest, holder.avatarImageView)
        holder.nameView.text = attributes.userOfInterest.getBestName()
        // Each enum constant holds its string resource id, so adding a kind or status needs only a
        // new constant and its resource.
        holder.kindView.setText(attributes.callKind.title)
        holder.statusView.setText(attributes.callStatus.text)
        // Set even when null, which clears a listener that a recycled view may still carry.
        holder.view.setOnLongClickListener(attributes.itemLongClickListener)
    }

    /**
     * callId and informationData count in this data class's equality but are not read in bind.
     */
    data class Attributes(
            val callId: String,
            val callKind: CallKind,
            val callStatus: CallStatus,
            val userOfInterest: MatrixItem,
            val avatarRenderer: AvatarRenderer,
            val informationData: MessageInformationData,
            val itemLongClickListener: View.OnLongClickListener? = null,
    )

    enum class CallKind(val title: Int) {
        VOICE(R.string.timeline_call_voice),
        VIDEO(R.string.timeline_call_video),
        CONFERENCE(R.string.timeline_call_conference),
    }

    enum class CallStatus(val text: Int) {
        INVITED(R.string.timeline_call_invited),
        IN_CALL(R.string.timeline_call_in_call),
        REJECTED(R.string.timeline_call_rejected),
        MISSED(R.string.timeline_call_missed),
        ENDED(R.string.timeline_call_ended),
    }

    class Holder : BaseHolder() {
        val avatarImageView by bind<ImageView>(R.id.itemCallAvatarView)
        val nameView by bind<TextView>(R.id.itemCallNameView)
        val kindView by bind<TextView>(R.id.itemCallKindView)
        val statusView by bind<TextView>(R.id.itemCallStatusView)
    }
}
