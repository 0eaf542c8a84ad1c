package com.velvotro.mobile.features.home.room.detail.timeline.format

import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.roomprofile.permissions.RoleFormatter
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Turns state events (membership, name, topic, power levels …) into the text that the timeline and the
 * notifications show.
 */
class NoticeEventFormatter @Inject constructor(
        private val activeSessionDataSource: ActiveSessionDataSource,
        private val roomHistoryVisibilityFormatter: RoomHistoryVisibilityFormatter,
        private val roleFormatter: RoleFormatter,
        private val vectorPreferences: VectorPreferences,
        private val sp: StringProvider,
)
