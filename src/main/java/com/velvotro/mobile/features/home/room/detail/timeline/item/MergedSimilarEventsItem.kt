/*
 * Binds the summary line of merged similar events. The avatars and the expand toggle come from
 * BasedMergedItem's bind, which runs first.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.features.home.AvatarRenderer

/**
 * Several similar events in a row (e.g. membership changes) merged into one summary line.
 */
@EpoxyModelClass
abstract class MergedSimilarEventsItem : BasedMergedItem<MergedSimilarEventsItem.Holder>(R.layout.item_timeline_event_merged_similar) {

    /**
     * Overrides the abstract attributes as an Epoxy attribute. It must be set before bind, or the
     * lateinit read throws.
     */
    @EpoxyAttribute override lateinit var attributes: Attributes

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.summaryView.text = attributes.summary
    }

    data class Attributes(
            val summary: CharSequence,
            override val isCollapsed: Boolean,
            override val mergeData: List<BasedMergedItem.Data>,
            override val avatarRenderer: AvatarRenderer,
            override val onCollapsedStateChanged: (Boolean) -> Unit,
    ) : BasedMergedItem.Attributes

    class Holder : BasedMergedItem.Holder() {
        val summaryView by bind<TextView>(R.id.itemMergedSummaryTextView)
    }
}
