/*
 * Turns SearchViewState into one text message item for each search result. For each result it
 * reads the sender's display name from the room's member state and builds a single styled text:
 * the grey context before, the matched body, then the grey context after. It bolds every
 * case-insensitive match of the term from the body onward, and adds the sender and a relative
 * time. While searchResult holds no value, no items are built.
 */
package com.velvotro.mobile.features.home.room.detail.search

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.lib.core.utils.epoxy.charsequence.toEpoxyCharSequence
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.R
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.resources.UserPreferencesProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.format.DisplayableEventFormatter
import com.velvotro.mobile.features.home.room.detail.timeline.item.AbsMessageItem
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageInformationData
import com.velvotro.mobile.features.home.room.detail.timeline.item.MessageTextItem_
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import javax.inject.Inject

/**
 * Shows the messages of a room that match the search: each with its sender and time, the matches of the term in
 * bold, between the messages before and after it (in grey).
 */
class SearchResultController @Inject constructor(
        private val session: Session,
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val dateFormatter: VectorDateFormatter,
        private val displayableEventFormatter: DisplayableEventFormatter,
        private val userPreferencesProvider: UserPreferencesProvider,
        private val clock: Clock,
) : TypedEpoxyController<SearchViewState>() {

    override fun buildModels(state: SearchViewState) {
        // Async's invoke gives null while there is no value, for example during loading, so the
        // list is then empty.
        val result = state.searchResult() ?: return
        val term = state.searchTerm.orEmpty()
        // A room the session doesn't know gives null, and then every memberName is null.
        val room = session.roomService().getRoom(state.roomId)
        result.results.forEach { found ->
            val event = found.event
            val senderId = event.senderId.orEmpty()
            // Reads the display name from the member state event keyed by the sender id; a missing
            // event or a value that isn't a string gives null.
            val name = room?.getStateEvent(EVENT_MEMBER, senderId)?.content?.get("displayname") as? String
            val text = SpannableStringBuilder()
            // The list is appended in reverse, each entry as a grey line ending in a newline, so
            // its last entry comes first and its first entry sits just above the matched body.
            found.eventsBefore.asReversed().forEach { text.appendContext(it) }
            // The body's start offset lets highlighting skip the context before it.
            val start = text.length
            text.append(bodyOf(event))
            // Scans from start to the end of the text, so matches in the context after the body
            // are bolded too: term "cat" in "dog\nCat cat" with start 4 bolds 4..7 and 8..11.
            highlight(text, start, term)
            found.eventsAfter.forEach { text.append("\n").also { _ -> text.appendContext(it, newLine = false) } }
            val information = MessageInformationData(
                    eventId = event.eventId.orEmpty(),
                    senderId = senderId,
                    memberName = name,
                    time = dateFormatter.formatRelativeDateTime(event.originServerTs),
            )
            // The event id serves as the model id, so Epoxy can match items across rebuilds.
            MessageTextItem_()
                    .id(event.eventId)
                    .attributes(AbsMessageItem.Attributes(AVATAR_SIZE_PX, information, avatarRenderer))
                    .message(text.toEpoxyCharSequence())
                    .addTo(this)
        }
    }

    /**
     * Missing content, or a body that isn't a string, gives an empty string.
     */
    private fun bodyOf(event: Event): String = event.content?.get("body") as? String ?: ""

    private fun SpannableStringBuilder.appendContext(event: Event, newLine: Boolean = true) {
        // An empty body appends nothing, not even the newline.
        val body = bodyOf(event).takeIf { it.isNotEmpty() } ?: return
        append(body, ForegroundColorSpan(GREY), 0)
        if (newLine) append("\n")
    }

    private fun highlight(text: SpannableStringBuilder, from: Int, term: String) {
        // Without this return, an empty term would loop forever, since indexOf would keep finding
        // it at the same offset.
        if (term.isEmpty()) return
        var index = text.indexOf(term, from, ignoreCase = true)
        while (index >= 0) {
            text.setSpan(StyleSpan(Typeface.BOLD), index, index + term.length, 0)
            // The search resumes after each match, so matches never overlap: "aa" in "aaa" bolds
            // only 0..2.
            index = text.indexOf(term, index + term.length, ignoreCase = true)
        }
    }

    private companion object {
        const val EVENT_MEMBER = "m.room.member"
        const val AVATAR_SIZE_PX = 96
        const val GREY = 0xFF737D8C.toInt()
    }
}
