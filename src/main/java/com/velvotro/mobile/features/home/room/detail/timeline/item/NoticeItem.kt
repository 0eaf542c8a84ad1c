/*
 * Timeline model for a notice, with everything taken from one Attributes value. bind writes the
 * notice text, has the AvatarRenderer draw the avatar of informationData.matrixItem, and sets the
 * optional long-click listener on the whole row.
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
 * A state event told as a sentence ("Alice changed the topic …"), with the avatar of who did it.
 */
@EpoxyModelClass
abstract class NoticeItem : BaseEventItem<NoticeItem.Holder>(R.layout.item_timeline_event_notice) {

    @EpoxyAttribute lateinit var attributes: Attributes

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.noticeTextView.text = attributes.noticeText
        attributes.avatarRenderer.render(attributes.informationData.matrixItem, holder.avatarImageView)
        // A null listener replaces any listener a recycled row kept from an earlier bind.
        holder.view.setOnLongClickListener(attributes.itemLongClickListener)
    }

    /**
     * As a data class, Attributes is compared field by field, so the model's hash changes with any
     * one of its values.
     */
    data class Attributes(
            val avatarRenderer: AvatarRenderer,
            val informationData: MessageInformationData,
            val noticeText: CharSequence,
            val itemLongClickListener: View.OnLongClickListener? = null,
    )

    class Holder : BaseHolder() {
        val avatarImageView by bind<ImageView>(R.id.itemNoticeAvatarView)
        val noticeTextView by bind<TextView>(R.id.itemNoticeTextView)
    }
}
