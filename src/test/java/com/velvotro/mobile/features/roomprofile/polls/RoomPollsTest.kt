/*
 * Tests the room poll history apart from the full app flow: SyncPollsUseCase against a
 * PollHistoryService that records its calls, RoomPollsController's models per tab and loading
 * state, and PollSummaryMapper with the RoomPollItem_ row it feeds. The history service reaches
 * the use cases through an ActiveSessionHolder whose active session carries it, and
 * RoomPollRepository is given only that holder. The main looper is idled before each read of the
 * controller's adapter models.
 */
package com.velvotro.mobile.features.roomprofile.polls

import com.velvotro.mobile.features.session.SessionListener
import com.velvotro.mobile.ActiveSessionDataSource
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.home.room.detail.timeline.factory.PollOptionViewStateFactory
import com.velvotro.mobile.features.home.room.detail.timeline.helper.PollResponseDataFactory
import com.velvotro.mobile.features.home.room.detail.timeline.item.PollOptionViewState
import com.velvotro.mobile.features.location.fakeSession
import com.velvotro.mobile.features.roomprofile.polls.list.data.RoomPollRepository
import com.velvotro.mobile.features.roomprofile.polls.list.domain.GetLoadedPollsStatusUseCase
import com.velvotro.mobile.features.roomprofile.polls.list.domain.LoadMorePollsUseCase
import com.velvotro.mobile.features.roomprofile.polls.list.domain.SyncPollsUseCase
import com.velvotro.mobile.features.roomprofile.polls.list.ui.PollSummary
import com.velvotro.mobile.features.roomprofile.polls.list.ui.PollSummaryMapper
import com.velvotro.mobile.features.roomprofile.polls.list.ui.RoomPollItem_
import com.velvotro.mobile.features.roomprofile.polls.list.ui.RoomPollsController
import com.velvotro.mobile.core.epoxy.profiles.ProfileActionItem_
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.lib.core.utils.timer.DefaultClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.room.model.message.MessagePollContent
import org.gallarel.android.sdk.api.session.room.model.message.PollAnswer
import org.gallarel.android.sdk.api.session.room.model.message.PollCreationInfo
import org.gallarel.android.sdk.api.session.room.model.message.PollQuestion
import org.gallarel.android.sdk.api.session.room.poll.LoadedPollsStatus
import org.gallarel.android.sdk.api.session.room.poll.PollHistoryEvent
import org.gallarel.android.sdk.api.session.room.poll.PollHistoryService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class RoomPollsTest {

    /**
     * Wrapped in the app theme so the date formatter and the inflated item_room_poll layout use
     * the app's theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)

    /** A poll history that records the calls and answers [status]. */
    private class RecordingHistory(var status: LoadedPollsStatus) : PollHistoryService {
        // Names of the calls in order, which the tests compare.
        val calls = mutableListOf<String>()
        override fun getPollEvents(): Flow<List<PollHistoryEvent>> = flowOf(emptyList())
        override suspend fun loadMore() = status.copy(daysSynced = status.daysSynced + 30, hasCompletedASyncBackward = true).also { calls += "loadMore" }
        override suspend fun getLoadedPollsStatus() = status.also { calls += "status" }
        override suspend fun syncPolls() { calls += "sync" }
        override fun dispose() { calls += "dispose" }
    }

    /**
     * A holder whose active session carries history under the name pollHistoryService.
     */
    private fun holderOf(history: PollHistoryService) = ActiveSessionHolder(ActiveSessionDataSource(), SessionListener()).apply {
        setActiveSession(fakeSession("@alice:localhost", "pollHistoryService" to history))
    }

    @Test
    fun `sync fetches the first period only while nothing was fetched backwards`() = runBlocking {
        // Nothing fetched backwards yet, 0 days synced.
        val history = RecordingHistory(LoadedPollsStatus(canLoadMore = true, daysSynced = 0, hasCompletedASyncBackward = false))
        val repository = RoomPollRepository(holderOf(history))
        val sync = SyncPollsUseCase(repository, GetLoadedPollsStatusUseCase(repository), LoadMorePollsUseCase(repository))
        // The first run syncs, reads the status and, since no backwards fetch has happened, loads
        // one more period: 0 + 30 = 30 days.
        assertEquals(30, sync.execute("!room:localhost").daysSynced)
        assertEquals(listOf("sync", "status", "loadMore"), history.calls)

        history.calls.clear()
        // Once a backwards fetch is recorded, the status alone gives the result and loadMore is
        // not called.
        history.status = LoadedPollsStatus(canLoadMore = true, daysSynced = 30, hasCompletedASyncBackward = true)
        assertEquals(30, sync.execute("!room:localhost").daysSynced)
        assertEquals(listOf("sync", "status"), history.calls)
    }

    @Test
    fun `each tab lists its polls, how far back they go, and Load more polls while there is more and none is loading`() {
        val controller = RoomPollsController(VectorDateFormatter(context, DefaultClock()), StringProvider(context.resources))
        var loadMore = 0
        controller.listener = object : RoomPollsController.Listener {
            override fun onPollClicked(pollId: String) = Unit
            override fun onLoadMoreClicked() { loadMore++ }
        }
        // One active and one ended poll; each tab should list only its own.
        val polls = listOf(PollSummary.ActivePoll("\$a", 5L, "Dinner?"), PollSummary.EndedPoll("\$e", 4L, "Lunch?", 0, emptyList()))
        // Idles the main looper so the adapter holds the models of the last setData, then reads
        // each title; a model of neither row type fails the cast.
        fun titles() = shadowOf(Looper.getMainLooper()).idle().let { controller.adapter.copyOfModels }.map { (it as? RoomPollItem_)?.title() ?: (it as ProfileActionItem_).title() }
        controller.setData(RoomPollsViewState("!room:localhost", polls, canLoadMore = true, nbSyncedDays = 30))
        // Active tab: its poll, the days line from nbSyncedDays, and Load more polls, as
        // canLoadMore is true and nothing is loading.
        assertEquals(listOf("Dinner?", "Displaying polls for the past 30 days", "Load more polls"), titles())
        (controller.adapter.copyOfModels.last() as ProfileActionItem_).listener()!!.invoke(FrameLayout(context))
        // Invoking the last model's listener with any view reaches onLoadMoreClicked exactly once.
        assertEquals(1, loadMore)

        // Switches to the ended tab, now with a load in progress.
        controller.ended = true
        controller.setData(RoomPollsViewState("!room:localhost", polls, isLoadingMore = true, canLoadMore = true, nbSyncedDays = 30))
        // While loading, a Loading polls… row ends the list and neither the days line nor Load
        // more polls is shown.
        assertEquals(listOf("Lunch?", "Loading polls…"), titles())
    }

    @Test
    fun `an ended poll lists its winners and votes, the poll row shows them`() {
        val content = MessagePollContent(pollCreationInfo = PollCreationInfo(
                question = PollQuestion(question = "Lunch?"),
                answers = listOf(PollAnswer("a", answer = "Pizza"), PollAnswer("b", answer = "Salad"), PollAnswer("c", answer = "Soup")),
        ))
        val mapper = PollSummaryMapper(PollResponseDataFactory(ActiveSessionHolder(ActiveSessionDataSource(), SessionListener())), PollOptionViewStateFactory())
        // With no end, the event maps to an active poll of its id, timestamp and question.
        assertEquals(PollSummary.ActivePoll("\$p", 5L, "Lunch?"), mapper.map(PollHistoryEvent("\$p", 5L, content)))

        // Votes a=2, b=2, c=1 on an ended poll.
        val ended = mapper.map(PollHistoryEvent("\$p", 5L, content, votesByOption = mapOf("a" to 2, "b" to 2, "c" to 1), isEnded = true))
                as PollSummary.EndedPoll
        // Total 2 + 2 + 1 = 5.
        assertEquals(5, ended.totalVotes)
        // Both tied options win with 2 of 5 votes, 0.4 each, flagged as winners; c with 1 vote is
        // left out.
        assertEquals(listOf(PollOptionViewState.PollEnded("a", "Pizza", 2, 0.4, true), PollOptionViewState.PollEnded("b", "Salad", 2, 0.4, true)),
                ended.winnerOptions)

        // The row model is filled from the summary and bound to a freshly inflated item_room_poll
        // view.
        val item = RoomPollItem_().formattedDate("Today").title(ended.title).winnerOptions(ended.winnerOptions).totalVotesStatus("5 votes")
        val holder = item.createNewHolder(FrameLayout(context))
        holder.bindView(LayoutInflater.from(context).inflate(R.layout.item_room_poll, FrameLayout(context), false))
        item.bind(holder)
        assertEquals("Lunch?", holder.title.text.toString())
        // Winners are shown one per line.
        assertEquals("Pizza\nSalad", holder.winners.text.toString())
        // A total-votes status is set, so its view is visible.
        assertEquals(View.VISIBLE, holder.totalVotes.visibility)
    }
}
