package org.gallarel.android.sdk.api.session.room.model.message

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent

/**
 * The content of a room message: its type, its plain-text body, its relation and, for an edit, the new content.
 */
interface MessageContent {
    val msgType: String
    val body: String
    val relatesTo: RelationDefaultContent?
    val newContent: Map<String, Any>?
}

/**
 * The message types that a content class implies when its JSON carries no "msgtype".
 */
object MessageType {
    const val MSGTYPE_TEXT = "m.text"
    const val MSGTYPE_EMOTE = "m.emote"
    const val MSGTYPE_NOTICE = "m.notice"
    const val MSGTYPE_IMAGE = "m.image"
    const val MSGTYPE_AUDIO = "m.audio"
    const val MSGTYPE_VIDEO = "m.video"
    const val MSGTYPE_FILE = "m.file"
    const val MSGTYPE_LOCATION = "m.location"
    const val MSGTYPE_VERIFICATION_REQUEST = "m.key.verification.request"

    // Local types: these contents travel as events of their own type, without a "msgtype" key.
    const val MSGTYPE_STICKER_LOCAL = "org.gallarel.android.sdk.sticker"
    const val MSGTYPE_POLL_START = "org.gallarel.android.sdk.poll.start"
    const val MSGTYPE_POLL_RESPONSE = "org.gallarel.android.sdk.poll.response"
    const val MSGTYPE_POLL_END = "org.gallarel.android.sdk.poll.end"
    const val MSGTYPE_BEACON_INFO = "org.gallarel.android.sdk.beacon.info"
    const val MSGTYPE_BEACON_LOCATION_DATA = "org.gallarel.android.sdk.beacon.location.data"
}
