/*
 * Adds a single handler for font and span tags that turns their attributes into spans. A spoiler
 * gets text and background in the same colour. Otherwise the text and background colours are
 * parsed separately, and any that fails to parse is left out.
 */
package com.velvotro.mobile.features.html

import android.content.res.Resources
import android.graphics.Color
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.settings.VectorPreferences
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.tag.SimpleTagHandler
import javax.inject.Inject

/**
 * Configures the HTML plugin of the event renderer: the Matrix colour attributes (`data-mx-color` and
 * `data-mx-bg-color` of `font` and `span`, and `color` of `font`), and spoilers (`data-mx-spoiler`) shown hidden.
 */
class MatrixHtmlPluginConfigure @Inject constructor(
    colorProvider: ColorProvider,
    resources: Resources,
    vectorPreferences: VectorPreferences,
    dimensionConverter: DimensionConverter,
) : HtmlPlugin.HtmlConfigure {

    private val spoilerColor = colorProvider.getColor(R.color.timeline_play_bg)

    override fun configureHtml(plugin: HtmlPlugin) {
        plugin.addHandler(ColorTagHandler())
    }

    private inner class ColorTagHandler : SimpleTagHandler() {
        override fun supportedTags() = listOf("font", "span")

        override fun getSpans(configuration: MarkwonConfiguration, renderProps: RenderProps, tag: HtmlTag): Any? {
            val attributes = tag.attributes()
            // Same colour for text and background, so the spoiler text cannot be read; colour
            // attributes are ignored in this case.
            if ("data-mx-spoiler" in attributes) return arrayOf(ForegroundColorSpan(spoilerColor), BackgroundColorSpan(spoilerColor))
            // data-mx-color wins. The plain color attribute is used only on font tags, so a span
            // with only color gets no text colour.
            val color = parse(attributes["data-mx-color"] ?: attributes["color"].takeIf { tag.name() == "font" })
            val background = parse(attributes["data-mx-bg-color"])
            // With no usable colour this returns an empty array, so the tag adds no spans.
            return listOfNotNull(color?.let(::ForegroundColorSpan), background?.let(::BackgroundColorSpan)).toTypedArray()
        }
    }

    /**
     * Null stays null. A value Color.parseColor rejects also gives null, because runCatching
     * catches the exception.
     */
    private fun parse(color: String?): Int? = color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
}
