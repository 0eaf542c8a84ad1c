/*
 * Renders one row of the space list for a pending space invite. The controller fills the
 * attributes, and bind copies them onto the views found by Holder, drawing the avatar through the
 * shared AvatarRenderer.
 */
package com.velvotro.mobile.features.spaces

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A space the user is invited to, with who invited them.
 */
@EpoxyModelClass
abstract class SpaceInviteItem : VectorEpoxyModel<SpaceInviteItem.Holder>(R.layout.item_space_invite) {

    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    /**
     * DoNotHash keeps the renderer and the listeners out of the model's equality, so a new lambda
     * or renderer instance on a rebuild does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute var inviter: String = ""
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onLongClickListener: ClickListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onInviteSelectedListener: ClickListener? = null
    @EpoxyAttribute var selected: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.isSelected = selected
        holder.view.onClick(onInviteSelectedListener)
        // The wrapper returns true, which tells Android the long press was handled, so no click
        // follows it. With no listener, null is passed and any earlier long-click handler is
        // cleared.
        holder.view.setOnLongClickListener(onLongClickListener?.let { l -> { v -> l(v); true } })
        avatarRenderer.render(matrixItem, holder.avatar)
        holder.name.text = matrixItem.getBestName()
        holder.inviter.text = inviter
    }

    class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.spaceInviteAvatar)
        val name by bind<TextView>(R.id.spaceInviteName)
        val inviter by bind<TextView>(R.id.spaceInviteInviter)
    }
}
