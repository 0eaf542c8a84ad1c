package com.velvotro.mobile.core.pushers

import org.json.JSONObject
import javax.inject.Inject

/** What a push names: the event (with `event_id_only`, its ids alone) and the unread count. */
data class PushData(
    val eventId: String?,
    val roomId: String?,
    val unread: Int?,
)

/**
 * Reads the data of a push message.
 */
class PushParser @Inject constructor() {
    /** A UnifiedPush message is the gateway's notification as JSON (`{"notification": {...}}`); null when it is not. */
    fun parsePushDataUnifiedPush(message: ByteArray): PushData? {
        val notification = runCatching { JSONObject(String(message)).getJSONObject("notification") }.getOrNull() ?: return null
        val counts = notification.optJSONObject("counts")
        return PushData(
                notification.optString("event_id").takeIf { it.startsWith("$") },
                notification.optString("room_id").takeIf { it.startsWith("!") },
                counts?.takeIf { it.has("unread") }?.optInt("unread"),
        )
    }

    /** An FCM message carries the gateway's notification as flat data: `event_id`, `room_id`, `unread`. */
    fun parsePushDataFcm(data: Map<String, String>): PushData? {
        if (data.isEmpty()) return null
        return PushData(data["event_id"]?.takeIf { it.startsWith("$") }, data["room_id"]?.takeIf { it.startsWith("!") }, data["unread"]?.toIntOrNull())
    }
}
