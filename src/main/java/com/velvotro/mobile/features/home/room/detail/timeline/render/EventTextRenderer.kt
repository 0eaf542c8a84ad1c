/*
 * Renders event text. It copies the prefix and the text into a new SpannableStringBuilder, then
 * puts a background color span over each whole-word @room in the result. Hilt supplies the
 * context, and the factory supplies a prefix per use.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.render

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import androidx.core.content.ContextCompat
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.home.AvatarRenderer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Renders the text of an event after the given prefix (e.g. an emote's sender), the mentions of the whole room
 * ("@room") as pills.
 */
class EventTextRenderer @AssistedInject constructor(
        @Assisted private val prefix: String,
        private val context: Context,
        avatarRenderer: AvatarRenderer,
        sessionHolder: ActiveSessionHolder,
) {

    fun render(text: CharSequence): CharSequence {
        val rendered = SpannableStringBuilder(prefix).append(text)
        // The search runs over the combined string, so an @room inside the prefix is highlighted
        // too. Because of the word boundary, @roomy does not match, while "@room," and "@room."
        // do.
        ROOM_MENTION.findAll(rendered).forEach { mention ->
            val pill = BackgroundColorSpan(ContextCompat.getColor(context, R.color.timeline_tile_bg))
            // range.last is inclusive but the span end is exclusive, hence +1. For example, a
            // match covering 4..8 spans 4 to 9.
            rendered.setSpan(pill, mention.range.first, mention.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return rendered
    }

    @AssistedFactory
    interface Factory {
        fun create(prefix: String): EventTextRenderer
    }

    private companion object {
        /**
         * Compiled once and shared by every renderer.
         */
        val ROOM_MENTION = Regex("@room\\b")
    }
}
