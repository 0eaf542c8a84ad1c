package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.DrawableProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

class EncryptedItemFactory @Inject constructor(
        private val messageInformationDataFactory: MessageInformationDataFactory,
        private val colorProvider: ColorProvider,
        private val stringProvider: StringProvider,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val drawableProvider: DrawableProvider,
        private val attributesFactory: MessageItemAttributesFactory,
        private val vectorPreferences: VectorPreferences,
)
