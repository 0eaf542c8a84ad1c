/*
 * An Epoxy model that binds a room invitation row. It renders the avatar and best name from the
 * MatrixItem and an optional second line. It uses the membership change state to choose between a
 * progress bar and the accept/reject buttons. The row click and each button have their own
 * listener.
 */
package com.velvotro.mobile.features.home.room.list

import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A room the user is invited to: avatar, name, who invited, and the accept/reject buttons; while a join or a leave
 * is under way a progress bar replaces the buttons.
 */
@EpoxyModelClass
abstract class RoomInvitationItem : VectorEpoxyModel<RoomInvitationItem.Holder>(R.layout.item_room_invitation) {

    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    @EpoxyAttribute var secondLine: String? = null
    /**
     * DoNotHash on this and the two button listeners keeps new lambdas from making an otherwise
     * equal model look changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ClickListener? = null
    /**
     * Being lateinit, it must be set before bind; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute lateinit var changeMembershipState: ChangeMembershipState
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var acceptListener: ClickListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var rejectListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(listener)
        avatarRenderer.render(matrixItem, holder.avatar)
        holder.name.text = matrixItem.getBestName()
        holder.secondLine.text = secondLine
        // A null, empty or whitespace-only line, such as "  ", hides the view.
        holder.secondLine.isVisible = !secondLine.isNullOrBlank()
        // The progress bar and the buttons are never shown together: progress while a join or
        // leave is in progress, buttons otherwise.
        val inProgress = changeMembershipState.isInProgress()
        holder.progress.isVisible = inProgress
        holder.accept.isVisible = !inProgress
        holder.reject.isVisible = !inProgress
        // The listeners are attached even while the buttons are hidden; a hidden button simply
        // cannot be tapped.
        holder.accept.onClick(acceptListener)
        holder.reject.onClick(rejectListener)
    }

    class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.roomInvitationAvatarImageView)
        val name by bind<TextView>(R.id.roomInvitationNameView)
        val secondLine by bind<TextView>(R.id.roomInvitationSubTitle)
        val accept by bind<Button>(R.id.roomInvitationAccept)
        val reject by bind<Button>(R.id.roomInvitationReject)
        val progress by bind<ProgressBar>(R.id.roomInvitationProgress)
    }
}
