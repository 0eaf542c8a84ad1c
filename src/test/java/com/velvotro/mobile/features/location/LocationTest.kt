/*
 * Tests the live location sharing UI: the duration choices of the bottom sheet, the per-user item,
 * and the controller that builds those items. A fixed clock pinned to NOW makes every relative
 * time ("3 minutes ago", "90 minutes left") deterministic. Items are bound by hand on inflated
 * layouts, while the controller's models are read from its adapter after the main looper has run.
 * Strings come from real app resources, so the expectations follow the English texts.
 */
package com.velvotro.mobile.features.location

import com.velvotro.mobile.features.session.SessionListener
import com.velvotro.mobile.ActiveSessionDataSource
import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.R
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import com.velvotro.mobile.features.location.live.duration.ChooseLiveDurationBottomSheet
import com.velvotro.mobile.features.location.live.map.LiveLocationBottomSheetController
import com.velvotro.mobile.features.location.live.map.LiveLocationUserItem
import com.velvotro.mobile.features.location.live.map.LiveLocationUserItem_
import com.velvotro.mobile.features.location.live.map.UserLiveLocationViewState
import org.gallarel.android.sdk.api.util.MatrixItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationTest {

    /**
     * The themed context lets the item layouts resolve theme attributes when inflated.
     */
    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)
    private val strings = StringProvider(context.resources)
    /**
     * Every reading of time gets NOW, so the durations in the assertions are exact.
     */
    private val clock = object : Clock {
        override fun epochMillis() = NOW
    }
    private val colors = MatrixItemColorProvider(ColorProvider(context))
    private val avatarRenderer = AvatarRenderer(ActiveSessionHolder(ActiveSessionDataSource(), SessionListener()), colors, DimensionConverter(context.resources), strings)

    @Test
    fun `the duration sheet maps each choice to its duration`() {
        // Each choice maps to milliseconds: 15 × 60,000 = 900,000; one hour 3,600,000; eight hours
        // 28,800,000.
        assertEquals(15 * 60_000L, ChooseLiveDurationBottomSheet.durationOf(R.id.liveLocShareTime15Min))
        assertEquals(60 * 60_000L, ChooseLiveDurationBottomSheet.durationOf(R.id.liveLocShareTime1Hour))
        assertEquals(8 * 60 * 60_000L, ChooseLiveDurationBottomSheet.durationOf(R.id.liveLocShareTime8Hours))
    }

    @Test
    fun `a live location user item shows the user, the time left and the last update`() {
        // Counts stop clicks so the test can check the callback fires exactly once.
        var stops = 0
        val item = LiveLocationUserItem_()
                .avatarRenderer(avatarRenderer)
                .matrixItem(MatrixItem.UserItem("@bob:localhost", "Bob"))
                .locationUpdateTimeMillis(NOW - 3 * 60_000L)
                .remainingTime("12 minutes left")
                .showStopSharingButton(true)
                .callback(object : LiveLocationUserItem.Callback {
                    override fun onStopSharingClicked() {
                        stops++
                    }
                })
                .clock(clock)
                .stringProvider(strings)
        val holder = item.createNewHolder(FrameLayout(context))
        // bindView fills the holder's view fields from the inflated layout before bind reads them.
        holder.bindView(LayoutInflater.from(context).inflate(R.layout.item_live_location_users_bottom_sheet, FrameLayout(context), false))
        item.bind(holder)

        assertEquals("Bob", holder.itemUserDisplayNameTextView.text.toString())
        assertEquals("12 minutes left", holder.itemRemainingTimeTextView.text.toString())
        assertEquals("Updated 3 minutes ago", holder.itemLastUpdatedAtTextView.text.toString())
        assertEquals(View.VISIBLE, holder.itemStopSharingButton.visibility)
        // A click on the visible stop button is expected to reach the callback once.
        holder.itemStopSharingButton.performClick()
        assertEquals(1, stops)
    }

    @Test
    fun `the bottom sheet controller counts the minutes left of each share`() {
        // The controller shares the fixed clock with its date formatter, so the time left is
        // computed from NOW.
        val controller = LiveLocationBottomSheetController(avatarRenderer, VectorDateFormatter(context, clock), strings, clock)
        controller.setData(listOf(
                UserLiveLocationViewState(
                        matrixItem = MatrixItem.UserItem("@bob:localhost", "Bob"),
                        locationData = LocationData(1.0, 2.0, null),
                        endOfLiveTimestampMillis = NOW + 90 * 60_000L,
                        locationTimestampMillis = NOW,
                        showStopSharingButton = false,
                )
        ))
        // Runs whatever setData left queued on the main looper, so the models exist before the
        // adapter is read.
        shadowOf(Looper.getMainLooper()).idle()
        val model = controller.adapter.copyOfModels.single() as LiveLocationUserItem_
        assertEquals("90 minutes left", model.remainingTime())
    }

    private companion object {
        /**
         * A fixed instant in epoch milliseconds; only the differences from it matter to the
         * assertions.
         */
        const val NOW = 1_700_000_000_000L
    }
}
