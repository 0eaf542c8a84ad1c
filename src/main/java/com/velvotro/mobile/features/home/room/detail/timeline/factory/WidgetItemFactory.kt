/*
 * Turns a room widget state event into a tile with the widget's title, the sender's information
 * and a long-click listener that opens the event's actions. An event with empty content falls back
 * to the notice factory, and one with no usable title gives null.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.resources.UserPreferencesProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.MessageColorProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import com.velvotro.mobile.features.home.room.detail.timeline.item.WidgetTileTimelineItem
import com.velvotro.mobile.features.home.room.detail.timeline.item.WidgetTileTimelineItem_
import javax.inject.Inject

/**
 * Builds the tiles of the room's widgets.
 */
class WidgetItemFactory @Inject constructor(
        private val informationDataFactory: MessageInformationDataFactory,
        private val noticeItemFactory: NoticeItemFactory,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val messageColorProvider: MessageColorProvider,
        private val avatarRenderer: AvatarRenderer,
        private val userPreferencesProvider: UserPreferencesProvider,
) {
    /** The tile of a widget added, with its name; a widget removed has its notice. */
    fun create(params: TimelineItemFactoryParams): VectorEpoxyModel<*>? {
        // A missing content reads as empty, the same as a removed widget, whose state event
        // carries no fields.
        val content = params.event.root.content.orEmpty()
        if (content.isEmpty()) return noticeItemFactory.create(params)
        // The title is the widget's name, else its type; with neither as a string no tile is
        // built.
        val title = content["name"] as? String ?: content["type"] as? String ?: return null
        return WidgetTileTimelineItem_().attributes(
                WidgetTileTimelineItem.Attributes(title, avatarRenderer, informationDataFactory.create(params), longClickListener(params))
        )
    }
}
