/*
 * Turns the picker state into an Epoxy list. Each server gets a text header with its name, then
 * one RoomDirectoryItem for each directory it offers. A click on a row hands that row's
 * RoomDirectoryData to whichever callback is set at the moment of the click.
 */
package com.velvotro.mobile.features.roomdirectory.picker

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.epoxy.profiles.notifications.TextHeaderItem_
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import javax.inject.Inject

/**
 * Each server under its name, then its directories; one opens that directory.
 */
class RoomDirectoryPickerController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter,
        private val errorFormatter: ErrorFormatter,
) : TypedEpoxyController<RoomDirectoryPickerViewState>() {

    fun interface Callback {
        fun onRoomDirectoryClicked(roomDirectoryData: RoomDirectoryData)
    }

    /**
     * The fragment sets this while its view exists and clears it on destroy. A click with no
     * callback does nothing.
     */
    var callback: Callback? = null

    override fun buildModels(data: RoomDirectoryPickerViewState?) {
        // Captured so the click lambdas read callback through the controller at click time, not as
        // a value fixed at build time.
        val host = this
        // A null state builds an empty list.
        data?.directories?.forEach { server ->
            TextHeaderItem_().id("server_${server.serverName}").text(server.serverName).addTo(this)
            // Row ids join the server name, the display name and the all-networks flag. The same
            // name under two servers, or with and without all networks, therefore gets distinct
            // ids.
            server.protocols.forEach { directory ->
                RoomDirectoryItem_()
                        .id("directory_${server.serverName}_${directory.displayName}_${directory.includeAllNetworks}")
                        .directoryName(directory.displayName)
                        .directoryAvatarUrl(directory.avatarUrl)
                        .includeAllNetworks(directory.includeAllNetworks)
                        .globalListener { host.callback?.onRoomDirectoryClicked(directory) }
                        .addTo(this)
            }
        }
    }
}
