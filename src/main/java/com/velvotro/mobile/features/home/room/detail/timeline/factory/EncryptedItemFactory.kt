/*
 * Shows an encrypted event that this session can't read as an ordinary text message whose body is
 * a fixed notice in italics. The sender data and callback come from the shared attribute factory,
 * so the item is laid out like other text messages. Its text does not come from the event.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import com.velvotro.lib.core.utils.epoxy.charsequence.toEpoxyCharSequence
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.DrawableProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageTextItem_
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Builds the item of the encrypted messages that can't be read.
 */
class EncryptedItemFactory @Inject constructor(
        private val messageInformationDataFactory: MessageInformationDataFactory,
        private val colorProvider: ColorProvider,
        private val stringProvider: StringProvider,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val drawableProvider: DrawableProvider,
        private val attributesFactory: MessageItemAttributesFactory,
        private val vectorPreferences: VectorPreferences,
) {
    /** An encrypted message that this session can't decrypt: a message saying so. */
    fun create(params: TimelineItemFactoryParams): MessageTextItem_ {
        val text = SpannableString(stringProvider.getString(R.string.room_encrypted_message))
        // The span covers the whole string, from 0 to its length.
        text.setSpan(StyleSpan(Typeface.ITALIC), 0, text.length, 0)
        return MessageTextItem_()
                .attributes(attributesFactory.create(messageInformationDataFactory.create(params), params.callback))
                .message(text.toEpoxyCharSequence())
    }
}
