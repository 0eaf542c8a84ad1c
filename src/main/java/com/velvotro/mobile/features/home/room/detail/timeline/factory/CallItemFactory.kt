package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.core.resources.UserPreferencesProvider
import com.velvotro.mobile.features.home.room.detail.timeline.MessageColorProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session

class CallItemFactory @Inject constructor(
        private val session: Session,
        private val userPreferencesProvider: UserPreferencesProvider,
        private val messageColorProvider: MessageColorProvider,
        private val messageInformationDataFactory: MessageInformationDataFactory,
        private val messageItemAttributesFactory: MessageItemAttributesFactory,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val noticeItemFactory: NoticeItemFactory,
)
