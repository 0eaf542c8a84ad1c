package com.velvotro.mobile.features.settings.legals

/**
 * One legal document: its name and where to read it.
 */
data class ServerPolicy(
    val name: String,
    val url: String,
)
