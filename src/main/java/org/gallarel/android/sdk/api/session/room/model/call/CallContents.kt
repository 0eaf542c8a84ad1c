package org.gallarel.android.sdk.api.session.room.model.call

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The kind of a session description. */
enum class SdpType {
    @Json(name = "offer") OFFER,
    @Json(name = "answer") ANSWER
}

/** Why a call ended or was rejected. */
enum class EndCallReason {
    @Json(name = "ice_failed") ICE_FAILED,
    @Json(name = "invite_timeout") INVITE_TIMEOUT,
    @Json(name = "user_hangup") USER_HANGUP,
    @Json(name = "user_media_failed") USER_MEDIA_FAILED,
    @Json(name = "user_busy") USER_BUSY,
    @Json(name = "unknown_error") UNKNOWN_ERROR
}

/** What a call party supports. */
@JsonClass(generateAdapter = true)
data class CallCapabilities(
        @Json(name = "m.call.transferee") val transferee: Boolean? = null
)

/** Content of an "m.call.invite" event. */
@JsonClass(generateAdapter = true)
data class CallInviteContent(
        @Json(name = "call_id") val callId: String?,
        @Json(name = "party_id") val partyId: String? = null,
        @Json(name = "offer") val offer: Offer?,
        @Json(name = "version") val version: String?,
        @Json(name = "lifetime") val lifetime: Int?,
        @Json(name = "invitee") val invitee: String? = null,
        @Json(name = "capabilities") val capabilities: CallCapabilities? = null
) {
    /** The caller's session description. */
    @JsonClass(generateAdapter = true)
    data class Offer(
            @Json(name = "type") val type: SdpType? = SdpType.OFFER,
            @Json(name = "sdp") val sdp: String?
    )
}

/** Content of an "m.call.answer" event. */
@JsonClass(generateAdapter = true)
data class CallAnswerContent(
        @Json(name = "call_id") val callId: String,
        @Json(name = "party_id") val partyId: String? = null,
        @Json(name = "answer") val answer: Answer,
        @Json(name = "version") val version: String?,
        @Json(name = "capabilities") val capabilities: CallCapabilities? = null
) {
    /** The callee's session description. */
    @JsonClass(generateAdapter = true)
    data class Answer(
            @Json(name = "type") val type: SdpType = SdpType.ANSWER,
            @Json(name = "sdp") val sdp: String
    )
}

/** Content of an "m.call.negotiate" event. */
@JsonClass(generateAdapter = true)
data class CallNegotiateContent(
        @Json(name = "call_id") val callId: String,
        @Json(name = "party_id") val partyId: String? = null,
        @Json(name = "lifetime") val lifetime: Int?,
        @Json(name = "description") val description: Description? = null,
        @Json(name = "version") val version: String?
) {
    /** A renegotiated session description. */
    @JsonClass(generateAdapter = true)
    data class Description(
            @Json(name = "type") val type: SdpType?,
            @Json(name = "sdp") val sdp: String?
    )
}

/** Content of an "m.call.hangup" event. */
@JsonClass(generateAdapter = true)
data class CallHangupContent(
        @Json(name = "call_id") val callId: String,
        @Json(name = "party_id") val partyId: String? = null,
        @Json(name = "version") val version: String?,
        @Json(name = "reason") val reason: EndCallReason? = null
)

/** Content of an "m.call.reject" event. */
@JsonClass(generateAdapter = true)
data class CallRejectContent(
        @Json(name = "call_id") val callId: String,
        @Json(name = "party_id") val partyId: String? = null,
        @Json(name = "version") val version: String?,
        @Json(name = "reason") val reason: EndCallReason? = null
)

/** Content of an "m.call.replaces" event, sent when a call is transferred. */
@JsonClass(generateAdapter = true)
data class CallReplacesContent(
        @Json(name = "call_id") val callId: String,
        @Json(name = "party_id") val partyId: String? = null,
        @Json(name = "replacement_id") val replacementId: String? = null,
        @Json(name = "target_room") val targetRoomId: String? = null,
        @Json(name = "target_user") val targetUser: TargetUser? = null,
        @Json(name = "create_call") val createCall: String? = null,
        @Json(name = "await_call") val awaitCall: String? = null,
        @Json(name = "version") val version: String?
) {
    /** The user the call is transferred to. */
    @JsonClass(generateAdapter = true)
    data class TargetUser(
            @Json(name = "id") val id: String,
            @Json(name = "display_name") val displayName: String? = null,
            @Json(name = "avatar_url") val avatarUrl: String? = null
    )
}

/** Content of an "m.call.candidates" event: ICE candidates of the sender's side, several in one event. */
data class CallCandidatesContent(
        @Json(name = "call_id") val callId: String,
        @Json(name = "party_id") val partyId: String? = null,
        @Json(name = "candidates") val candidates: List<Candidate> = emptyList(),
        @Json(name = "version") val version: String?
) {
    /** One candidate, as the media engine gave it. */
    data class Candidate(
            @Json(name = "sdpMid") val sdpMid: String? = null,
            @Json(name = "sdpMLineIndex") val sdpMLineIndex: Int? = null,
            @Json(name = "candidate") val candidate: String
    )
}
