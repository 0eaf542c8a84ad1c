package com.velvotro.mobile.features.home.room.detail.timeline.reactions

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.mvrx.Success
import com.velvotro.mobile.EmojiSpanify
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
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
        val controller = ViewReactionsEpoxyController(StringProvider(context.resources), object : EmojiSpanify {})
        val picked = mutableListOf<String>()
        controller.listener = object : ViewReactionsEpoxyController.Listener {
            override fun didSelectUser(userId: String) { picked += userId }
        }
        val reactions = listOf(
                ReactionInfo("\$r1", "👍", "@alice:localhost", "Alice", "10:02"),
                ReactionInfo("\$r2", "🎉", "@bob:localhost", "Bob", null),
        )
        controller.setData(DisplayReactionsViewState("\$e", "!room:localhost", Success(reactions)))
        shadowOf(Looper.getMainLooper()).idle()

        val rows = controller.adapter.copyOfModels.filterIsInstance<ReactionInfoSimpleItem_>()
        assertEquals(listOf("Alice", "Bob"), rows.map { it.authorDisplayName() })

        val views = rows.map { row ->
            row.createNewHolder(FrameLayout(context)).also {
                it.view = LayoutInflater.from(context).inflate(R.layout.item_simple_reaction_info, FrameLayout(context), false)
                row.bind(it)
            }
        }
        assertEquals("👍", views[0].emojiReactionView.text.toString())
        assertEquals("10:02", views[0].timeStampView.text.toString())
        assertEquals(View.GONE, views[1].timeStampView.visibility)
        views[1].view.performClick()
        assertEquals(listOf("@bob:localhost"), picked)
    }
}
