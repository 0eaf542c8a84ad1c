package com.velvotro.mobile.features.home.room.detail.timeline.item

import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * An empty row: it stands for a timeline event that is not shown, so that the list keeps one item per event.
 */
@EpoxyModelClass
abstract class BlankItem : VectorEpoxyModel<BlankItem.BlankHolder>(R.layout.item_timeline_event_blank) {
    class BlankHolder : VectorEpoxyHolder()
}
