/*
 * Walks every URL span of the rendered text and keeps those whose link matches PERMALINK. For a
 * user id it swaps the link text for the display name the active session knows. Each matched link
 * gets a background-colour span over its final range.
 */
package com.velvotro.mobile.features.html

import android.content.Context
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.text.style.URLSpan
import androidx.core.content.ContextCompat
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.home.AvatarRenderer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Turns the links to users and rooms of a rendered message into pills: the link keeps its place, shown on a pill's
 * background, with the user's display name when the session knows it.
 */
class PillsPostProcessor @AssistedInject constructor(
        @Assisted private val matrixId: String,
        private val context: Context,
        private val avatarRenderer: AvatarRenderer,
        private val sessionHolder: ActiveSessionHolder,
) : EventHtmlRenderer.PostProcessor {

    @AssistedFactory
    interface Factory {
        fun create(matrixId: String): PillsPostProcessor
    }

    override fun afterRender(renderedText: Spannable) {
        renderedText.getSpans(0, renderedText.length, URLSpan::class.java).forEach { link ->
            val id = PERMALINK.find(link.url)?.groupValues?.get(1) ?: return@forEach
            val start = renderedText.getSpanStart(link)
            val end = renderedText.getSpanEnd(link)
            // Only user ids (starting with @) get a name. Room ids and aliases keep their text, as
            // does any user without a session or a known name.
            val name = if (id.startsWith("@")) sessionHolder.getSafeActiveSession()?.userService()?.getUser(id)?.displayName else null
            // The text can only be changed when it is also Editable, as the SpannableStringBuilder
            // from EventHtmlRenderer is.
            if (name != null && renderedText is android.text.Editable) renderedText.replace(start, end, name)
            // The span bounds are read again because the replacement may have changed the link's
            // length since start and end were taken.
            renderedText.setSpan(BackgroundColorSpan(ContextCompat.getColor(context, R.color.timeline_tile_bg)),
                    renderedText.getSpanStart(link), renderedText.getSpanEnd(link), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private companion object {
        /**
         * Captures the id after "#/" that starts with @, # or !, up to the first "/" or "?". Any
         * event part or query is left out of the group.
         */
        val PERMALINK = Regex("^https://matrix\\.to/#/([@#!][^/?]+)")
    }
}
