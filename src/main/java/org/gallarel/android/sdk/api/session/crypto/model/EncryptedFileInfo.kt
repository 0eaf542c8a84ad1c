package org.gallarel.android.sdk.api.session.crypto.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An encrypted attachment: where it is, the JSON Web Key and IV to decrypt it, and its hashes.
 */
@JsonClass(generateAdapter = true)
data class EncryptedFileInfo(
        @Json(name = "url") val url: String? = null,
        @Json(name = "key") val key: Map<String, Any>? = null,
        @Json(name = "iv") val iv: String? = null,
        @Json(name = "hashes") val hashes: Map<String, String>? = null,
        @Json(name = "v") val v: String? = null
)
