/*
 * Renders one device row in an Epoxy list. bind fills the holder's four text views from the
 * attributes the controller sets, and it decides whether the device counts as verified. That
 * verdict picks both the trust text and its colour. Detailed mode widens the padding and shows the
 * last-seen line. Holder looks up its views by id in R.layout.item_device.
 */
package com.velvotro.mobile.features.settings.devices

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import org.gallarel.android.sdk.api.session.crypto.crosssigning.DeviceTrustLevel
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo

/**
 * A device of the older devices list: its name (bold for this device), id, trust and, in detailed mode, when it
 * was last seen.
 */
@EpoxyModelClass
abstract class DeviceItem : VectorEpoxyModel<DeviceItem.Holder>(R.layout.item_device) {

    @EpoxyAttribute @JvmField var colorProvider: ColorProvider? = null
    @EpoxyAttribute @JvmField var dimensionConverter: DimensionConverter? = null
    @EpoxyAttribute lateinit var deviceInfo: DeviceInfo
    @EpoxyAttribute @JvmField var currentDevice = false
    @EpoxyAttribute @JvmField var e2eCapable = true
    @EpoxyAttribute @JvmField var trusted: DeviceTrustLevel? = null
    @EpoxyAttribute @JvmField var trustedSession = false
    @EpoxyAttribute @JvmField var detailedMode = false
    @EpoxyAttribute @JvmField var lastSeenFormatted: String? = null
    @EpoxyAttribute @JvmField var legacyMode = false
    /**
     * DoNotHash keeps the click lambda out of equality except for whether it is set, so a fresh
     * lambda on each rebuild does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) @JvmField var itemClickAction: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(itemClickAction)
        // Falls back to the device id when the device has no display name.
        holder.displayName.text = deviceInfo.displayName ?: deviceInfo.deviceId
        holder.displayName.setTypeface(null, if (currentDevice) Typeface.BOLD else Typeface.NORMAL)
        holder.deviceId.text = deviceInfo.deviceId
        // For this device, legacy mode always counts as verified, and otherwise the session's own
        // cross-signing verdict decides. In legacy mode, other devices use their device trust
        // level. Otherwise both the session and the device must be cross-signing verified, so
        // trustedSession true with trusted null gives false.
        val verified = when {
            currentDevice -> legacyMode || trustedSession
            legacyMode -> trusted?.isVerified() == true
            else -> trustedSession && trusted?.isCrossSigningVerified() == true
        }
        holder.trust.setText(
            when {
                !e2eCapable -> R.string.device_item_no_encryption
                verified -> R.string.device_item_verified
                else -> R.string.device_item_not_verified
            }
        )
        // Colour is set only when a provider was given. Unencrypted and unverified devices both
        // get the warning colour.
        colorProvider?.let {
            holder.trust.setTextColor(it.getColor(if (e2eCapable && verified) R.color.device_trusted else R.color.device_warning))
        }
        holder.lastSeen.text = lastSeenFormatted
        // Hidden outside detailed mode and whenever there is no last-seen text, so a null never
        // leaves an empty line.
        holder.lastSeen.visibility = if (detailedMode && lastSeenFormatted != null) View.VISIBLE else View.GONE
        dimensionConverter?.let {
            // 16 dp on all four sides in detailed mode and 8 dp otherwise; nothing is changed when
            // no converter is set.
            val padding = it.dpToPx(if (detailedMode) 16 else 8)
            holder.view.setPadding(padding, padding, padding, padding)
        }
    }

    class Holder : VectorEpoxyHolder() {
        val displayName by bind<TextView>(R.id.itemDeviceDisplayName)
        val deviceId by bind<TextView>(R.id.itemDeviceId)
        val trust by bind<TextView>(R.id.itemDeviceTrust)
        val lastSeen by bind<TextView>(R.id.itemDeviceLastSeen)
    }
}
