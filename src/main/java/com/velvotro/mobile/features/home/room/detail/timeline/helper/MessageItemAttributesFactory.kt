package com.velvotro.mobile.features.home.room.detail.timeline.helper

import com.velvotro.mobile.EmojiCompatFontProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.resources.UserPreferencesProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.MessageColorProvider
import com.velvotro.mobile.features.home.room.detail.timeline.TimelineEventController
import com.velvotro.mobile.features.home.room.detail.timeline.item.AbsMessageItem
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageInformationData
import com.velvotro.mobile.features.home.room.detail.timeline.format.DisplayableEventFormatter
import javax.inject.Inject

/**
 * Builds the attributes that every timeline message item shares.
 */
class MessageItemAttributesFactory @Inject constructor(
        val avatarRenderer: AvatarRenderer,
        private val messageColorProvider: MessageColorProvider,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val stringProvider: StringProvider,
        private val displayableEventFormatter: DisplayableEventFormatter,
        private val preferencesProvider: UserPreferencesProvider,
        private val emojiCompatFontProvider: EmojiCompatFontProvider,
) {
    /** The attributes of the message of [informationData]: a long click opens its actions, the reactions go to [callback]. */
    fun create(informationData: MessageInformationData, callback: TimelineEventController.Callback?): AbsMessageItem.Attributes =
            AbsMessageItem.Attributes(
                    avatarSize = avatarSizeProvider.avatarSize,
                    informationData = informationData,
                    avatarRenderer = avatarRenderer,
                    memberNameColor = messageColorProvider.getMemberNameTextColor(informationData.matrixItem),
                    itemLongClickListener = { callback?.onEventLongClicked(informationData.eventId); true },
                    callback = callback,
            )
}
