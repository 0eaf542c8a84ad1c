/*
 * Drives the spaces screens' Epoxy controllers and view models under Robolectric and checks what
 * they render or emit. Controller tests pass a state to setData and let the main looper run so the
 * adapter holds the built models. Some of them then bind chosen models to inflated layouts and
 * read their views. View-model tests send actions through handle and read the result with
 * awaitState or the first view event. The themed context, string provider, avatar renderer and
 * session below are fields, so JUnit builds a fresh set for each test method.
 */
package com.velvotro.mobile.features.spaces

import com.velvotro.mobile.features.session.SessionListener
import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.features.location.TestSession
import android.os.Looper
import android.preference.PreferenceManager
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.mvrx.Mavericks
import com.velvotro.lib.core.utils.timer.DefaultClock
import com.velvotro.mobile.R
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.error.DefaultErrorFormatter
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import com.velvotro.mobile.features.home.room.list.UnreadCounterBadgeView
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.spaces.create.CreateSpaceAction
import com.velvotro.mobile.features.spaces.create.CreateSpaceEvents
import com.velvotro.mobile.features.spaces.create.CreateSpaceState
import com.velvotro.mobile.features.spaces.create.CreateSpaceViewModel
import com.velvotro.mobile.features.spaces.create.CreateSpaceViewModelTask
import com.velvotro.mobile.features.spaces.create.SpaceType
import com.velvotro.mobile.features.spaces.leave.SelectChildrenController
import com.velvotro.mobile.features.spaces.leave.SpaceLeaveAdvanceViewAction
import com.velvotro.mobile.features.spaces.leave.SpaceLeaveAdvanceViewState
import com.velvotro.mobile.features.spaces.leave.SpaceLeaveAdvancedViewModel
import com.velvotro.mobile.features.spaces.explore.SpaceDirectoryController
import com.velvotro.mobile.features.spaces.explore.SpaceDirectoryState
import com.velvotro.mobile.features.spaces.manage.RoomManageSelectionItem_
import com.velvotro.mobile.features.spaces.manage.RoomSelectionPlaceHolderItem_
import com.velvotro.mobile.features.spaces.preview.RoomChildItem_
import com.velvotro.mobile.features.spaces.preview.SpacePreviewChild
import com.velvotro.mobile.features.spaces.preview.SpacePreviewController
import com.velvotro.mobile.features.spaces.preview.SpacePreviewState
import com.velvotro.mobile.features.spaces.preview.SpaceTopSummaryItem_
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpacesTest {

    /**
     * Wrapping the application in the app theme lets inflated layouts and colour lookups resolve
     * theme attributes; every inflate call and provider below uses this context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)
    private val strings = StringProvider(context.resources)
    private val avatarRenderer = AvatarRenderer(ActiveSessionHolder(ActiveSessionDataSource(), SessionListener()), MatrixItemColorProvider(ColorProvider(context)), DimensionConverter(context.resources), strings)
    /**
     * Session given to the view models. Only its params are set, and the account data and terms
     * services throw, so a test that reaches either fails with UnsupportedOperationException.
     */
    private val session = object : TestSession() {
        override val sessionParams = SessionParams("@alice:localhost", "DEVICE")
        override fun accountDataService() = throw UnsupportedOperationException()
        override fun termsService() = throw UnsupportedOperationException()
    }

    @Before
    fun setUp() {
        // Mavericks has to be initialized before any view model below is built; debugMode false
        // skips the extra state checks that debug mode runs.
        Mavericks.initialize(debugMode = false)
    }

    @Test
    fun `the space list shows the invites, then the spaces with their badge and selection`() {
        // Starts at a non-null marker because onSpaceSelected may legitimately report null; the
        // last assertion then proves that the click reached this callback.
        var selected: String? = "none"
        val controller = SpaceSummaryController(avatarRenderer, strings)
        controller.callback = object : SpaceSummaryController.Callback {
            override fun onSpaceSelected(spaceId: String?) { selected = spaceId }
            override fun onSpaceInviteSelected(spaceId: String) = Unit
            override fun onToggleExpand(spaceId: String) = Unit
        }
        // Two spaces and one invite must give three models: the invite first, then the spaces in
        // list order. So indexes 0, 1 and 2 below are Gamma, Alpha and Beta.
        controller.setData(SpaceListViewState(
                spaces = listOf(MatrixItem.SpaceItem("!a:localhost", "Alpha"), MatrixItem.SpaceItem("!b:localhost", "Beta")),
                invites = listOf(MatrixItem.SpaceItem("!c:localhost", "Gamma")),
                inviters = mapOf("!c:localhost" to "Bob"),
                selectedSpaceId = "!b:localhost",
                counts = mapOf("!a:localhost" to UnreadCounterBadgeView.State(120, true)),
        ))
        val models = built(controller)
        assertEquals(3, models.size)
        // The inviter text comes from the inviters map, looked up by the invited space's id.
        assertEquals("Invited by Bob", (models[0] as SpaceInviteItem_).inviter())
        // Beta, at index 2, matches selectedSpaceId, so its model is selected while Alpha's bound
        // view below is not.
        assertTrue((models[2] as SpaceSummaryItem_).selected())

        val alpha = models[1] as SpaceSummaryItem_
        // No RecyclerView creates the holder here, so its view is assigned from the real layout
        // before bind reads it.
        val holder = alpha.createNewHolder(FrameLayout(context)).also { it.view = inflate(R.layout.item_space) }
        alpha.bind(holder)
        assertEquals("Alpha", holder.name.text.toString())
        // Alpha's count of 120 is expected to be shown capped as 99+.
        assertEquals("99+", holder.badge.text.toString())
        assertFalse(holder.view.isSelected)
        // Clicking the bound row must report Alpha's id, replacing the marker.
        holder.view.performClick()
        assertEquals("!a:localhost", selected)
    }

    @Test
    fun `explore shows grey rows until the space's rooms have loaded`() {
        val controller = SpaceDirectoryController(avatarRenderer, strings, ColorProvider(context), DefaultErrorFormatter(strings))
        // With only a space id and the default state, every built model must be a placeholder row.
        controller.setData(SpaceDirectoryState(spaceId = "!s:localhost"))
        assertTrue(built(controller).all { it is RoomSelectionPlaceHolderItem_ })
        // One child with isLoading false must give exactly one selection row; the check compares
        // classes only, not content.
        controller.setData(SpaceDirectoryState(spaceId = "!s:localhost", children = listOf(MatrixItem.RoomItem("!r:localhost", "Lobby")), isLoading = false))
        assertEquals(listOf(RoomManageSelectionItem_::class.java), built(controller).map { it.javaClass })
    }

    @Test
    fun `the preview shows the topic, the member count and the rooms by depth`() {
        val controller = SpacePreviewController(avatarRenderer, strings)
        // The child's fields are positional; its member count of 1 and depth of 2 are what the
        // bound row is checked against below.
        controller.setData(SpacePreviewState(idOrAlias = "#team:localhost", topic = "Our team", memberCount = 3,
                children = listOf(SpacePreviewChild("!r:localhost", "Random", null, null, 1, depth = 2))))
        val models = built(controller)
        // Model 1 is the top summary, and a count of 3 is expected as the text 3 members.
        assertEquals("3 members", (models[1] as SpaceTopSummaryItem_).formattedMemberCount())

        val room = models[2] as RoomChildItem_
        val holder = room.createNewHolder(FrameLayout(context)).also { it.view = inflate(R.layout.item_space_room_child) }
        room.bind(holder)
        assertEquals("Random", holder.title.text.toString())
        assertEquals("1", holder.memberCount.text.toString())
        // Indentation grows with depth: depth 2 gives a start padding of twice the space_indent
        // dimension in pixels.
        assertEquals(2 * context.resources.getDimensionPixelSize(R.dimen.space_indent), holder.view.paddingStart)
    }

    @Test
    fun `a space needs a name, then a private one asks who it is for`() = runBlocking {
        // Real preferences backed by the default shared preferences, with feature flags taken from
        // an empty VectorFeatures object.
        val prefs = VectorPreferences(context, DefaultClock(), BuildMeta(false, "id", "Velvotro", "1"), object : VectorFeatures {},
                PreferenceManager.getDefaultSharedPreferences(context), strings)
        val task = CreateSpaceViewModelTask(session, prefs, object : RawService {})
        val viewModel = CreateSpaceViewModel(CreateSpaceState(spaceType = SpaceType.Private), session, strings, task,
                DefaultErrorFormatter(strings), object : AnalyticsTracker {})

        // Pressing Next with no name must set the inline name error instead of moving on.
        viewModel.handle(CreateSpaceAction.NextFromDetails)
        assertEquals(context.getString(R.string.create_space_error_empty_field_space_name), viewModel.awaitState().nameInlineError)
        // Typing a name clears the error before the second Next.
        viewModel.handle(CreateSpaceAction.NameChanged("Team"))
        assertNull(viewModel.awaitState().nameInlineError)
        viewModel.handle(CreateSpaceAction.NextFromDetails)
        // A named private space moves on to the private type choice; the timeout stops the test
        // hanging if no event arrives.
        assertEquals(CreateSpaceEvents.NavigateToChoosePrivateType, withTimeout(5_000) { viewModel.viewEvents.first() })
    }

    @Test
    fun `leaving a space, the rooms picked to leave too are checked`() = runBlocking {
        // Handler stub: there is no active space, and switching spaces does nothing.
        val handler = object : SpaceStateHandler {
            override fun getSafeActiveSpaceId(): String? = null
            override fun setCurrentSpace(spaceId: String?) = Unit
        }
        val rooms = listOf(MatrixItem.RoomItem("!r1:localhost", "One"), MatrixItem.RoomItem("!r2:localhost", "Two"))
        val viewModel = SpaceLeaveAdvancedViewModel(SpaceLeaveAdvanceViewState("!s:localhost", rooms), session, handler)
        // SelectAll followed by toggling r1 must leave only r2, which shows that a toggle removes
        // an id that is already selected.
        viewModel.handle(SpaceLeaveAdvanceViewAction.SelectAll)
        viewModel.handle(SpaceLeaveAdvanceViewAction.ToggleSelection("!r1:localhost"))
        val state = viewModel.awaitState()
        assertEquals(listOf("!r2:localhost"), state.selectedRooms)

        // The same state feeds the selection controller, so its check boxes must mirror
        // selectedRooms.
        val controller = SelectChildrenController(avatarRenderer, strings).also { it.setData(state) }
        val checked = built(controller).map { model ->
            val item = model as RoomManageSelectionItem_
            val holder = item.createNewHolder(FrameLayout(context)).also { it.view = inflate(R.layout.item_space_room_selection) }
            item.bind(holder)
            holder.checkBox.isChecked
        }
        // One row per room, in list order: One unchecked, Two checked.
        assertEquals(listOf(false, true), checked)
    }

    /**
     * Idling the main looper lets the controller finish its pending model build; the function then
     * returns a copy of the adapter's models.
     */
    private fun built(controller: com.airbnb.epoxy.EpoxyController) = shadowOf(Looper.getMainLooper()).idle().let { controller.adapter.copyOfModels }

    /**
     * Inflates against a parent to get layout params but does not attach, so the view can be
     * handed to a holder.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)
}
