package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.features.home.room.detail.timeline.item.AbsMessageItem
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageLiveLocationInactiveItem_
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageLiveLocationItem_
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageLiveLocationStartItem_
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.message.MessageBeaconInfoContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageBeaconLocationDataContent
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
import com.velvotro.mobile.features.location.endOfLiveMillis
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session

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
     * The item of a live location share started by [event]: live, with its sharer's pin and its end, while it is the
     * sharer's current beacon info and its timeout hasn't passed (loading while none of [beaconEvents] refers to it); else ended.
     */
    fun create(event: TimelineEvent, attributes: AbsMessageItem.Attributes, beaconEvents: List<TimelineEvent>): VectorEpoxyModel<*> {
        val (width, height) = timelineMediaSizeProvider.getMaxSize()
        val endMillis = event.content.toModel<MessageBeaconInfoContent>()?.endOfLiveMillis() ?: 0
        val current = session.roomService().getRoom(event.root.roomId.orEmpty())?.getStateEvent(EventType.STATE_ROOM_BEACON_INFO, event.senderId)
        if (current?.eventId != event.eventId || endMillis < System.currentTimeMillis()) {
            return MessageLiveLocationInactiveItem_().attributes(attributes).mapWidth(width).mapHeight(height / 2)
        }
        if (beaconEvents.none { it.root.content.toModel<MessageBeaconLocationDataContent>()?.relatesTo?.eventId == event.eventId }) {
            return MessageLiveLocationStartItem_().attributes(attributes).mapWidth(width).mapHeight(height / 2)
        }
        return MessageLiveLocationItem_()
                .attributes(attributes)
                .currentUserId(session.myUserId)
                .pinMatrixItem(attributes.informationData.matrixItem)
                .locationPinProvider(locationPinProvider)
                .endOfLiveDateTime(LocalDateTime.ofInstant(Instant.ofEpochMilli(endMillis), ZoneId.systemDefault()))
                .vectorDateFormatter(vectorDateFormatter)
                .mapWidth(width)
                .mapHeight(height / 2)
    }
}
