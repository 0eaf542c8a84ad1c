package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.resources.UserPreferencesProvider
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session

class RoomCreateItemFactory @Inject constructor(
        private val stringProvider: StringProvider,
        private val userPreferencesProvider: UserPreferencesProvider,
        private val session: Session,
        private val noticeItemFactory: NoticeItemFactory,
)
