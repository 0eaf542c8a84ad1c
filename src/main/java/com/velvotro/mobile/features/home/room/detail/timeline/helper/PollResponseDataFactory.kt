package com.velvotro.mobile.features.home.room.detail.timeline.helper

import com.velvotro.mobile.core.di.ActiveSessionHolder
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.VoteSummary
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/** A poll's tally per answer id, the user's answer, and whether the poll ended. */
data class PollResponseData(val votes: Map<String, VoteSummary>, val myVote: String?, val isClosed: Boolean)

/**
 * Builds the vote summary of a poll event.
 */
class PollResponseDataFactory @Inject constructor(private val activeSessionHolder: ActiveSessionHolder) {

    /** The summary of [event]'s votes; null when it is no poll. */
    fun create(event: TimelineEvent): PollResponseData? {
        if (event.root.type !in EventType.POLL_START_TYPES) return null
        val total = event.pollVotes.size
        val votes = event.pollVotes.groupingBy { it.option }.eachCount().mapValues { (_, count) -> VoteSummary(count, count.toDouble() / total) }
        val myUserId = activeSessionHolder.getActiveSession().myUserId
        return PollResponseData(votes, event.pollVotes.firstOrNull { it.userId == myUserId }?.option, event.isPollEnded)
    }
}
