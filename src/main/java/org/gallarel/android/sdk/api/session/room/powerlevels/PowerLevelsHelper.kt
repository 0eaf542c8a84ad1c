package org.gallarel.android.sdk.api.session.room.powerlevels

import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent

/** Reads a room's power levels with the spec's defaults for what they leave out. */
class PowerLevelsHelper(private val powerLevelsContent: PowerLevelsContent?) {

    fun getUserPowerLevelValue(userId: String): Int =
            powerLevelsContent?.users?.get(userId) ?: powerLevelsContent?.usersDefault ?: 0

    /** Whether [userId] may send an event of [eventType], a state event when [isState]. */
    fun isUserAllowedToSend(userId: String, isState: Boolean, eventType: String): Boolean {
        val needed = powerLevelsContent?.events?.get(eventType)
                ?: if (isState) powerLevelsContent?.stateDefault ?: 50 else powerLevelsContent?.eventsDefault ?: 0
        return getUserPowerLevelValue(userId) >= needed
    }

    fun isUserAbleToBan(userId: String): Boolean = getUserPowerLevelValue(userId) >= (powerLevelsContent?.ban ?: 50)

    fun isUserAbleToInvite(userId: String): Boolean = getUserPowerLevelValue(userId) >= (powerLevelsContent?.invite ?: 0)

    fun isUserAbleToKick(userId: String): Boolean = getUserPowerLevelValue(userId) >= (powerLevelsContent?.kick ?: 50)

    /** Whether the user may redact the events of others. */
    fun isUserAbleToRedact(userId: String): Boolean = getUserPowerLevelValue(userId) >= (powerLevelsContent?.redact ?: 50)
}
