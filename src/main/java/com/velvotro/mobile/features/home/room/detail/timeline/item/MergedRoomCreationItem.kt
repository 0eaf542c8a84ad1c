/*
 * Binds the room-creation summary on top of BasedMergedItem's avatars and toggle. It shows the
 * creator's name inside a formatted string and the room's display name with an optional movement
 * method.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.text.method.MovementMethod
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.features.home.AvatarRenderer

/**
 * The events that created and configured the room, merged: who created it, and the room's name.
 */
@EpoxyModelClass
abstract class MergedRoomCreationItem : BasedMergedItem<MergedRoomCreationItem.Holder>(R.layout.item_timeline_event_merged_room_creation) {

    @EpoxyAttribute override lateinit var attributes: Attributes
    /**
     * DoNotHash leaves the movement method out of the hash, so a new instance alone does not mark
     * the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var movementMethod: MovementMethod? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The creator is the first merged entry's name, or else its user id; with no entries, the
        // string is empty.
        val creator = attributes.mergeData.firstOrNull()?.let { it.memberName ?: it.userId }.orEmpty()
        holder.summaryView.text = holder.view.context.getString(R.string.timeline_room_created_by, creator)
        holder.roomNameView.text = attributes.roomDisplayName
        // Set on every bind, so a null value clears one left on a recycled view.
        holder.roomNameView.movementMethod = movementMethod
    }

    data class Attributes(
            val roomDisplayName: String?,
            override val isCollapsed: Boolean,
            override val mergeData: List<BasedMergedItem.Data>,
            override val avatarRenderer: AvatarRenderer,
            override val onCollapsedStateChanged: (Boolean) -> Unit,
    ) : BasedMergedItem.Attributes

    class Holder : BasedMergedItem.Holder() {
        val summaryView by bind<TextView>(R.id.itemMergedSummaryTextView)
        val roomNameView by bind<TextView>(R.id.itemMergedRoomNameView)
    }
}
