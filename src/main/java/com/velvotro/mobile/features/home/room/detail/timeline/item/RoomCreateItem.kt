/*
 * Shows the opening text of a room's timeline in one text view whose links respond to taps. The
 * controller must set text before binding, since bind reads the lateinit property.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.lib.core.utils.epoxy.charsequence.EpoxyCharSequence
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * The start of a room's timeline: the text says where the room comes from (its link may be clicked).
 */
@EpoxyModelClass
abstract class RoomCreateItem : VectorEpoxyModel<RoomCreateItem.Holder>(R.layout.item_timeline_event_create) {

    @EpoxyAttribute lateinit var text: EpoxyCharSequence

    override fun bind(holder: Holder) {
        super.bind(holder)
        // LinkMovementMethod makes clickable spans in the text react to taps; without it, links
        // would show but do nothing.
        holder.description.movementMethod = LinkMovementMethod.getInstance()
        holder.description.text = text.charSequence
    }

    class Holder : VectorEpoxyHolder() {
        val description by bind<TextView>(R.id.roomCreateItemDescription)
    }
}
