/*
 * Binds a live location row on top of the base location binding. The title reads as the current
 * user's when the pin's id equals currentUserId. The end time is turned into epoch milliseconds
 * and shown through vectorDateFormatter's relative format inside the "until" string.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.date.VectorDateFormatter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * A live location being shared: the map with the sharer's pin and until when the sharing lasts
 * ("You are sharing" when it is the current user's).
 */
@EpoxyModelClass
abstract class MessageLiveLocationItem : AbsMessageLocationItem<MessageLiveLocationItem.Holder>(R.layout.item_timeline_event_live_location) {

    @EpoxyAttribute var currentUserId: String? = null
    @EpoxyAttribute var endOfLiveDateTime: LocalDateTime? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var vectorDateFormatter: VectorDateFormatter

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.view.context
        // Checking currentUserId for null first stops a missing pin and a missing user id, null
        // equalling null, from selecting the "you" title.
        holder.titleView.setText(
                if (currentUserId != null && pinMatrixItem?.id == currentUserId) R.string.timeline_live_location_you else R.string.timeline_live_location
        )
        // LocalDateTime has no zone, so it is read in the device's default zone to get an instant.
        val endMillis = endOfLiveDateTime?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
        // With no end time the text is set to null, which empties the view instead of keeping a
        // recycled row's old time.
        holder.endTimeView.text = endMillis?.let { context.getString(R.string.timeline_live_location_until, vectorDateFormatter.formatRelativeDateTime(it)) }
    }

    class Holder : AbsMessageLocationItem.Holder() {
        val titleView by bind<TextView>(R.id.liveLocationTitleView)
        val endTimeView by bind<TextView>(R.id.liveLocationEndTimeView)
    }
}
