/*
 * Builds the status tile shown when a room turns on encryption. The title is a fixed string, and
 * the description names who turned encryption on. Sender data and the long-click listener come
 * from the shared helpers.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.room.detail.timeline.MessageColorProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import com.velvotro.mobile.features.home.room.detail.timeline.item.StatusTileTimelineItem
import com.velvotro.mobile.features.home.room.detail.timeline.item.StatusTileTimelineItem_
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session

/**
 * Builds the tile of the event that turns on a room's encryption.
 */
class EncryptionItemFactory @Inject constructor(
        private val messageItemAttributesFactory: MessageItemAttributesFactory,
        private val messageColorProvider: MessageColorProvider,
        private val stringProvider: StringProvider,
        private val informationDataFactory: MessageInformationDataFactory,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val session: Session,
) {
    /** The tile that tells that the room turned on encryption. */
    fun create(params: TimelineItemFactoryParams): StatusTileTimelineItem_ {
        // Uses the sender id when no display name is known.
        val sender = params.event.senderName ?: params.event.senderId
        return StatusTileTimelineItem_().attributes(
                StatusTileTimelineItem.Attributes(
                        title = stringProvider.getString(R.string.room_encryption_enabled),
                        description = stringProvider.getString(R.string.notice_encryption_enabled, sender),
                        informationData = informationDataFactory.create(params),
                        itemLongClickListener = longClickListener(params),
                )
        )
    }
}
