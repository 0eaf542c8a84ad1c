/*
 * Draws one row of the live location list: avatar, best name, time left, how long ago the location
 * arrived, and a stop button. The controller sets every attribute before adding the row. bind
 * reads those attributes and computes the minutes-ago text from the clock at bind time, so that
 * text changes only when the row is bound again.
 */
package com.velvotro.mobile.features.location.live.map

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A user who shares their live location: avatar, name, time left, when the location last came, and a stop button
 * for the current user's own share.
 */
@EpoxyModelClass
abstract class LiveLocationUserItem : VectorEpoxyModel<LiveLocationUserItem.Holder>(R.layout.item_live_location_users_bottom_sheet) {

    interface Callback {
        fun onStopSharingClicked()
    }

    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    /**
     * Null clears the last-updated text, and the row shows no age.
     */
    @EpoxyAttribute var locationUpdateTimeMillis: Long? = null
    /**
     * Already formatted by the controller; null hides the remaining-time text.
     */
    @EpoxyAttribute var remainingTime: String? = null
    @EpoxyAttribute var showStopSharingButton: Boolean = false
    /**
     * Null makes the stop button do nothing when pressed.
     */
    @EpoxyAttribute var callback: Callback? = null
    @EpoxyAttribute lateinit var clock: Clock
    @EpoxyAttribute lateinit var stringProvider: StringProvider

    override fun bind(holder: Holder) {
        super.bind(holder)
        avatarRenderer.render(matrixItem, holder.itemUserAvatarImageView)
        holder.itemUserDisplayNameTextView.text = matrixItem.getBestName()
        holder.itemRemainingTimeTextView.text = remainingTime
        holder.itemRemainingTimeTextView.isVisible = remainingTime != null
        // Age in whole minutes, rounded down and floored at zero: an update 125,000 ms ago shows 2
        // minutes, and a timestamp slightly in the future shows 0.
        holder.itemLastUpdatedAtTextView.text = locationUpdateTimeMillis?.let { updatedAt ->
            val minutes = ((clock.epochMillis() - updatedAt).coerceAtLeast(0) / 60_000).toInt()
            stringProvider.getQuantityString(R.plurals.location_live_updated_minutes_ago, minutes, minutes)
        }
        holder.itemStopSharingButton.isVisible = showStopSharingButton
        // The listener is set again on each bind, so a recycled holder does not keep a previous
        // row's callback.
        holder.itemStopSharingButton.onClick { callback?.onStopSharingClicked() }
    }

    /**
     * Each view is looked up by id in the row layout when first used.
     */
    class Holder : VectorEpoxyHolder() {
        val itemUserAvatarImageView by bind<ImageView>(R.id.itemUserAvatarImageView)
        val itemUserDisplayNameTextView by bind<TextView>(R.id.itemUserDisplayNameTextView)
        val itemRemainingTimeTextView by bind<TextView>(R.id.itemRemainingTimeTextView)
        val itemLastUpdatedAtTextView by bind<TextView>(R.id.itemLastUpdatedAtTextView)
        val itemStopSharingButton by bind<Button>(R.id.itemStopSharingButton)
    }
}
