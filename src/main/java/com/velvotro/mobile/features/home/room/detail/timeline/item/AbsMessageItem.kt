package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.home.AvatarRenderer

/**
 * Base of the message items: the sender's avatar and name and the time above the content
 * (layout `item_timeline_message_header`, included by each message layout); the content
 * (`messageContentView`) starts at the guideline.
 */
abstract class AbsMessageItem<H : AbsMessageItem.Holder>(@LayoutRes layoutId: Int) : BaseEventItem<H>(layoutId) {

    @EpoxyAttribute lateinit var attributes: Attributes

    override fun bind(holder: H) {
        super.bind(holder)
        val data = attributes.informationData
        holder.avatarImageView.updateLayoutParams {
            width = attributes.avatarSize
            height = attributes.avatarSize
        }
        attributes.avatarRenderer.render(data.matrixItem, holder.avatarImageView)
        holder.memberNameView.text = data.memberName ?: data.senderId
        holder.timeView.text = data.time
        holder.view.onClick(attributes.itemClickListener)
        holder.view.setOnLongClickListener(attributes.itemLongClickListener)
    }

    data class Attributes(
            val avatarSize: Int,
            val informationData: MessageInformationData,
            val avatarRenderer: AvatarRenderer,
            val itemClickListener: ClickListener? = null,
            val itemLongClickListener: View.OnLongClickListener? = null,
    )

    abstract class Holder : BaseHolder() {
        val avatarImageView by bind<ImageView>(R.id.messageAvatarImageView)
        val memberNameView by bind<TextView>(R.id.messageMemberNameView)
        val timeView by bind<TextView>(R.id.messageTimeView)
        override val guidelineView by bind<View>(R.id.messageContentView)
    }
}
