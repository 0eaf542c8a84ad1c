package org.gallarel.android.sdk.api.session.room.powerlevels

import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent

/** What the power levels of a room let a user do; absent levels take the spec's defaults. */
class PowerLevelsHelper(private val powerLevelsContent: PowerLevelsContent) {

    fun getUserPowerLevelValue(userId: String): Int = powerLevelsContent.users?.get(userId) ?: powerLevelsContent.usersDefault ?: 0

    fun isUserAllowedToSend(userId: String, isState: Boolean, eventType: String): Boolean {
        val required = powerLevelsContent.events?.get(eventType)
                ?: if (isState) powerLevelsContent.stateDefault ?: DEFAULT_STATE_LEVEL else powerLevelsContent.eventsDefault ?: 0
        return getUserPowerLevelValue(userId) >= required
    }

    /** Whether the user may redact the events of others. */
    fun isUserAbleToRedact(userId: String): Boolean = getUserPowerLevelValue(userId) >= (powerLevelsContent.redact ?: DEFAULT_STATE_LEVEL)

    private companion object {
        const val DEFAULT_STATE_LEVEL = 50
    }
}
