package com.velvotro.mobile.features.home.room.detail.composer

import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.features.home.room.detail.TimelineArgs
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/** What the composer sends next: a new message, or a reply to, an edit of or a quote of an event. */
sealed interface SendMode {
    object Regular : SendMode
    data class Reply(val timelineEvent: TimelineEvent) : SendMode
    data class Edit(val timelineEvent: TimelineEvent) : SendMode
    data class Quote(val timelineEvent: TimelineEvent) : SendMode
}

data class MessageComposerViewState(
        val roomId: String,
        val sendMode: SendMode = SendMode.Regular,
        val text: CharSequence = "",
        val isRecordingVoice: Boolean = false,
        /** The thread that the composer replies in, if any. */
        val rootThreadEventId: String? = null,
) : MavericksState {
    constructor(args: TimelineArgs) : this(roomId = args.roomId, rootThreadEventId = args.rootThreadEventId)

    /** Send shows when there is text; the voice message button otherwise. */
    val isSendButtonVisible: Boolean get() = text.isNotBlank()
}
