/*
 * Draws a status tile in the room timeline from one Attributes value. Bind copies its title and
 * description into two text views and puts its long-click listener on the root view. The
 * attributes must be set before binding, because the property is lateinit.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R

/**
 * A centred tile that tells a status of the room (encryption turned on, a verification done …): title and description.
 */
@EpoxyModelClass
abstract class StatusTileTimelineItem : BaseEventItem<StatusTileTimelineItem.Holder>(R.layout.item_timeline_event_status_tile) {

    @EpoxyAttribute lateinit var attributes: Attributes

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = attributes.title
        holder.descriptionView.text = attributes.description
        // A null listener here removes any listener left on a recycled view by an earlier bind.
        holder.view.setOnLongClickListener(attributes.itemLongClickListener)
    }

    /**
     * A data class compares field by field. The listener field compares by reference, so a new
     * listener instance makes two otherwise equal Attributes differ.
     */
    data class Attributes(
            val title: CharSequence,
            val description: CharSequence,
            val informationData: MessageInformationData,
            val itemLongClickListener: View.OnLongClickListener? = null,
    )

    class Holder : BaseHolder() {
        val titleView by bind<TextView>(R.id.itemStatusTileTitle)
        val descriptionView by bind<TextView>(R.id.itemStatusTileDescription)
    }
}
