/*
 * Binds a fallback row from its Attributes: the given text, the sender's avatar from
 * informationData.matrixItem, and the long-click handler. There is no name or time line.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.features.home.AvatarRenderer

/**
 * An event that no other item shows (unknown type, or one that failed to render): its text, with the sender's avatar.
 */
@EpoxyModelClass
abstract class DefaultItem : BaseEventItem<DefaultItem.Holder>(R.layout.item_timeline_event_default) {

    /**
     * Must be set before bind, because reading an unset lateinit throws.
     */
    @EpoxyAttribute lateinit var attributes: Attributes

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.messageTextView.text = attributes.text
        attributes.avatarRenderer.render(attributes.informationData.matrixItem, holder.avatarImageView)
        // A null listener clears one that a recycled view may still carry.
        holder.view.setOnLongClickListener(attributes.itemLongClickListener)
    }

    data class Attributes(
            val avatarRenderer: AvatarRenderer,
            val informationData: MessageInformationData,
            val text: CharSequence,
            val itemLongClickListener: View.OnLongClickListener? = null,
    )

    class Holder : BaseHolder() {
        val avatarImageView by bind<ImageView>(R.id.itemDefaultAvatarView)
        val messageTextView by bind<TextView>(R.id.itemDefaultTextView)
    }
}
