package org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The answer to a key backup upload: the new etag of the backup and how many keys it holds. */
@JsonClass(generateAdapter = true)
data class BackupKeysResult(
        @Json(name = "etag") val hash: String,
        @Json(name = "count") val count: Int
)

/** The body that creates a key backup version. */
@JsonClass(generateAdapter = true)
data class CreateKeysBackupVersionBody(
        @Json(name = "algorithm") val algorithm: String,
        @Json(name = "auth_data") val authData: Map<String, Any>
)

/** A key backup algorithm and its auth data. */
@JsonClass(generateAdapter = true)
data class DefaultKeysAlgorithmAndData(
        @Json(name = "algorithm") val algorithm: String,
        @Json(name = "auth_data") val authData: Map<String, Any>
)
