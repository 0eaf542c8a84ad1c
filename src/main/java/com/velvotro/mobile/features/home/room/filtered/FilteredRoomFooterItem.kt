package com.velvotro.mobile.features.home.room.filtered

import android.widget.Button
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * The footer of a filtered room list: create a room named after the filter, start a direct chat, or look the filter up
 * in the room directory (not offered inside a space).
 */
@EpoxyModelClass
abstract class FilteredRoomFooterItem : VectorEpoxyModel<FilteredRoomFooterItem.Holder>(R.layout.item_room_filter_footer) {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: Listener? = null
    @EpoxyAttribute lateinit var currentFilter: String
    @EpoxyAttribute var inSpace: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.createRoomButton.setOnClickListener { listener?.createRoom(currentFilter) }
        holder.createDirectChatButton.setOnClickListener { listener?.createDirectChat() }
        holder.browseDirectoryButton.setOnClickListener { listener?.openRoomDirectory(currentFilter) }
        holder.browseDirectoryButton.isVisible = !inSpace
    }

    class Holder : VectorEpoxyHolder() {
        val createRoomButton by bind<Button>(R.id.roomFilterFooterCreateRoom)
        val createDirectChatButton by bind<Button>(R.id.roomFilterFooterCreateDirect)
        val browseDirectoryButton by bind<Button>(R.id.roomFilterFooterOpenDirectory)
    }

    interface Listener {
        fun createRoom(initialName: String)
        fun createDirectChat()
        fun openRoomDirectory(initialFilter: String)
    }
}
