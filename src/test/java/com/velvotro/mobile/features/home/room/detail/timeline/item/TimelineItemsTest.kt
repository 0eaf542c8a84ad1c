/*
 * Binds timeline Epoxy models to freshly inflated views under the app's theme and checks what the
 * views show. bound inflates a model's layout, hands it to the holder and then binds the model
 * into it, so each test reads the holder's views directly. The tests cover a text message, a day
 * separator, and a poll whose option click goes to a controller callback. The message and poll
 * share one set of sender attributes: Alice at 10:42.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.item

import com.velvotro.mobile.features.session.SessionListener
import com.velvotro.mobile.ActiveSessionDataSource
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvotro.lib.core.utils.epoxy.charsequence.toEpoxyCharSequence
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.TimelineEventController
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TimelineItemsTest {

    /**
     * Layouts are inflated through this themed context so that attributes taken from the app theme
     * resolve.
     */
    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)
    private val avatarRenderer = AvatarRenderer(
            ActiveSessionHolder(ActiveSessionDataSource(), SessionListener()), MatrixItemColorProvider(ColorProvider(context)), DimensionConverter(context.resources), StringProvider(context.resources)
    )
    /**
     * The sender's name, time and avatar description all come from these attributes.
     */
    private val attributes = AbsMessageItem.Attributes(
            avatarSize = 40,
            informationData = MessageInformationData("\$event", "@alice:localhost", memberName = "Alice", time = "10:42"),
            avatarRenderer = avatarRenderer,
    )

    /**
     * The holder is given its view before bind, which then writes into that view. Inflating
     * against a throwaway parent without attaching gives the root layout params.
     */
    private fun <H : VectorEpoxyHolder> bound(item: EpoxyModelWithHolder<H>, holder: H): H {
        // Inflating with the model's own layout keeps the view matching what its holder expects.
        holder.bindView(LayoutInflater.from(context).inflate(item.layout, FrameLayout(context), false))
        item.bind(holder)
        return holder
    }

    @Test
    fun `a text message shows its sender, time and text, its content from the guideline`() {
        // highlighted shows up as an activated root view, and leftGuideline as the guideline's
        // start padding.
        val item = MessageTextItem_().attributes(attributes).message("Hello **world**".toEpoxyCharSequence()).highlighted(true).leftGuideline(48)
        val holder = bound(item, item.createNewHolder(FrameLayout(context)))
        assertEquals("Alice", holder.memberNameView.text.toString())
        assertEquals("10:42", holder.timeView.text.toString())
        // The item shows the text exactly as given, so the markdown stays unrendered here.
        assertEquals("Hello **world**", holder.messageView.text.toString())
        // The avatar's content description is the sender's name.
        assertEquals("Alice", holder.avatarImageView.contentDescription)
        assertTrue(holder.view.isActivated)
        assertEquals(48, holder.guidelineView.paddingStart)
    }

    @Test
    fun `a day separator shows its date`() {
        val item = DaySeparatorItem_().formattedDay("Friday, 18 December")
        val holder = bound(item, item.createNewHolder(FrameLayout(context)))
        assertEquals("Friday, 18 December", holder.dayTextView.text.toString())
    }

    @Test
    fun `a poll shows each answer's votes and a click on an answer votes`() {
        // Each option click is recorded as an event id paired with an option id.
        val votes = mutableListOf<Pair<String, String>>()
        val callback = object : TimelineEventController.Callback {
            override fun onPollOptionClicked(eventId: String, optionId: String) {
                votes += eventId to optionId
            }
        }
        val item = PollItem_().attributes(attributes).eventId("\$poll").canVote(true).callback(callback)
                .pollTitle("Lunch?".toEpoxyCharSequence())
                .optionViewStates(listOf(
                        PollOptionViewState.PollVoted("a", "Pizza", voteCount = 1, votePercentage = 1.0, isSelected = true),
                        PollOptionViewState.PollVoted("b", "Salad", voteCount = 0, votePercentage = 0.0, isSelected = false),
                ))
        val holder = bound(item, item.createNewHolder(FrameLayout(context)))
        // The container holds one TextView per option state, in order.
        val rows = (0 until holder.optionsContainer.childCount).map { holder.optionsContainer.getChildAt(it) as TextView }
        // Counts are worded in the singular for 1 and the plural otherwise, 0 included.
        assertEquals(listOf("Pizza: 1 vote", "Salad: 0 votes"), rows.map { it.text.toString() })
        // Clicking the second row reports the poll's event id with that row's option id, "b".
        rows[1].performClick()
        assertEquals(listOf("\$poll" to "b"), votes)
    }
}
