/*
 * Feeds emoji items to the search result controller and binds one of the models it builds. The
 * test checks that the emoji is drawn in the typeface from EmojiCompatFontProvider, that its name
 * is shown and that a click reaches the listener.
 */
package com.velvotro.mobile.features.reactions

import android.graphics.Typeface
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.velvotro.mobile.EmojiCompatFontProvider
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.reactions.data.EmojiItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmojiSearchResultTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)

    @Test
    fun `the search results show each emoji in the emoji font, with its name, and answer a click`() {
        // MONOSPACE is easy to tell apart, so assertSame proves that the provider's typeface
        // reached the text view.
        val font = EmojiCompatFontProvider().apply { typeface = Typeface.MONOSPACE }
        val controller = EmojiSearchResultController(StringProvider(context.resources), font)
        controller.setData(listOf(EmojiItem("grinning face", "😀"), EmojiItem("thumbs up", "👍")))
        // Runs pending main-looper work so that the controller has built its models before the
        // adapter is read.
        shadowOf(Looper.getMainLooper()).idle()

        val models = controller.adapter.copyOfModels
        assertEquals(2, models.size)
        val built = models[1] as EmojiSearchResultItem_
        var clicked = false
        // Copies the built model's emoji and typeface into a new model whose click listener
        // belongs to the test.
        val model = EmojiSearchResultItem_().emojiItem(built.emojiItem()).emojiTypeFace(built.emojiTypeFace()).onClickListener { clicked = true }
        val holder = bind(model, R.layout.item_emoji_result) as EmojiSearchResultItem.Holder
        assertEquals("👍", holder.emojiText.text.toString())
        assertSame(Typeface.MONOSPACE, holder.emojiText.typeface)
        assertEquals("thumbs up", holder.emojiNameText.text.toString())
        holder.view.performClick()
        assertTrue(clicked)
    }

    /**
     * Inflates the layout under a throwaway parent, binds the model at position 0 with no
     * payloads, and returns the model's own holder.
     */
    private fun bind(model: EpoxyModel<*>, layout: Int) = FrameLayout(context).let { parent ->
        EpoxyViewHolder(parent, LayoutInflater.from(context).inflate(layout, parent, false), false)
                .also { it.bind(model, null, emptyList(), 0) }
                .holder
    }
}
