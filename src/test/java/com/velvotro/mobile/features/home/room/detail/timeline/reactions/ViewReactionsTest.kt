/*
 * Checks the reactions sheet in two parts. The first feeds a loaded reaction list into
 * ViewReactionsEpoxyController, runs the main looper, then binds each built row model to an
 * inflated layout and checks its emoji, time and click. The second gives ViewReactionsViewModel a
 * session whose relation service returns one well-formed reaction and one with empty content. Its
 * state then yields a list holding the well-formed reaction, with its time from a formatter on a
 * fixed clock.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.reactions

import com.velvotro.mobile.features.location.TestSession
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.Success
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.DefaultEmojiSpanify
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.relation.RelationService
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The reactions sheet lists one row per reaction, shows it and names the user on a click. */
@RunWith(RobolectricTestRunner::class)
class ViewReactionsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)

    @Test
    fun `each reaction becomes a row that shows it and reports its author`() {
        // The clicked row's user id reaches the listener.
        val controller = ViewReactionsEpoxyController(StringProvider(context.resources), DefaultEmojiSpanify())
        val picked = mutableListOf<String>()
        controller.listener = object : ViewReactionsEpoxyController.Listener {
            override fun didSelectUser(userId: String) { picked += userId }
        }
        val reactions = listOf(
                ReactionInfo("\$r1", "👍", "@alice:localhost", "Alice", "10:02"),
                ReactionInfo("\$r2", "🎉", "@bob:localhost", "Bob", null),
        )
        // The state carries the loaded list as a Success, the form the controller builds rows
        // from.
        controller.setData(DisplayReactionsViewState("\$e", "!room:localhost", Success(reactions)))
        // Idling the main looper runs any model building queued on it before the adapter's models
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        // Rows are taken by type, so other models the controller adds are left out.
        val rows = controller.adapter.copyOfModels.filterIsInstance<ReactionInfoSimpleItem_>()
        assertEquals(listOf("Alice", "Bob"), rows.map { it.authorDisplayName() })

        val views = rows.map { row ->
            row.createNewHolder(FrameLayout(context)).also {
                // The holder's view is inflated by hand from the row layout, then the model binds
                // into it.
                it.view = LayoutInflater.from(context).inflate(R.layout.item_simple_reaction_info, FrameLayout(context), false)
                row.bind(it)
            }
        }
        assertEquals("👍", views[0].emojiReactionView.text.toString())
        assertEquals("10:02", views[0].timeStampView.text.toString())
        // Bob's reaction has no time, so its timestamp view is hidden rather than left empty.
        assertEquals(View.GONE, views[1].timeStampView.visibility)
        // Clicking Bob's row reports his user id, not his display name.
        views[1].view.performClick()
        assertEquals(listOf("@bob:localhost"), picked)
    }

    @Test
    fun `the view model lists the reactions of the event that have a key and a sender`() = runBlocking {
        // With every dispatcher Unconfined, the view model's coroutines start in the calling
        // thread.
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(false, Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val relations = object : RelationService {
            override suspend fun fetchEditHistory(eventId: String) = emptyList<Event>()
            // The first event is a full m.annotation on the requested event; the second has empty
            // content, so it has no key to list.
            override suspend fun fetchReactions(eventId: String) = listOf(
                    Event(type = "m.reaction", eventId = "\$r1", senderId = "@alice:localhost", originServerTs = 1_000L,
                            content = mapOf("m.relates_to" to mapOf("rel_type" to "m.annotation", "event_id" to eventId, "key" to "👍"))),
                    Event(type = "m.reaction", eventId = "\$r2", senderId = "@bob:localhost", content = emptyMap()),
            )
            // The remaining relation calls do nothing in this test.
            override fun sendReaction(targetEventId: String, reaction: String) = Unit
            override fun undoReaction(targetEventId: String, reaction: String) = Unit
            override fun editTextMessage(targetEvent: TimelineEvent, msgType: String, newBodyText: CharSequence, autoMarkdown: Boolean) = Unit
        }
        val session = object : TestSession() {
            override val sessionParams = SessionParams(userId = "@alice:localhost", deviceId = "DEVICE")
            // Any call to these services throws, so the test fails if the view model reaches for
            // them.
            override fun accountDataService() = throw UnsupportedOperationException()
            override fun termsService() = throw UnsupportedOperationException()
            // The view model must ask for the room's relations with the room id it was given.
            override fun relationService(roomId: String) = relations.also { assertEquals("!room:localhost", roomId) }
        }
        // The clock is fixed at 2,000 ms, one second after the first reaction's 1,000 ms
        // timestamp.
        val formatter = VectorDateFormatter(context, object : Clock { override fun epochMillis() = 2_000L })
        val viewModel = ViewReactionsViewModel(DisplayReactionsViewState(ViewReactionsArgs("!room:localhost", "\$e")), session, formatter)
        // awaitState gives the state once the view model has finished loading.
        val reactions = viewModel.awaitState().mapReactionKeyToMemberList()
        // Here the author's name is the sender id, and the time is worked out by the same
        // formatter, so the check does not depend on its wording.
        assertEquals(listOf(ReactionInfo("\$r1", "👍", "@alice:localhost", "@alice:localhost", formatter.formatRelativeDateTime(1_000L))), reactions)
    }
}
