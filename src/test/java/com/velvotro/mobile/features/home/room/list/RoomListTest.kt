/*
 * Tests how the room list orders, renders and selects rooms, driving the real comparators, Epoxy
 * items and view models against a stub session. Four fixed summaries (old, new and two
 * breadcrumbs) serve every test, so each expected order can be checked against their timestamps
 * and breadcrumb indexes. Items are bound by hand: create a holder, give it an inflated layout,
 * bind, then read the views back. View-model tests call Mavericks.initialize first and read state
 * from stateFlow. The share test also pumps the Robolectric main looper to receive view events.
 */
package com.velvotro.mobile.features.home.room.list

import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import com.velvotro.mobile.features.session.SessionListener
import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.features.location.TestSession
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.mvrx.Mavericks
import com.velvotro.lib.core.utils.epoxy.charsequence.toEpoxyCharSequence
import com.velvotro.mobile.R
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.DrawableProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.home.RoomListDisplayMode
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import com.velvotro.mobile.features.home.room.list.home.HomeLayoutPreferencesStore
import com.velvotro.mobile.features.home.room.list.home.HomeRoomListViewModel
import com.velvotro.mobile.features.home.room.list.home.HomeRoomListViewState
import com.velvotro.mobile.features.share.IncomingShareAction
import com.velvotro.mobile.features.share.IncomingShareViewEvents
import com.velvotro.mobile.features.share.IncomingShareViewModel
import com.velvotro.mobile.features.share.IncomingShareViewState
import com.velvotro.mobile.features.share.SharedData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.room.members.ChangeMembershipState
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBody
import org.gallarel.android.sdk.api.util.MatrixItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomListTest {

    /**
     * Wrapping the application in the app theme lets theme attributes in the inflated layouts
     * resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)
    private val strings = StringProvider(context.resources)
    /**
     * Built from real collaborators around a fresh session holder, so the items can render avatars
     * without a running app.
     */
    private val avatarRenderer = AvatarRenderer(ActiveSessionHolder(ActiveSessionDataSource(), SessionListener()), MatrixItemColorProvider(ColorProvider(context)), DimensionConverter(context.resources), strings)

    /**
     * Timestamps 1 and 9 make new sort ahead of old when ordering by latest activity first.
     */
    private val old = RoomSummary("!old:localhost", "Old", latestEventTimestamp = 1)
    private val new = RoomSummary("!new:localhost", "New", latestEventTimestamp = 9)
    /**
     * crumb0 has no timestamp but the lowest breadcrumbs index; crumb1 has the highest timestamp
     * (20) of the four, so its place shows whether breadcrumbs or activity decides.
     */
    private val crumb0 = RoomSummary("!c0:localhost", "Crumb 0", breadcrumbsIndex = 0)
    private val crumb1 = RoomSummary("!c1:localhost", "Crumb 1", latestEventTimestamp = 20, breadcrumbsIndex = 1)

    @Test
    fun `breadcrumbs order - the breadcrumbs by index, then the other rooms newest first`() {
        // Breadcrumbs go first by index (crumb0 at 0, then crumb1 at 1), even though crumb1's
        // timestamp of 20 beats new's 9; the rest then follow the chronological comparator, new
        // (9) before old (1).
        val sorted = listOf(old, crumb1, new, crumb0).sortedWith(BreadcrumbsRoomComparator(ChronologicalRoomComparator()))
        assertEquals(listOf(crumb0, crumb1, new, old), sorted)
    }

    @Test
    fun `room row shows name, preview, time and unread badge, the filtered list shows the subtitle instead`() {
        // An unread count of 120 with showHighlighted set is expected to show as a capped "99+" in
        // an activated badge.
        val item = RoomSummaryItem_()
                .avatarRenderer(avatarRenderer)
                .matrixItem(MatrixItem.RoomItem("!r:localhost", "Coffee"))
                .subtitle("All about coffee")
                .lastFormattedEvent("Alice: espresso?".toEpoxyCharSequence())
                .lastEventTime("12:00")
                .unreadNotificationCount(120)
                .showHighlighted(true)
                .hasDraft(true)
        // The holder is given the inflated item_room layout directly, so bind works on real views
        // without a RecyclerView.
        val holder = item.createNewHolder(FrameLayout(context)).also { it.view = inflate(R.layout.item_room) }
        item.bind(holder)
        val view = holder.view
        assertEquals("Coffee", view.text(R.id.roomNameView))
        assertEquals("Alice: espresso?", view.text(R.id.roomLastEventView))
        assertEquals("12:00", view.text(R.id.roomLastEventTimeView))
        val badge = view.requireViewById<UnreadCounterBadgeView>(R.id.roomUnreadCounterBadgeView)
        assertTrue(badge.visibility == View.VISIBLE && badge.isActivated && badge.text == "99+")
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.roomDraftBadge).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.roomFailedSendingBadge).visibility)

        // The same model and holder are bound again; in FILTERED mode the subtitle is expected in
        // the last-event view, even with a typing message set, and the time is hidden.
        item.displayMode(RoomListDisplayMode.FILTERED).typingMessage("Bob is typing…")
        item.bind(holder)
        assertEquals("All about coffee", view.text(R.id.roomLastEventView))
        assertEquals(View.GONE, view.requireViewById<View>(R.id.roomLastEventTimeView).visibility)
    }

    @Test
    fun `invite row answers with its buttons, and shows progress instead while joining`() {
        var accepted = false
        // The accept listener only flips a flag, so the click can be checked without any
        // membership call.
        val item = RoomInvitationItem_()
                .avatarRenderer(avatarRenderer)
                .matrixItem(MatrixItem.RoomItem("!i:localhost", "Book club"))
                .secondLine("Invited by @bob:localhost")
                .changeMembershipState(ChangeMembershipState.Unknown)
                .acceptListener { accepted = true }
        val holder = item.createNewHolder(FrameLayout(context)).also { it.view = inflate(R.layout.item_room_invitation) }
        item.bind(holder)
        holder.view.requireViewById<Button>(R.id.roomInvitationAccept).performClick()
        assertTrue(accepted)
        assertEquals("Book club", holder.view.text(R.id.roomInvitationNameView))

        // A Joining state is expected to swap the accept button for the progress view when bound
        // again.
        item.changeMembershipState(ChangeMembershipState.Joining)
        item.bind(holder)
        assertEquals(View.GONE, holder.view.requireViewById<View>(R.id.roomInvitationAccept).visibility)
        assertEquals(View.VISIBLE, holder.view.requireViewById<View>(R.id.roomInvitationProgress).visibility)
    }

    @Test
    fun `share - joined rooms in breadcrumbs order, a click shares at once, a long click picks several`() = runBlocking {
        // Mavericks must be initialized before any view model is built.
        Mavericks.initialize(debugMode = false)
        val invite = RoomSummary("!inv:localhost", "Invite", membership = Membership.INVITE)
        // The session also holds an invite, which must not appear among the rooms to share to.
        val viewModel = IncomingShareViewModel(IncomingShareViewState(), session(listOf(old, invite, crumb1, new, crumb0)), BreadcrumbsRoomComparator(ChronologicalRoomComparator()))
        // Room summaries reach the state asynchronously from the room flow, so the test waits for
        // the first non-empty list, with a five-second limit.
        val state = withTimeout(5_000) { viewModel.stateFlow.first { it.filteredRoomSummaries.isNotEmpty() } }
        // Only joined rooms are kept, in breadcrumbs order: crumb0, crumb1, then new before old by
        // activity.
        assertEquals(listOf(crumb0, crumb1, new, old), state.filteredRoomSummaries)

        val text = SharedData.Text("Look at this")
        // The shared data is set before any selection so the share event carries it.
        viewModel.handle(IncomingShareAction.UpdateSharedData(text))
        // A plain click outside multi-selection is expected to share to that one room at once.
        viewModel.handle(IncomingShareAction.SelectRoom(new, enableMultiSelect = false))
        assertEquals(IncomingShareViewEvents.ShareToRooms(setOf(new.roomId), text), nextEvent(viewModel))

        // A long click (enableMultiSelect) starts multi-selection; the plain click after it then
        // adds crumb0 instead of sharing, giving two selected ids.
        viewModel.handle(IncomingShareAction.SelectRoom(old, enableMultiSelect = true))
        viewModel.handle(IncomingShareAction.SelectRoom(crumb0, enableMultiSelect = false))
        val picked = withTimeout(5_000) { viewModel.stateFlow.first { it.selectedRoomIds.size == 2 } }
        assertTrue(picked.isInMultiSelectionMode)
        // The lowercase filter is expected to keep both rooms named Crumb, so the match ignores
        // case.
        viewModel.handle(IncomingShareAction.FilterWith("crumb"))
        assertEquals(listOf(crumb0, crumb1), withTimeout(5_000) { viewModel.stateFlow.first { it.filter == "crumb" } }.filteredRoomSummaries)
        // Sharing to the selection emits one event with both ids and the same text.
        viewModel.handle(IncomingShareAction.ShareToSelectedRooms)
        assertEquals(IncomingShareViewEvents.ShareToRooms(setOf(old.roomId, crumb0.roomId), text), nextEvent(viewModel))
    }

    @Test
    fun `home list - rooms by activity or A to Z as the layout says, recents only when enabled, empty state without rooms`() {
        // The view model's reduce is called directly with a room list, so the stub session's rooms
        // (none) are never used here.
        Mavericks.initialize(debugMode = false)
        val prefs = HomeLayoutPreferencesStore(context)
        val viewModel = HomeRoomListViewModel(HomeRoomListViewState(), session(emptyList()), object : SpaceStateHandler {
            override fun getSafeActiveSpaceId(): String? = null
            override fun setCurrentSpace(spaceId: String?) = Unit
        }, prefs, strings, DrawableProvider(context), object : AnalyticsTracker {})
        val invite = RoomSummary("!inv:localhost", "Invite", membership = Membership.INVITE)
        val rooms = listOf(old, invite, crumb1, new, crumb0)

        // By activity: crumb1 (20), new (9), old (1), then crumb0 with no timestamp; the invite is
        // left out of rooms and counted instead, and recents list the breadcrumbs by index.
        val byActivity = viewModel.reduce(rooms)
        assertEquals(listOf(crumb1, new, old, crumb0), byActivity.rooms)
        assertEquals(listOf(crumb0, crumb1), byActivity.recents)
        assertEquals(1, byActivity.invitesCount)

        // With A to Z ordering the rooms sort by name ("Crumb 0", "Crumb 1", "New", "Old"), and
        // disabling recents empties that list.
        prefs.isAZOrderingEnabled = true
        prefs.areRecentsEnabled = false
        val byName = viewModel.reduce(rooms)
        assertEquals(listOf(crumb0, crumb1, new, old), byName.rooms)
        assertEquals(emptyList<RoomSummary>(), byName.recents)
        // A list holding only an invite has no joined rooms, so the empty state with the home
        // title is expected.
        assertEquals(context.getString(R.string.home_empty_title), viewModel.reduce(listOf(invite)).emptyState?.title)
    }

    /** The share's next view event, which it posts from the main looper: the looper runs until it comes. */
    private suspend fun nextEvent(viewModel: IncomingShareViewModel) = coroutineScope {
        // The collector is started before the looper is pumped so it is already waiting when the
        // event is posted.
        val event = async { viewModel.viewEvents.first() }
        // delay suspends this runBlocking coroutine between idles, which lets the async collector
        // run on the same thread; five seconds is the limit.
        withTimeout(5_000) { while (!event.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); delay(20) } }
        event.await()
    }

    /**
     * A session whose room service answers from the fixed list; the live flow emits that list
     * once, and joins return the room id unchanged.
     */
    private fun session(rooms: List<RoomSummary>) = object : TestSession() {
        override val sessionParams = SessionParams("@alice:localhost", "DEVICE")
        // Anything these tests should never reach throws, so an unexpected call fails the test
        // loudly.
        override fun accountDataService() = throw UnsupportedOperationException()
        override fun termsService() = throw UnsupportedOperationException()
        override fun roomService() = object : RoomService {
            override fun getRoomSummariesLive(): Flow<List<RoomSummary>> = flowOf(rooms)
            override fun getRoomSummaries() = rooms
            override suspend fun joinRoom(roomId: String) = roomId
            override suspend fun leaveRoom(roomId: String) = Unit
            override suspend fun createRoom(createRoomBody: CreateRoomBody) = throw UnsupportedOperationException()
            override suspend fun getPublicRooms(server: String?, searchTerm: String) = throw UnsupportedOperationException()
            override suspend fun getRoomPreview(roomIdOrAlias: String, viaServers: List<String>) = throw UnsupportedOperationException()
            // No room or single summary is found by id; only the list calls return data.
            override fun getRoom(roomId: String) = null
            override fun getRoomSummary(roomId: String) = null
            override suspend fun addTag(roomId: String, tag: String, order: Double?) = Unit
            override suspend fun deleteTag(roomId: String, tag: String) = Unit
            override suspend fun setRoomNotificationState(roomId: String, roomNotificationState: RoomNotificationState) = Unit
        }
    }

    /**
     * Reads a view's text as a String so it compares equal to string literals.
     */
    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * Inflated against a throwaway parent for layout params, but not attached to it.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)
}
