/*
 * Picks which of three items shows a live location share, from a summary of the share computed for
 * the current time. An inactive or unknown share gets the ended item. An active share with no
 * beacons yet gets the starting item. Otherwise it gets the live item, with a map of the last
 * location, the sharer's pin and the end time. All three get the same attributes and a map of full
 * width and half the maximum media height.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.features.home.room.detail.timeline.item.AbsMessageItem
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageLiveLocationInactiveItem_
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageLiveLocationItem_
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageLiveLocationStartItem_
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.LocationPinProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider
import com.velvotro.mobile.features.location.UrlMapProvider
import com.velvotro.mobile.features.location.live.liveLocationShareSummary
import com.velvotro.mobile.features.location.toGeoUri
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session

/**
 * Maps are sized from the timeline's maximum media size, so every variant takes the same space.
 */
class LiveLocationShareMessageItemFactory @Inject constructor(
        private val session: Session,
        private val dimensionConverter: DimensionConverter,
        private val timelineMediaSizeProvider: TimelineMediaSizeProvider,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val urlMapProvider: UrlMapProvider,
        private val locationPinProvider: LocationPinProvider,
        private val vectorDateFormatter: VectorDateFormatter,
) {

    /**
     * The item of a live location share started by [event]: live, with its sharer's pin at the place of its latest
     * beacon and its end, while it is the sharer's current beacon info and its timeout hasn't passed (loading until its
     * first beacon); else ended.
     */
    fun create(event: TimelineEvent, attributes: AbsMessageItem.Attributes): VectorEpoxyModel<*> {
        // Each map uses half the maximum height, for example 400 for a maximum of 800.
        val (width, height) = timelineMediaSizeProvider.getMaxSize()
        val room = session.roomService().getRoom(event.root.roomId.orEmpty())
        // Null when the room isn't found, and a null summary counts as not active below.
        val summary = room?.liveLocationShareSummary(event, System.currentTimeMillis())
        if (summary?.isActive != true) {
            return MessageLiveLocationInactiveItem_().attributes(attributes).mapWidth(width).mapHeight(height / 2)
        }
        if (event.beacons.isEmpty()) {
            // The share is active but has no beacon yet, so there is no place to show.
            return MessageLiveLocationStartItem_().attributes(attributes).mapWidth(width).mapHeight(height / 2)
        }
        // The map points at the last location's geo URI, which is null when there is none. The end
        // time is the summary's epoch milliseconds turned into a local date-time in the device's
        // zone.
        return MessageLiveLocationItem_()
                .attributes(attributes)
                .locationUrl(summary.lastLocation?.toGeoUri())
                .currentUserId(session.myUserId)
                .pinMatrixItem(attributes.informationData.matrixItem)
                .locationPinProvider(locationPinProvider)
                .endOfLiveDateTime(LocalDateTime.ofInstant(Instant.ofEpochMilli(summary.endOfLiveMillis), ZoneId.systemDefault()))
                .vectorDateFormatter(vectorDateFormatter)
                .mapWidth(width)
                .mapHeight(height / 2)
    }
}
