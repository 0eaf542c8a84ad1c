/*
 * Draws a tile for a widget event: the sender's avatar, rendered from informationData.matrixItem
 * into an image view, the title text, and an optional long-click listener on the root view. All of
 * these come from one Attributes value, which must be set before binding because the property is
 * lateinit.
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
 * A widget added to, changed in or removed from the room: the sentence that says so, with who did it.
 */
@EpoxyModelClass
abstract class WidgetTileTimelineItem : BaseEventItem<WidgetTileTimelineItem.Holder>(R.layout.item_timeline_event_widget_tile) {

    @EpoxyAttribute lateinit var attributes: Attributes

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The renderer draws straight into this holder's image view, so a recycled row shows the
        // avatar for the current event.
        attributes.avatarRenderer.render(attributes.informationData.matrixItem, holder.avatarImageView)
        holder.titleView.text = attributes.title
        // A null listener removes one left on the recycled view by an earlier bind.
        holder.view.setOnLongClickListener(attributes.itemLongClickListener)
    }

    data class Attributes(
            val title: CharSequence,
            val avatarRenderer: AvatarRenderer,
            val informationData: MessageInformationData,
            val itemLongClickListener: View.OnLongClickListener? = null,
    )

    class Holder : BaseHolder() {
        val avatarImageView by bind<ImageView>(R.id.itemWidgetAvatarView)
        val titleView by bind<TextView>(R.id.itemWidgetTitleView)
    }
}
