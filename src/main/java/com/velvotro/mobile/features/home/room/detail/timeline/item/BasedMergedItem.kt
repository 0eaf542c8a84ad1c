/*
 * Binds what all merged-event items share: up to three avatars of distinct members and a text
 * toggle. The subclass supplies the attributes. The toggle only reports the wanted state through
 * onCollapsedStateChanged; the item changes only when a new attributes value with the flipped
 * isCollapsed is bound.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.velvotro.mobile.R
import com.velvotro.mobile.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Base of the items that stand for several merged events: the avatars of the members involved and a
 * toggle that expands or collapses the merged events.
 */
abstract class BasedMergedItem<H : BasedMergedItem.Holder>(@LayoutRes layoutId: Int) : BaseEventItem<H>(layoutId) {

    abstract val attributes: Attributes

    override fun bind(holder: H) {
        super.bind(holder)
        // distinctBy keeps the first entry for each user, so a member with several merged events
        // fills only one avatar slot.
        val distinctMembers = attributes.mergeData.distinctBy { it.userId }
        // Slots map by index onto the distinct members. With two members and the item collapsed,
        // avatars 1 and 2 show and avatar 3 is hidden. When expanded, all three are hidden, and a
        // fourth member never gets a slot.
        holder.avatarViews.forEachIndexed { index, imageView ->
            val data = distinctMembers.getOrNull(index)
            imageView.isVisible = data != null && attributes.isCollapsed
            if (data != null) {
                attributes.avatarRenderer.render(MatrixItem.UserItem(data.userId, data.memberName, data.avatarUrl), imageView)
            }
        }
        holder.expandView.setText(if (attributes.isCollapsed) R.string.timeline_merged_expand else R.string.timeline_merged_collapse)
        holder.expandView.setOnClickListener { attributes.onCollapsedStateChanged(!attributes.isCollapsed) }
    }

    /** One merged event: who it is about. */
    data class Data(
            val localId: Long,
            val eventId: String,
            val userId: String,
            val memberName: String?,
            val avatarUrl: String?,
    )

    interface Attributes {
        val isCollapsed: Boolean
        val mergeData: List<Data>
        val avatarRenderer: AvatarRenderer
        val onCollapsedStateChanged: (Boolean) -> Unit
    }

    abstract class Holder : BaseHolder() {
        private val avatar1 by bind<ImageView>(R.id.mergedAvatar1)
        private val avatar2 by bind<ImageView>(R.id.mergedAvatar2)
        private val avatar3 by bind<ImageView>(R.id.mergedAvatar3)
        val avatarViews: List<ImageView> get() = listOf(avatar1, avatar2, avatar3)
        val expandView by bind<TextView>(R.id.itemMergedExpandTextView)
    }
}
