/*
 * An Epoxy model that binds a room list section header. Its title combines the section name with
 * the room count, the arrow's rotation follows the expanded flag, and the badge shows the unread
 * count. A click on the whole row goes to the listener.
 */
package com.velvotro.mobile.features.home.room.list

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick

/**
 * The header of a section of the room list: its title with the number of rooms, the unread badge, and an arrow that
 * shows whether the section is expanded.
 */
@EpoxyModelClass
abstract class RoomCategoryItem : VectorEpoxyModel<RoomCategoryItem.Holder>(R.layout.item_room_category) {

    @EpoxyAttribute lateinit var title: String
    @EpoxyAttribute var itemCount: Int = 0
    @EpoxyAttribute var expanded: Boolean = false
    @EpoxyAttribute var unreadNotificationCount: Int = 0
    @EpoxyAttribute var showHighlighted: Boolean = false
    /**
     * DoNotHash keeps the listener out of the model's equality, so a fresh lambda on each build
     * does not count as a change and does not rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(listener)
        // Formats the string resource with the name and the count, for example "Rooms" and 3.
        holder.title.text = holder.view.context.getString(R.string.room_list_category_title, title, itemCount)
        // Rotation is 0 degrees when expanded and -90 degrees when collapsed.
        holder.expandArrow.rotation = if (expanded) 0f else -90f
        // The count and the highlight flag go to the badge together; the badge decides how to show
        // them.
        holder.unreadCounter.render(UnreadCounterBadgeView.State(unreadNotificationCount, showHighlighted))
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.roomCategoryTitleView)
        val expandArrow by bind<ImageView>(R.id.roomCategoryExpandArrowView)
        val unreadCounter by bind<UnreadCounterBadgeView>(R.id.roomCategoryUnreadCounterBadgeView)
    }
}
