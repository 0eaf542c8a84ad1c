package com.velvotro.mobile.features.home.room.detail.timeline.render

import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Builds the quoted body of the event that a reply answers.
 */
class ProcessBodyOfReplyToEventUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val stringProvider: StringProvider,
) {
    /** The quote of the answered event: its sender and its text (or a word for its kind); the event may not be loaded. */
    fun execute(repliedEvent: TimelineEvent?): String {
        val event = repliedEvent ?: return stringProvider.getString(R.string.room_reply_to_unknown)
        val body = if (event.isRedacted) stringProvider.getString(R.string.timeline_message_deleted) else event.content?.get("body") as? String ?: ""
        return stringProvider.getString(R.string.room_reply_quote, event.senderName ?: event.senderId, body.lineSequence().firstOrNull().orEmpty())
    }
}
