/*
 * Checks two parts of the room settings under Robolectric. The first is the view model that picks
 * which spaces may join a restricted room, driven through its actions with a session whose room
 * service answers every call with null. The second is the space join rule list item, bound to a
 * real inflated layout, together with the history visibility state's radio actions. The view model
 * test runs every coroutine context unconfined, so each handled action has updated the state
 * before the next line runs. The item test creates and binds the holder by hand, then reads the
 * views back.
 */
package com.velvotro.mobile.features.roomprofile.settings

import java.lang.reflect.Proxy
import org.gallarel.android.sdk.api.session.room.RoomService
import com.velvotro.mobile.features.session.SessionListener
import com.velvotro.mobile.ActiveSessionDataSource
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.velvotro.lib.core.utils.timer.DefaultClock
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import com.velvotro.mobile.features.location.fakeSession
import com.velvotro.mobile.features.roomprofile.RoomProfileArgs
import com.velvotro.mobile.features.roomprofile.settings.historyvisibility.RoomHistoryVisibilityState
import com.velvotro.mobile.features.roomprofile.settings.joinrule.SpaceJoinRuleItem_
import com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedActions
import com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedState
import com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel
import com.velvotro.mobile.features.settings.VectorPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import org.gallarel.android.sdk.api.util.MatrixItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomSettingsTest {

    /**
     * Wrapping the application in the app theme lets layouts that read theme attributes inflate;
     * the string provider and every view in both tests resolve resources through it.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)
    private val strings = StringProvider(context.resources)
    /**
     * Two distinct spaces let the toggle test tell which one stayed selected, and the item test
     * expects their names joined in this order.
     */
    private val space = MatrixItem.SpaceItem("!space:localhost", "Team")
    private val other = MatrixItem.SpaceItem("!other:localhost", "Friends")

    /** A room service that knows no room: the chooser starts from an empty state and its sends fail. */
    private val noRooms = Proxy.newProxyInstance(RoomService::class.java.classLoader, arrayOf(RoomService::class.java)) { _, _, _ -> null }

    @Test
    fun `choosing space members toggles spaces in and out of the allow list`() = runBlocking {
        // Unconfined for all three coroutine contexts makes state reductions run inline, so
        // awaitState below sees all four actions applied; this is a global Mavericks setting, so
        // it stays in force for any later test in the same process.
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(false, Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val buildMeta = BuildMeta(isDebug = true, applicationId = "com.velvotro.mobile", applicationName = "Velvotro", versionName = "1")
        // The feature object overrides nothing, so every feature keeps its interface default, and
        // the preferences are backed by a private shared-preferences file of their own.
        val preferences = VectorPreferences(context, DefaultClock(), buildMeta, object : VectorFeatures {},
                context.getSharedPreferences("room-settings-test", Context.MODE_PRIVATE), strings)
        val viewModel = RoomJoinRuleChooseRestrictedViewModel(
                RoomJoinRuleChooseRestrictedState(RoomProfileArgs("!room:localhost")), fakeSession("@alice:localhost", "roomService" to noRooms), preferences, strings)
        // The rule is switched to restricted first, then the toggles run: the first space in, the
        // second in, the first out again, which leaves only the second space, as the last
        // assertion expects.
        viewModel.handle(RoomJoinRuleChooseRestrictedActions.SelectJoinRules(RoomJoinRules.RESTRICTED))
        viewModel.handle(RoomJoinRuleChooseRestrictedActions.ToggleSelection(space))
        viewModel.handle(RoomJoinRuleChooseRestrictedActions.ToggleSelection(other))
        viewModel.handle(RoomJoinRuleChooseRestrictedActions.ToggleSelection(space))
        val state = viewModel.awaitState()
        assertEquals(RoomJoinRules.RESTRICTED, state.currentRoomJoinRules)
        assertEquals(listOf(other), state.updatedAllowList)
    }

    @Test
    fun `the space join rule item shows the allowed spaces and the upgrade notice, the sheet selects the current visibility`() {
        // The renderer is built only from new instances; the test reads texts, visibilities and
        // content descriptions, not drawn avatars.
        val avatarRenderer = AvatarRenderer(ActiveSessionHolder(ActiveSessionDataSource(), SessionListener()), MatrixItemColorProvider(ColorProvider(context)), DimensionConverter(context.resources), strings)
        var clicks = 0
        // The model gets two allowed spaces, is marked selected and needing an upgrade, and its
        // listener counts clicks so the click on the root view can be checked.
        val item = SpaceJoinRuleItem_().avatarRenderer(avatarRenderer).restrictedList(listOf(space, other))
                .selected(true).needUpgrade(true).listener { clicks++ }
        // This follows the list adapter's order: create the holder, let it find its views in an
        // inflated layout, then bind the model to it.
        val holder = item.createNewHolder(FrameLayout(context))
        holder.bindView(LayoutInflater.from(context).inflate(R.layout.item_space_join_rule, FrameLayout(context), false))
        item.bind(holder)
        assertEquals("Team, Friends", holder.spacesText.text.toString())
        assertEquals(true, holder.radioButton.isChecked)
        assertEquals(View.VISIBLE, holder.upgradeText.visibility)
        // The item has three avatar slots for two spaces, so the first two are shown and the third
        // hidden; the second slot carries the second space's name as its description.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), holder.avatars.map { it.visibility })
        assertEquals("Friends", holder.avatars[1].contentDescription)
        holder.view.performClick()
        assertEquals(1, clicks)

        // Only the radio action for the state's current visibility is marked selected.
        val actions = RoomHistoryVisibilityState(RoomHistoryVisibility.INVITED).radioActions
        assertEquals(listOf(RoomHistoryVisibility.INVITED), actions.filter { it.isSelected }.map { it.roomHistoryVisibility })
    }
}
