package com.velvotro.mobile.features.html

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shrinks the HTML of a message before it is rendered: at most a single space between its tags (a run of whitespace
 * would show as blank space), none around it.
 */
@Singleton
class VectorHtmlCompressor @Inject constructor() {
    fun compress(html: String): String = html.replace(BETWEEN_TAGS, "> <").trim()

    private companion object {
        val BETWEEN_TAGS = Regex(">\\s+<")
    }
}
