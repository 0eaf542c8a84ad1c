package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.crypto.model.EncryptedFileInfo
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

/** A message of a type the SDK has no class for: only the common keys are kept. */
@JsonClass(generateAdapter = true)
data class MessageDefaultContent(
        @Json(name = "msgtype") override val msgType: String,
        @Json(name = "body") override val body: String,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null
) : MessageContent

/** An "m.text" message. */
@JsonClass(generateAdapter = true)
data class MessageTextContent(
        @Json(name = "msgtype") override val msgType: String,
        @Json(name = "body") override val body: String,
        @Json(name = "format") override val format: String? = null,
        @Json(name = "formatted_body") override val formattedBody: String? = null,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null
) : MessageContentWithFormattedBody

/** An "m.emote" message. */
@JsonClass(generateAdapter = true)
data class MessageEmoteContent(
        @Json(name = "msgtype") override val msgType: String,
        @Json(name = "body") override val body: String,
        @Json(name = "format") override val format: String? = null,
        @Json(name = "formatted_body") override val formattedBody: String? = null,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null
) : MessageContentWithFormattedBody

/** An "m.notice" message. */
@JsonClass(generateAdapter = true)
data class MessageNoticeContent(
        @Json(name = "msgtype") override val msgType: String,
        @Json(name = "body") override val body: String,
        @Json(name = "format") override val format: String? = null,
        @Json(name = "formatted_body") override val formattedBody: String? = null,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null
) : MessageContentWithFormattedBody

/** An "m.audio" message; a voice message carries the voice marker and a waveform. */
@JsonClass(generateAdapter = true)
data class MessageAudioContent(
        @Json(name = "msgtype") override val msgType: String,
        @Json(name = "body") override val body: String,
        @Json(name = "info") val audioInfo: AudioInfo? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
        @Json(name = "file") val encryptedFileInfo: EncryptedFileInfo? = null,
        @Json(name = "org.gallarel.msc1767.audio") val audioWaveformInfo: AudioWaveformInfo? = null,
        @Json(name = "org.gallarel.msc3245.voice") val voiceMessageIndicator: Map<String, Any>? = null
) : MessageContent

/** An "m.file" message. */
@JsonClass(generateAdapter = true)
data class MessageFileContent(
        @Json(name = "msgtype") override val msgType: String,
        @Json(name = "body") override val body: String,
        @Json(name = "filename") val filename: String? = null,
        @Json(name = "info") val info: FileInfo? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
        @Json(name = "file") val encryptedFileInfo: EncryptedFileInfo? = null
) : MessageContent

/** An "m.image" message. */
@JsonClass(generateAdapter = true)
data class MessageImageContent(
        @Json(name = "msgtype") override val msgType: String,
        @Json(name = "body") override val body: String,
        @Json(name = "info") val info: ImageInfo? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
        @Json(name = "file") val encryptedFileInfo: EncryptedFileInfo? = null
) : MessageContent

/** The content of an "m.sticker" event, which has no "msgtype". */
@JsonClass(generateAdapter = true)
data class MessageStickerContent(
        @Transient override val msgType: String = MessageType.MSGTYPE_STICKER_LOCAL,
        @Json(name = "body") override val body: String = "",
        @Json(name = "info") val info: ImageInfo? = null,
        @Json(name = "url") val url: String? = null,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
        @Json(name = "file") val encryptedFileInfo: EncryptedFileInfo? = null
) : MessageContent

/** An "m.location" message, with the stable keys and their prefixed counterparts. */
@JsonClass(generateAdapter = true)
data class MessageLocationContent(
        @Json(name = "msgtype") override val msgType: String = MessageType.MSGTYPE_LOCATION,
        @Json(name = "body") override val body: String,
        @Json(name = "geo_uri") val geoUri: String,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
        @Json(name = "org.gallarel.msc3488.location") val unstableLocationInfo: LocationInfo? = null,
        @Json(name = "m.location") val locationInfo: LocationInfo? = null,
        @Json(name = "org.gallarel.msc3488.ts") val unstableTimestampMillis: Long? = null,
        @Json(name = "m.ts") val timestampMillis: Long? = null,
        @Json(name = "org.gallarel.msc1767.text") val unstableText: String? = null,
        @Json(name = "m.text") val text: String? = null,
        @Json(name = "org.gallarel.msc3488.asset") val unstableLocationAsset: LocationAsset? = null,
        @Json(name = "m.asset") val locationAsset: LocationAsset? = null
) : MessageContent

/** The state content that starts (or stops) a live location share. */
@JsonClass(generateAdapter = true)
data class MessageBeaconInfoContent(
        @Transient override val msgType: String = MessageType.MSGTYPE_BEACON_INFO,
        @Json(name = "body") override val body: String = "",
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "timeout") val timeout: Long? = null,
        @Json(name = "live") val isLive: Boolean? = null,
        @Json(name = "org.gallarel.msc3488.ts") val unstableTimestampMillis: Long? = null,
        @Json(name = "m.ts") val timestampMillis: Long? = null,
        @Json(name = "org.gallarel.msc3488.asset") val unstableLocationAsset: LocationAsset = LocationAsset(LocationAsset.TYPE_SELF),
        @Json(name = "m.asset") val locationAsset: LocationAsset? = null
) : MessageContent

/** One location update of a live location share. */
@JsonClass(generateAdapter = true)
data class MessageBeaconLocationDataContent(
        @Transient override val msgType: String = MessageType.MSGTYPE_BEACON_LOCATION_DATA,
        @Json(name = "body") override val body: String = "",
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
        @Json(name = "org.gallarel.msc3488.location") val unstableLocationInfo: LocationInfo? = null,
        @Json(name = "m.location") val locationInfo: LocationInfo? = null,
        @Json(name = "org.gallarel.msc3488.ts") val unstableTimestampMillis: Long? = null,
        @Json(name = "m.ts") val timestampMillis: Long? = null
) : MessageContent

/** The content that starts a poll. */
@JsonClass(generateAdapter = true)
data class MessagePollContent(
        @Transient override val msgType: String = MessageType.MSGTYPE_POLL_START,
        @Json(name = "body") override val body: String = "",
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
        @Json(name = "org.gallarel.msc3381.poll.start") val unstablePollCreationInfo: PollCreationInfo? = null,
        @Json(name = "m.poll.start") val pollCreationInfo: PollCreationInfo? = null
) : MessageContent

/** A vote in a poll. */
@JsonClass(generateAdapter = true)
data class MessagePollResponseContent(
        @Transient override val msgType: String = MessageType.MSGTYPE_POLL_RESPONSE,
        @Json(name = "body") override val body: String = "",
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
        @Json(name = "org.gallarel.msc3381.poll.response") val unstableResponse: PollResponse? = null,
        @Json(name = "m.response") val response: PollResponse? = null
) : MessageContent

/** The content that ends a poll. */
@JsonClass(generateAdapter = true)
data class MessageEndPollContent(
        @Transient override val msgType: String = MessageType.MSGTYPE_POLL_END,
        @Json(name = "body") override val body: String = "",
        @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "org.gallarel.msc1767.text") val unstableText: String? = null,
        @Json(name = "m.text") val text: String? = null
) : MessageContent

/** An in-room "m.key.verification.request" message. */
@JsonClass(generateAdapter = true)
data class MessageVerificationRequestContent(
        @Json(name = "msgtype") override val msgType: String = MessageType.MSGTYPE_VERIFICATION_REQUEST,
        @Json(name = "body") override val body: String,
        @Json(name = "from_device") val fromDevice: String?,
        @Json(name = "methods") val methods: List<String>,
        @Json(name = "to") val toUserId: String,
        @Json(name = "timestamp") val timestamp: Long?,
        @Json(name = "format") override val format: String? = null,
        @Json(name = "formatted_body") override val formattedBody: String? = null,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
        @Json(name = "transactionId") val transactionId: String? = null
) : MessageContentWithFormattedBody

/** The content of an "m.key.verification.cancel" event. */
@JsonClass(generateAdapter = true)
data class MessageVerificationCancelContent(
        @Json(name = "code") val code: String? = null,
        @Json(name = "reason") val reason: String? = null,
        @Json(name = "m.relates_to") val relatesTo: RelationDefaultContent?
)

/** A content that only carries a relation, read to find what an event relates to. */
@JsonClass(generateAdapter = true)
data class MessageRelationContent(
        @Json(name = "m.relates_to") val relatesTo: RelationDefaultContent?
)
