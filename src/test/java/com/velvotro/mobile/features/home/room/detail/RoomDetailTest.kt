/*
 * Inflates the layouts of TimelineFragment and JoinReplacementRoomBottomSheet directly through
 * getBinding, with no fragment attached or shown. It checks which views the timeline layout shows
 * or hides at start, and the title text on the tombstone sheet. The themed inflater lets both
 * layouts resolve the app's theme attributes.
 */
package com.velvotro.mobile.features.home.room.detail

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.velvotro.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomDetailTest {

    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector))

    @Test
    fun `the timeline shows its list and composer area, with the banners and the not-found view hidden, and the tombstone sheet tells the room is replaced`() {
        // A null container inflates the binding detached, so only the layout's starting
        // visibilities are checked.
        val timeline = TimelineFragment().getBinding(inflater, null)
        assertEquals(View.VISIBLE, timeline.timelineRecyclerView.visibility)
        assertEquals(View.VISIBLE, timeline.composerContainer.visibility)
        listOf(timeline.currentCallsView, timeline.liveLocationStatusIndicator, timeline.removeJitsiWidgetView, timeline.roomNotFound,
                timeline.jumpToBottomView, timeline.viewSnowFall).forEach { assertEquals(View.GONE, it.visibility) }

        val sheet = JoinReplacementRoomBottomSheet().getBinding(inflater, null)
        assertEquals("This room has been replaced and is no longer active.", sheet.tombstoneJoinTitle.text.toString())
    }
}
