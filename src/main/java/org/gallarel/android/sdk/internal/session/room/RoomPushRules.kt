package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState

/**
 * The push rules that say what the user is notified of in a room: an override rule `dont_notify` on the room's events
 * mutes it, a room rule `dont_notify` leaves only mentions, a room rule with a sound makes it noisy, no rule is the
 * default (all messages).
 */
internal object RoomPushRules {
    const val ACCOUNT_DATA_TYPE = "m.push_rules"
    const val KIND_OVERRIDE = "override"
    const val KIND_ROOM = "room"

    /** The state that [pushRules] (the `m.push_rules` account data) give the room [roomId]. */
    fun stateOf(pushRules: Map<String, Any>?, roomId: String): RoomNotificationState {
        val global = pushRules?.get("global") as? Map<*, *> ?: return RoomNotificationState.ALL_MESSAGES
        fun rule(kind: String) = (global[kind] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                .firstOrNull { it["rule_id"] == roomId && it["enabled"] != false }
        val actions = rule(KIND_ROOM)?.get("actions") as? List<*>
        return when {
            (rule(KIND_OVERRIDE)?.get("actions") as? List<*>)?.contains("dont_notify") == true -> RoomNotificationState.MUTE
            actions == null -> RoomNotificationState.ALL_MESSAGES
            "dont_notify" in actions -> RoomNotificationState.MENTIONS_ONLY
            else -> RoomNotificationState.ALL_MESSAGES_NOISY
        }
    }

    /** The kind and body of the rule that gives the room [roomId] [state]; null for the default. */
    fun ruleOf(state: RoomNotificationState, roomId: String): Pair<String, Map<String, Any>>? = when (state) {
        RoomNotificationState.ALL_MESSAGES -> null
        RoomNotificationState.ALL_MESSAGES_NOISY -> KIND_ROOM to mapOf("actions" to listOf("notify", mapOf("set_tweak" to "sound", "value" to "default")))
        RoomNotificationState.MENTIONS_ONLY -> KIND_ROOM to mapOf("actions" to listOf("dont_notify"))
        RoomNotificationState.MUTE -> KIND_OVERRIDE to mapOf(
                "actions" to listOf("dont_notify"),
                "conditions" to listOf(mapOf("kind" to "event_match", "key" to "room_id", "pattern" to roomId)),
        )
    }
}
