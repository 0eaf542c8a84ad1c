package org.gallarel.android.sdk.api.session.events.model.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

/** Content of an "m.room.encrypted" event. */
@JsonClass(generateAdapter = true)
data class EncryptedEventContent(
        @Json(name = "algorithm") val algorithm: String? = null,
        @Json(name = "ciphertext") val ciphertext: String? = null,
        @Json(name = "device_id") val deviceId: String? = null,
        @Json(name = "sender_key") val senderKey: String? = null,
        @Json(name = "session_id") val sessionId: String? = null,
        @Json(name = "m.relates_to") val relatesTo: RelationDefaultContent? = null
)

/** Content of an "m.room.encryption" state event. */
@JsonClass(generateAdapter = true)
data class EncryptionEventContent(
        @Json(name = "algorithm") val algorithm: String?,
        @Json(name = "rotation_period_ms") val rotationPeriodMs: Long? = null,
        @Json(name = "rotation_period_msgs") val rotationPeriodMsgs: Long? = null
)

/** Content of an Olm-encrypted to-device event: the ciphertext per recipient key and the sender's key. */
@JsonClass(generateAdapter = true)
data class OlmEventContent(
        @Json(name = "ciphertext") val ciphertext: Map<String, Any>? = null,
        @Json(name = "sender_key") val senderKey: String? = null
)

/** The decrypted payload of an Olm event: who sent it to whom, with their keys. */
@JsonClass(generateAdapter = true)
data class OlmPayloadContent(
        @Json(name = "room_id") val roomId: String? = null,
        @Json(name = "sender") val sender: String? = null,
        @Json(name = "recipient") val recipient: String? = null,
        @Json(name = "recipient_keys") val recipientKeys: Map<String, String>? = null,
        @Json(name = "keys") val keys: Map<String, String>? = null
)

/** Content of an "m.room_key" to-device event. */
@JsonClass(generateAdapter = true)
data class RoomKeyContent(
        @Json(name = "algorithm") val algorithm: String? = null,
        @Json(name = "room_id") val roomId: String? = null,
        @Json(name = "session_id") val sessionId: String? = null,
        @Json(name = "session_key") val sessionKey: String? = null,
        @Json(name = "chain_index") val chainIndex: Any? = null,
        @Json(name = "org.gallarel.msc3061.shared_history") val sharedHistory: Boolean? = false
)

/** Content of an "m.room_key.withheld" to-device event. */
@JsonClass(generateAdapter = true)
data class RoomKeyWithHeldContent(
        @Json(name = "room_id") val roomId: String? = null,
        @Json(name = "algorithm") val algorithm: String? = null,
        @Json(name = "session_id") val sessionId: String? = null,
        @Json(name = "sender_key") val senderKey: String? = null,
        @Json(name = "code") val codeString: String? = null,
        @Json(name = "reason") val reason: String? = null,
        @Json(name = "from_device") val fromDevice: String? = null
)

/** Content of an "m.secret.send" to-device event. */
@JsonClass(generateAdapter = true)
data class SecretSendEventContent(
        @Json(name = "request_id") val requestId: String,
        @Json(name = "secret") val secretValue: String
)
