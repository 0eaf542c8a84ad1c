/*
 * Turns the list of users who share their live location into one row model per user for the bottom
 * sheet. A stop press from any row is passed up to a single callback that the host sets.
 */
package com.velvotro.mobile.features.location.live.map

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.R
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import javax.inject.Inject

/**
 * Lists the users who share their live location in the room, with the time each has left.
 */
class LiveLocationBottomSheetController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val vectorDateFormatter: VectorDateFormatter,
        private val stringProvider: StringProvider,
        private val clock: Clock,
) : TypedEpoxyController<List<UserLiveLocationViewState>>() {

    interface Callback {
        fun onStopLocationClicked()
    }

    /**
     * Set by the host and cleared when its view is destroyed; while it is null, stop presses from
     * rows do nothing.
     */
    var callback: Callback? = null

    /**
     * Epoxy calls this on each setData; a null list builds no rows.
     */
    override fun buildModels(userLocations: List<UserLiveLocationViewState>?) {
        // Kept so that code inside the anonymous row callback reaches this controller's fields;
        // inside that object, this would mean the object itself.
        val host = this
        // Minutes left are whole minutes, rounded down and never below zero: an end 150,000 ms
        // away gives 2, and an end already past gives 0.
        userLocations.orEmpty().forEach { userLocation ->
            val minutesLeft = ((userLocation.endOfLiveTimestampMillis - clock.epochMillis()).coerceAtLeast(0) / 60_000).toInt()
            // The user's item id keys the row, so Epoxy matches the same user across rebuilds and
            // rebinds only rows whose fields changed.
            LiveLocationUserItem_()
                    .id(userLocation.matrixItem.id)
                    .avatarRenderer(host.avatarRenderer)
                    .matrixItem(userLocation.matrixItem)
                    .locationUpdateTimeMillis(userLocation.locationTimestampMillis)
                    .remainingTime(host.stringProvider.getQuantityString(R.plurals.location_live_minutes_left, minutesLeft, minutesLeft))
                    .showStopSharingButton(userLocation.showStopSharingButton)
                    .callback(object : LiveLocationUserItem.Callback {
                        // Every row forwards to the same controller callback, so the host gets no
                        // indication of which row was pressed.
                        override fun onStopSharingClicked() {
                            host.callback?.onStopLocationClicked()
                        }
                    })
                    .clock(host.clock)
                    .stringProvider(host.stringProvider)
                    .addTo(this)
        }
    }
}
