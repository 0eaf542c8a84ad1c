/*
 * Holds the attributes of one row of the other sessions list and writes them into the row's views
 * in bind. The controller sets the attributes through the OtherSessionItem_ setters. bind then
 * applies the listeners and selection, picks the device-type icon and its content description,
 * chooses the trust shield, and fills the name, description and IP lines. The three providers
 * arrive as attributes instead of being injected. Each model therefore needs them set before it is
 * bound, as with deviceType, whose lateinit read throws otherwise.
 */
package com.velvotro.mobile.features.settings.devices.v2.list

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.DrawableProvider
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel

/**
 * A session of the other sessions list: the kind of device, its trust shield, name, description and IP address;
 * a selected row is highlighted.
 */
@EpoxyModelClass
abstract class OtherSessionItem : VectorEpoxyModel<OtherSessionItem.Holder>(R.layout.item_other_session) {

    @EpoxyAttribute @JvmField var sessionName: String? = null
    @EpoxyAttribute lateinit var deviceType: DeviceType
    @EpoxyAttribute @JvmField var sessionDescription: String? = null
    @EpoxyAttribute @JvmField var sessionDescriptionDrawable: Drawable? = null
    /**
     * Null means the theme's textColorSecondary is used; bind resolves it through colorProvider.
     */
    @EpoxyAttribute @ColorInt @JvmField var sessionDescriptionColor: Int? = null
    @EpoxyAttribute @JvmField var ipAddress: String? = null
    @EpoxyAttribute lateinit var colorProvider: ColorProvider
    @EpoxyAttribute lateinit var drawableProvider: DrawableProvider
    @EpoxyAttribute lateinit var stringProvider: StringProvider
    @EpoxyAttribute @JvmField var roomEncryptionTrustLevel: RoomEncryptionTrustLevel? = null
    /**
     * DoNotHash keeps listener instances out of the model's equality, where OtherSessionItem_ only
     * checks whether one is set, so a fresh lambda on each build doesn't make the row look
     * changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var clickListener: ClickListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var onLongClickListener: View.OnLongClickListener? = null
    @EpoxyAttribute @JvmField var selected = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(clickListener)
        holder.view.setOnLongClickListener(onLongClickListener)
        holder.view.isSelected = selected
        // Both branches set a colour, so a recycled view never keeps the highlight of a row that
        // was selected before.
        holder.view.setBackgroundColor(if (selected) colorProvider.getColor(R.color.other_session_selected) else Color.TRANSPARENT)
        val (typeIcon, typeName) = when (deviceType) {
            DeviceType.MOBILE -> R.drawable.ic_device_type_mobile to R.string.device_type_mobile
            DeviceType.WEB -> R.drawable.ic_device_type_web to R.string.device_type_web
            DeviceType.DESKTOP -> R.drawable.ic_device_type_desktop to R.string.device_type_desktop
            DeviceType.UNKNOWN -> R.drawable.ic_device_type_unknown to R.string.device_type_unknown
        }
        holder.deviceTypeImage.setImageDrawable(drawableProvider.getDrawable(typeIcon))
        holder.deviceTypeImage.contentDescription = stringProvider.getString(typeName)
        // Null hides the shield; Trusted and Warning get their own icons and any other level gets
        // the unknown one.
        val shield = when (roomEncryptionTrustLevel) {
            null -> null
            RoomEncryptionTrustLevel.Trusted -> R.drawable.ic_shield_trusted
            RoomEncryptionTrustLevel.Warning -> R.drawable.ic_shield_warning
            else -> R.drawable.ic_shield_unknown
        }
        holder.verificationImage.visibility = if (shield == null) View.GONE else View.VISIBLE
        // When the shield is hidden, the previous drawable is left in place, since the view is
        // gone anyway.
        shield?.let { holder.verificationImage.setImageDrawable(drawableProvider.getDrawable(it)) }
        holder.name.text = sessionName
        holder.description.text = sessionDescription
        // Null falls back to the theme colour, so a row recycled from an inactive session loses
        // its warning colour.
        holder.description.setTextColor(sessionDescriptionColor ?: colorProvider.getColorFromAttribute(android.R.attr.textColorSecondary))
        holder.description.setCompoundDrawablesRelativeWithIntrinsicBounds(sessionDescriptionDrawable, null, null, null)
        holder.ipAddress.text = ipAddress
        // Null and empty both hide the line, which is how the controller hides addresses when they
        // are not to be shown.
        holder.ipAddress.visibility = if (ipAddress.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    class Holder : VectorEpoxyHolder() {
        /**
         * Each view is looked up by id in the row's view through the holder's bind delegate.
         */
        val deviceTypeImage by bind<ImageView>(R.id.otherSessionDeviceTypeImageView)
        val verificationImage by bind<ImageView>(R.id.otherSessionVerificationStatusImageView)
        val name by bind<TextView>(R.id.otherSessionNameTextView)
        val description by bind<TextView>(R.id.otherSessionDescriptionTextView)
        val ipAddress by bind<TextView>(R.id.otherSessionIpAddressTextView)
    }
}
