package com.velvotro.mobile.core.session.clientinfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The client information that a device publishes in the account data.
 */
@JsonClass(generateAdapter = true)
data class MatrixClientInfoContent(
    @Json(name = "name") val name: String? = null,
    @Json(name = "version") val version: String? = null,
    @Json(name = "url") val url: String? = null,
)
