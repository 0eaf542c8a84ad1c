/*
 * Epoxy model for the row that offers an email address for invitation; bind shows foundItem's
 * address and reflects selected in both a check-mark view and the row's selected state.
 */
package com.velvotro.mobile.features.userdirectory

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick

/**
 * Invites someone by email: the address, and a check mark once it is picked.
 */
@EpoxyModelClass
abstract class InviteByEmailItem : VectorEpoxyModel<InviteByEmailItem.Holder>(R.layout.item_invite_by_mail) {

    /**
     * lateinit: the model must be given foundItem before Epoxy binds it, or reading its email
     * throws.
     */
    @EpoxyAttribute lateinit var foundItem: ThreePidUser
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ClickListener? = null
    @EpoxyAttribute var selected: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.emailView.text = foundItem.email
        holder.checkedView.isVisible = selected
        holder.view.isSelected = selected
        // The click only reports the tap; selected is not flipped here, so the check mark changes
        // when a model built with the new flag is bound.
        holder.view.onClick(clickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val emailView by bind<TextView>(R.id.inviteByEmailAddress)
        val checkedView by bind<ImageView>(R.id.inviteByEmailChecked)
    }
}
