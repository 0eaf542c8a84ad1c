/*
 * Epoxy model for one row of the public room directory: bind() fills the holder's views from the
 * attributes and wires the row and join-button clicks. The alias and topic rows hide when blank,
 * and the join button shows only while the room can still be joined.
 */
package com.velvotro.mobile.features.roomdirectory

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A public room of the directory: its avatar, name, alias, topic and member count, and a join button while it is
 * not joined.
 */
abstract class PublicRoomItem : VectorEpoxyModel<PublicRoomItem.Holder>(R.layout.item_public_room) {

    /**
     * Left out of the model's hash, so a fresh lambda on each rebuild does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var globalListener: ((View) -> Unit)? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var joinState: JoinState? = JoinState.NOT_JOINED
    @EpoxyAttribute var roomAlias: String? = null
    @EpoxyAttribute var roomTopic: String? = null
    @EpoxyAttribute var nbOfMembers: Int = 0
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var joinListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Set before the early return, so the row stays clickable even when no matrixItem was
        // given.
        holder.view.onClick(globalListener)
        val item = matrixItem ?: return
        avatarRenderer?.render(item, holder.avatarView)
        holder.nameView.text = item.getBestName()
        holder.aliasView.text = roomAlias
        holder.aliasView.isVisible = !roomAlias.isNullOrBlank()
        holder.topicView.text = roomTopic
        holder.topicView.isVisible = !roomTopic.isNullOrBlank()
        holder.counterView.text = nbOfMembers.toString()
        // Shown for NOT_JOINED and JOINING_ERROR, so a failed join can be retried; hidden while
        // joining, once joined, and for null.
        holder.joinButton.isVisible = joinState == JoinState.NOT_JOINED || joinState == JoinState.JOINING_ERROR
        holder.joinButton.onClick(joinListener)
    }

    /**
     * Each view is found by its id in the bound item view.
     */
    class Holder : VectorEpoxyHolder() {
        val avatarView by bind<ImageView>(R.id.itemPublicRoomAvatar)
        val nameView by bind<TextView>(R.id.itemPublicRoomName)
        val aliasView by bind<TextView>(R.id.itemPublicRoomAlias)
        val topicView by bind<TextView>(R.id.itemPublicRoomTopic)
        val counterView by bind<TextView>(R.id.itemPublicRoomMembersCount)
        val joinButton by bind<Button>(R.id.itemPublicRoomJoin)
    }
}
