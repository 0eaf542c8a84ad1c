/*
 * Tests three Home view pieces under Robolectric and the app theme, with no signed-in session: the
 * release-notes pager's Next action, the thread list row, and the footer under a filtered room
 * list. Each item test builds the item through chained setters and makes a holder. It then puts a
 * freshly inflated layout in as the holder's view, binds, and reads child views by id. Binding the
 * same holder again after changing properties shows how the row updates. The view model test reads
 * the first view event after each action, with a 5-second limit.
 */
package com.velvotro.mobile.features.home

import com.velvotro.mobile.features.session.SessionListener
import com.velvotro.mobile.ActiveSessionDataSource
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.platform.VectorDummyViewState
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItem
import com.velvotro.mobile.features.home.room.filtered.FilteredRoomFooterItem_
import com.velvotro.mobile.features.home.room.list.home.release.ReleaseNotesAction
import com.velvotro.mobile.features.home.room.list.home.release.ReleaseNotesViewEvents
import com.velvotro.mobile.features.home.room.list.home.release.ReleaseNotesViewModel
import com.velvotro.mobile.features.home.room.threads.list.model.ThreadListItem_
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.gallarel.android.sdk.api.session.threads.ThreadNotificationState
import org.gallarel.android.sdk.api.util.MatrixItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * The theme wrapper lets inflated layouts resolve the app's theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)
    private val strings = StringProvider(context.resources)
    /**
     * The thread row needs an AvatarRenderer to draw its avatars.
     */
    private val avatarRenderer = AvatarRenderer(ActiveSessionHolder(ActiveSessionDataSource(), SessionListener()), MatrixItemColorProvider(ColorProvider(context)), DimensionConverter(context.resources), strings)

    @Before
    fun setUp() {
        Mavericks.initialize(debugMode = false)
    }

    @Test
    fun `release notes - next walks the pages, then closes on the last one`() = runBlocking {
        val viewModel = ReleaseNotesViewModel(VectorDummyViewState())
        // PageSelected(0, 2) puts the view model on page 0 of 2, so Next should select page 1.
        viewModel.handle(ReleaseNotesAction.PageSelected(0, 2))
        viewModel.handle(ReleaseNotesAction.NextPressed)
        // first() takes the next event emitted after the action, so there is exactly one check per
        // action.
        assertEquals(ReleaseNotesViewEvents.SelectPage(1), withTimeout(5_000) { viewModel.viewEvents.first() })
        // On page 1 of 2, the last page, Next closes the notes instead of moving on.
        viewModel.handle(ReleaseNotesAction.PageSelected(1, 2))
        viewModel.handle(ReleaseNotesAction.NextPressed)
        assertEquals(ReleaseNotesViewEvents.Close, withTimeout(5_000) { viewModel.viewEvents.first() })
    }

    @Test
    fun `thread item shows root, last reply and unread state, and a deleted root hides the reply`() {
        var clicked = false
        val item = ThreadListItem_()
                .avatarRenderer(avatarRenderer)
                .matrixItem(MatrixItem.UserItem("@alice:localhost", "Alice"))
                .title("Alice")
                .date("12:00")
                .rootMessage("Lunch?")
                .lastMessage("Sure")
                .lastMessageMatrixItem(MatrixItem.UserItem("@bob:localhost", "Bob"))
                .lastMessageCounter("3")
                .threadNotificationState(ThreadNotificationState.NEW_HIGHLIGHTED_MESSAGE)
                .itemClickListener { clicked = true }
        // The holder is made with a bare FrameLayout, then given the inflated item_thread layout
        // as its view so that bind can find the row's children.
        val holder = item.createNewHolder(FrameLayout(context)).also { it.view = inflate(R.layout.item_thread) }
        item.bind(holder)
        val view = holder.view
        assertEquals("Lunch?", view.text(R.id.threadSummaryRootMessageTextView))
        assertEquals("Sure", view.text(R.id.threadSummaryLastMessageTextView))
        assertEquals("3", view.text(R.id.threadSummaryCounterTextView))
        val unread = view.requireViewById<ImageView>(R.id.threadSummaryUnreadImageView)
        // NEW_HIGHLIGHTED_MESSAGE shows the unread mark and sets it activated.
        assertTrue(unread.visibility == View.VISIBLE && unread.isActivated)
        // A click on the row's root view must reach itemClickListener.
        view.performClick()
        assertTrue(clicked)

        // The same item and holder are bound again with a deleted root and no new messages. The
        // root text should become the deleted-message string, the last reply should hide, and the
        // unread mark should go.
        item.rootMessageDeleted(true).threadNotificationState(ThreadNotificationState.NO_NEW_MESSAGE)
        item.bind(holder)
        assertEquals(context.getString(R.string.thread_list_root_message_deleted), view.text(R.id.threadSummaryRootMessageTextView))
        assertEquals(View.GONE, view.requireViewById<View>(R.id.threadSummaryLastMessageTextView).visibility)
        assertEquals(View.GONE, unread.visibility)
    }

    @Test
    fun `filtered rooms footer passes the filter on, and offers no directory inside a space`() {
        val calls = mutableListOf<String>()
        val item = FilteredRoomFooterItem_()
                .currentFilter("coffee")
                .inSpace(true)
                .listener(object : FilteredRoomFooterItem.Listener {
                    // Each callback is recorded with its argument. The list then shows both the
                    // call order and the filter text passed on.
                    override fun createRoom(initialName: String) { calls += "room:$initialName" }
                    override fun createDirectChat() { calls += "direct" }
                    override fun openRoomDirectory(initialFilter: String) { calls += "directory:$initialFilter" }
                })
        val holder = item.createNewHolder(FrameLayout(context)).also { it.view = inflate(R.layout.item_room_filter_footer) }
        item.bind(holder)
        holder.view.requireViewById<Button>(R.id.roomFilterFooterCreateRoom).performClick()
        holder.view.requireViewById<Button>(R.id.roomFilterFooterCreateDirect).performClick()
        // "Create room" gets the current filter, "coffee", as the initial room name. "Direct chat"
        // takes no argument.
        assertEquals(listOf("room:coffee", "direct"), calls)
        // With inSpace(true) the directory button must not be visible. assertFalse accepts either
        // GONE or INVISIBLE.
        assertFalse(holder.view.requireViewById<Button>(R.id.roomFilterFooterOpenDirectory).visibility == View.VISIBLE)
    }

    /**
     * Reads a TextView's text as a String. requireViewById throws if the id is not inside this
     * view.
     */
    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * Inflates with a parent for layout params but does not attach (false), so the view can be set
     * on a holder.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)
}
