package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import com.velvotro.mobile.features.home.room.detail.timeline.item.DefaultItem
import com.velvotro.mobile.features.home.room.detail.timeline.item.DefaultItem_
import javax.inject.Inject

/**
 * Builds the item of the events that no other factory shows.
 */
class DefaultItemFactory @Inject constructor(
        private val avatarSizeProvider: AvatarSizeProvider,
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val informationDataFactory: MessageInformationDataFactory,
) {
    /** The item of an event the timeline has no other item for: its type. */
    fun create(params: TimelineItemFactoryParams): DefaultItem_ {
        val text = stringProvider.getString(R.string.room_unknown_event, params.event.root.type.orEmpty())
        return DefaultItem_().attributes(DefaultItem.Attributes(avatarRenderer, informationDataFactory.create(params), text, longClickListener(params)))
    }
}
