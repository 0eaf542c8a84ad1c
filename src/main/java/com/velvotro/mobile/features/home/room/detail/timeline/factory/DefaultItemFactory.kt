package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import javax.inject.Inject

class DefaultItemFactory @Inject constructor(
        private val avatarSizeProvider: AvatarSizeProvider,
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val informationDataFactory: MessageInformationDataFactory,
)
