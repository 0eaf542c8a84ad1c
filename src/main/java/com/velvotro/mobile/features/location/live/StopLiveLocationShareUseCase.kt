package com.velvotro.mobile.features.location.live

import com.velvotro.mobile.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Ends the current user's live location share in a room.
 */
class StopLiveLocationShareUseCase @Inject constructor(private val activeSessionHolder: ActiveSessionHolder)
