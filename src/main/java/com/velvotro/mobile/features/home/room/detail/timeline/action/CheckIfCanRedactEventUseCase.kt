package com.velvotro.mobile.features.home.room.detail.timeline.action

import com.velvotro.mobile.core.di.ActiveSessionHolder
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent
import org.gallarel.android.sdk.api.session.room.powerlevels.PowerLevelsHelper
import org.gallarel.android.sdk.api.session.room.timeline.SendState
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Whether a message can be removed by the user of the active session.
 */
class CheckIfCanRedactEventUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {
    /** The user's own messages (and live location shares) can be removed; those of others only with the room's power to redact. */
    fun execute(event: TimelineEvent, room: Room): Boolean {
        if (event.isRedacted || event.sendState != SendState.SYNCED || (event.root.stateKey != null && event.root.type != EventType.STATE_ROOM_BEACON_INFO)) return false
        val myUserId = activeSessionHolder.getActiveSession().myUserId
        if (event.senderId == myUserId) return true
        val powerLevels = room.getStateEvent(EventType.STATE_ROOM_POWER_LEVELS)?.content.toModel<PowerLevelsContent>() ?: return false
        return PowerLevelsHelper(powerLevels).isUserAbleToRedact(myUserId)
    }
}
