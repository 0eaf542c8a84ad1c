package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.updatePaddingRelative
import com.airbnb.epoxy.EpoxyAttribute
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * Base of the timeline's event items: the item is highlighted (activated) when it is the event the user
 * jumped to, and its content starts at [leftGuideline] pixels from the start.
 */
abstract class BaseEventItem<H : BaseEventItem.BaseHolder>(@LayoutRes layoutId: Int) : VectorEpoxyModel<H>(layoutId) {

    @EpoxyAttribute var highlighted: Boolean = false
    @EpoxyAttribute open var leftGuideline: Int = 0

    override fun bind(holder: H) {
        super.bind(holder)
        holder.view.isActivated = highlighted
        holder.guidelineView.updatePaddingRelative(start = leftGuideline)
    }

    abstract class BaseHolder : VectorEpoxyHolder() {
        /** The view whose content starts at the guideline: the whole item, unless a subclass names a part of it. */
        open val guidelineView: View get() = view
    }
}
