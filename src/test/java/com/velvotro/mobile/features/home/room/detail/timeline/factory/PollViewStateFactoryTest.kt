/*
 * Checks how PollItemViewStateFactory turns a three-answer poll into view states over the poll's
 * life. The same poll is made with no votes, with two votes each on two answers, once ended, and
 * with an undisclosed kind. The status line is compared as English text, and each option's state
 * class marks the phase: PollReady to vote, PollVoted with the user's pick, PollEnded with the
 * winners.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.room.detail.timeline.item.PollOptionViewState
import org.gallarel.android.sdk.api.session.room.model.VoteSummary
import org.gallarel.android.sdk.api.session.room.model.message.PollAnswer
import org.gallarel.android.sdk.api.session.room.model.message.PollCreationInfo
import org.gallarel.android.sdk.api.session.room.model.message.PollQuestion
import org.gallarel.android.sdk.api.session.room.model.message.PollType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A poll shows its answers to vote on, then its votes, then its winners; the status line follows. */
@RunWith(RobolectricTestRunner::class)
class PollViewStateFactoryTest {

    /**
     * Answer "b" sets only unstableAnswer, yet its option reads "Soup", so the factory falls back
     * to it.
     */
    private val poll = PollCreationInfo(
            question = PollQuestion(question = "Lunch?"),
            answers = listOf(PollAnswer("a", answer = "Pizza"), PollAnswer("b", unstableAnswer = "Soup"), PollAnswer("c", answer = "Salad")),
    )
    /**
     * Real string resources are used, so status lines are compared as the app shows them.
     */
    private val factory = PollItemViewStateFactory(StringProvider(RuntimeEnvironment.getApplication().resources), PollOptionViewStateFactory())

    @Test
    fun `before voting, after voting and once ended`() {
        val none = factory.create(poll, emptyMap(), myVote = null, isEnded = false)
        assertEquals("Lunch?", none.question)
        assertEquals("No votes cast", none.votesStatus)
        assertEquals(listOf("Pizza", "Soup", "Salad"), none.optionViewStates.map { it.optionAnswer })
        assertEquals(true, none.optionViewStates.all { it is PollOptionViewState.PollReady })

        // Two votes each on Pizza and Soup, each half the total, make 4 votes in the status line.
        val votes = mapOf("a" to VoteSummary(2, 0.5), "b" to VoteSummary(2, 0.5))
        val voted = factory.create(poll, votes, myVote = "b", isEnded = false)
        assertEquals("Based on 4 votes", voted.votesStatus)
        // Only the option matching myVote, "b", is selected.
        assertEquals(listOf(false, true, false), voted.optionViewStates.map { (it as PollOptionViewState.PollVoted).isSelected })

        val ended = factory.create(poll, votes, myVote = "b", isEnded = true)
        assertEquals("Final result based on 4 votes", ended.votesStatus)
        assertEquals(false, ended.canVote)
        // Pizza and Soup tie on 2 votes and both win; Salad, with none, does not.
        assertEquals(listOf(true, true, false), ended.optionViewStates.map { (it as PollOptionViewState.PollEnded).isWinner })
        // With no votes at all, no option wins.
        assertEquals(listOf(false, false, false), PollOptionViewStateFactory().createPollEndedOptions(poll, emptyMap()).map { it.isWinner })

        // For an undisclosed poll, counts stay hidden while it is open, even after the user votes,
        // and appear once it ends.
        val closed = poll.copy(kind = PollType.UNDISCLOSED_UNSTABLE)
        val hidden = factory.create(closed, votes, myVote = "b", isEnded = false)
        assertEquals("Results will be shown when the poll ends", hidden.votesStatus)
        assertEquals(true, hidden.optionViewStates.all { it is PollOptionViewState.PollReady })
        assertEquals("Final result based on 4 votes", factory.create(closed, votes, myVote = "b", isEnded = true).votesStatus)
    }
}
