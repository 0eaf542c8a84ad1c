/*
 * Epoxy model for one settings button; bind sets the button's title, text colour and click
 * listener from the model's attributes.
 */
package com.velvotro.mobile.features.discovery

import android.widget.Button
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.attributes.ButtonStyle
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.core.resources.ColorProvider

/**
 * A button of the discovery settings: its title (text or string resource), coloured by its [ButtonStyle].
 */
@EpoxyModelClass
abstract class SettingsButtonItem : VectorEpoxyModel<SettingsButtonItem.Holder>(R.layout.item_settings_button) {

    /**
     * Must be set before bind, which reads it; an unset lateinit throws there.
     */
    @EpoxyAttribute lateinit var colorProvider: ColorProvider
    @EpoxyAttribute var buttonTitle: String? = null
    @EpoxyAttribute @StringRes var buttonTitleId: Int? = null
    @EpoxyAttribute var buttonStyle: ButtonStyle = ButtonStyle.POSITIVE
    /**
     * Left out of the model's equality, so a new lambda on each build does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var buttonClickListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val titleId = buttonTitleId
        // A set string resource wins, and buttonTitle is used only when buttonTitleId is null; if
        // both are set, the resource text is shown.
        if (titleId != null) holder.button.setText(titleId) else holder.button.text = buttonTitle
        holder.button.setTextColor(colorProvider.getColor(buttonStyle.textColorRes))
        holder.button.onClick(buttonClickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val button by bind<Button>(R.id.settings_item_button)
    }
}
