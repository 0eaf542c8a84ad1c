/*
 * Shows one identifier row under a contact. bind puts the click listener on the whole row, writes
 * the email or phone text, and shows the Matrix id line only when an id is present. Visibility is
 * set on every bind, so a reused row never keeps the id line of an earlier contact.
 */
package com.velvotro.mobile.features.contactsbook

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
 * An email address or phone number of a contact, with the Matrix id it belongs to when one is known.
 */
@EpoxyModelClass
abstract class ContactDetailItem : VectorEpoxyModel<ContactDetailItem.Holder>(R.layout.item_contact_detail) {

    @EpoxyAttribute var threePid: String? = null
    @EpoxyAttribute var matrixId: String? = null
    /**
     * DoNotHash leaves the listener out of the model's hash and equality, so a new lambda on each
     * rebuild does not make the row count as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(clickListener)
        holder.threePidView.text = threePid
        holder.matrixIdView.text = matrixId
        holder.matrixIdView.isVisible = matrixId != null
    }

    class Holder : VectorEpoxyHolder() {
        val threePidView by bind<TextView>(R.id.contactDetailThreePid)
        val matrixIdView by bind<TextView>(R.id.contactDetailMatrixId)
    }
}
