package com.velvotro.mobile.features.roomdirectory

import com.velvotro.mobile.core.utils.AssetReader
import javax.inject.Inject

/**
 * Filters out explicit content from the public room directory, with the terms of the asset `forbidden_terms.txt`
 * (one a line; none when the asset is missing).
 */
class ExplicitTermFilter @Inject constructor(
        assetReader: AssetReader,
) {

    private val explicitTermRegex: Regex? = assetReader.readAssetFile("forbidden_terms.txt")
            ?.lines()
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(prefix = "\\b(", separator = "|", postfix = ")\\b") { Regex.escape(it) }
            ?.toRegex(RegexOption.IGNORE_CASE)

    /** Whether the user may search for [term]. */
    fun canSearchFor(term: String): Boolean = explicitTermRegex?.containsMatchIn(term) != true

    /** Whether a room's text (name, topic) is free of explicit terms. */
    fun isValid(str: String): Boolean = canSearchFor(str)
}
