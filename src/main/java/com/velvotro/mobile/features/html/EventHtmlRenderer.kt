package com.velvotro.mobile.features.html

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.settings.VectorPreferences
import io.noties.markwon.Markwon
import io.noties.markwon.html.HtmlPlugin
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Renders the formatted (HTML) body of events into spanned text, with Markwon's HTML plugin as [htmlConfigure] sets it
 * up; post-processors then work on the spans (e.g. pills).
 */
@Singleton
class EventHtmlRenderer @Inject constructor(
    htmlConfigure: MatrixHtmlPluginConfigure,
    context: Context,
    vectorPreferences: VectorPreferences,
    activeSessionHolder: ActiveSessionHolder,
) {

    /** Works on the spans of a rendered text. */
    interface PostProcessor {
        fun afterRender(renderedText: Spannable)
    }

    private val markwon = Markwon.builder(context).usePlugin(HtmlPlugin.create(htmlConfigure)).build()

    fun render(text: String, vararg postProcessors: PostProcessor): CharSequence {
        val rendered = SpannableStringBuilder(markwon.render(markwon.parse(text)))
        postProcessors.forEach { it.afterRender(rendered) }
        return rendered.trimEnd()
    }
}
