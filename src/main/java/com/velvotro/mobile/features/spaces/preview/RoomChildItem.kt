/*
 * Epoxy row for one child of a previewed space; addPreviewModels sets its attributes, and bind
 * copies them into the Holder's views.
 */
package com.velvotro.mobile.features.spaces.preview

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A room (or sub-space) of a previewed space, indented by its depth in the space tree.
 */
@EpoxyModelClass
abstract class RoomChildItem : VectorEpoxyModel<RoomChildItem.Holder>(R.layout.item_space_room_child) {

    @EpoxyAttribute lateinit var roomId: String
    @EpoxyAttribute lateinit var title: String
    @EpoxyAttribute var topic: String? = null
    @EpoxyAttribute lateinit var memberCount: String
    @EpoxyAttribute var avatarUrl: String? = null
    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    /**
     * 0 gives no indent.
     */
    @EpoxyAttribute var depth: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Start padding grows with depth: with space_indent at 16px, depth 2 gives 32px. The other
        // sides are set to 0.
        holder.view.setPaddingRelative(depth * holder.view.resources.getDimensionPixelSize(R.dimen.space_indent), 0, 0, 0)
        avatarRenderer.render(MatrixItem.RoomItem(roomId, title, avatarUrl), holder.avatar)
        holder.title.text = title
        holder.topic.text = topic
        // Hidden for a null or empty topic, so no blank line is left.
        holder.topic.isVisible = !topic.isNullOrEmpty()
        // Shown as given; addPreviewModels passes an empty string for a zero count.
        holder.memberCount.text = memberCount
    }

    /**
     * Each view is looked up by its id in item_space_room_child.
     */
    class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.roomChildAvatar)
        val title by bind<TextView>(R.id.roomChildTitle)
        val topic by bind<TextView>(R.id.roomChildTopic)
        val memberCount by bind<TextView>(R.id.roomChildMemberCount)
    }
}
