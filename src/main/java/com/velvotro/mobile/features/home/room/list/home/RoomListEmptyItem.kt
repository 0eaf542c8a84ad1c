/*
 * Shows the empty state of the home room list from a StateView empty value: bind copies its image,
 * title and message into the holder's views, and hides the image view when there is no image.
 */
package com.velvotro.mobile.features.home.room.list.home

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.platform.StateView

/**
 * What the home room list shows when it has no room: an image, a title and a message.
 */
@EpoxyModelClass
abstract class RoomListEmptyItem : VectorEpoxyModel<RoomListEmptyItem.Holder>(R.layout.item_room_list_empty) {

    /**
     * Must be set before binding, because bind reads it with no fallback.
     */
    @EpoxyAttribute lateinit var emptyData: StateView.State.Empty

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.image.setImageDrawable(emptyData.image)
        // A null image hides the view rather than leaving a blank space.
        holder.image.isVisible = emptyData.image != null
        holder.title.text = emptyData.title
        holder.message.text = emptyData.message
    }

    /**
     * Looks up the three views of item_room_list_empty by their ids.
     */
    class Holder : VectorEpoxyHolder() {
        val image by bind<ImageView>(R.id.roomListEmptyImage)
        val title by bind<TextView>(R.id.roomListEmptyTitle)
        val message by bind<TextView>(R.id.roomListEmptyMessage)
    }
}
