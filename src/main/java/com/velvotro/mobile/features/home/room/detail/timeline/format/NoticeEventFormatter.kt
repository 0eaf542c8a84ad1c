package com.velvotro.mobile.features.home.room.detail.timeline.format

import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.roomprofile.permissions.RoleFormatter
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Formats the state events of a room (name, topic, membership …) into sentences.
 */
class NoticeEventFormatter @Inject constructor(
        private val activeSessionDataSource: ActiveSessionDataSource,
        private val roomHistoryVisibilityFormatter: RoomHistoryVisibilityFormatter,
        private val roleFormatter: RoleFormatter,
        private val vectorPreferences: VectorPreferences,
        private val sp: StringProvider,
)
