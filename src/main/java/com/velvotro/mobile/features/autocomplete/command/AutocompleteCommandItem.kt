/*
 * An Epoxy row for one slash command. bind copies the name, parameters and description into the
 * three text views the Holder finds by id, and sets the row's click handler.
 */
package com.velvotro.mobile.features.autocomplete.command

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick

/**
 * A slash command offered by the composer's autocompletion: its name, its parameters and what it does.
 */
@EpoxyModelClass
abstract class AutocompleteCommandItem : VectorEpoxyModel<AutocompleteCommandItem.Holder>(R.layout.item_autocomplete_command) {

    @EpoxyAttribute var name: String? = null
    @EpoxyAttribute var parameters: String? = null
    @EpoxyAttribute var description: String? = null
    /**
     * DoNotHash leaves the listener out of the model's equality. A fresh lambda on each build then
     * doesn't count as a change and doesn't force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(clickListener)
        holder.nameView.text = name
        // A null parameters or description value leaves that view empty.
        holder.parametersView.text = parameters
        holder.descriptionView.text = description
    }

    class Holder : VectorEpoxyHolder() {
        val nameView by bind<TextView>(R.id.commandName)
        val parametersView by bind<TextView>(R.id.commandParameter)
        val descriptionView by bind<TextView>(R.id.commandDescription)
    }
}
