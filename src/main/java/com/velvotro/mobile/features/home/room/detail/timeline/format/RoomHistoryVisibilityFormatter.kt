package com.velvotro.mobile.features.home.room.detail.timeline.format

import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/**
 * Turns a room's history visibility into text.
 */
class RoomHistoryVisibilityFormatter @Inject constructor(
        private val stringProvider: StringProvider,
)
