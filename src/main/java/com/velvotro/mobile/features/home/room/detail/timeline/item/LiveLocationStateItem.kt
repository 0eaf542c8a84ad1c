package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.velvotro.mobile.R

/**
 * Base of the live-location items that show no map yet or any more: a placeholder of the map's size
 * with the state's text (from the layout).
 */
abstract class LiveLocationStateItem<H : LiveLocationStateItem.Holder>(@LayoutRes layoutId: Int) : AbsMessageItem<H>(layoutId) {

    @EpoxyAttribute var mapWidth: Int = 0
    @EpoxyAttribute var mapHeight: Int = 0

    override fun bind(holder: H) {
        super.bind(holder)
        holder.mapPlaceholder.updateLayoutParams {
            width = mapWidth
            height = mapHeight
        }
    }

    abstract class Holder : AbsMessageItem.Holder() {
        val mapPlaceholder by bind<View>(R.id.liveLocationMapPlaceholder)
    }
}
