/*
 * An Epoxy model that fills two text views of its layout from an optional topic and an already
 * formatted member count. The holder finds the views by id, and bind copies the two attributes
 * into them.
 */
package com.velvotro.mobile.features.spaces.preview

import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * The head of a space preview: its topic and member count.
 */
@EpoxyModelClass
abstract class SpaceTopSummaryItem : VectorEpoxyModel<SpaceTopSummaryItem.Holder>(R.layout.item_space_top_summary) {

    @EpoxyAttribute var topic: String? = null
    @EpoxyAttribute lateinit var formattedMemberCount: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.topic.text = topic
        // A null or empty topic hides its view, so no empty line is left above the count.
        holder.topic.isVisible = !topic.isNullOrEmpty()
        holder.memberCount.text = formattedMemberCount
    }

    class Holder : VectorEpoxyHolder() {
        val topic by bind<TextView>(R.id.spaceTopSummaryTopic)
        val memberCount by bind<TextView>(R.id.spaceTopSummaryMemberCount)
    }
}
