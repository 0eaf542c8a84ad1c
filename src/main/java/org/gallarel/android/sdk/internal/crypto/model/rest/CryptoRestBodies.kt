package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The answer to a signature upload: the failures per user id and key id. */
@JsonClass(generateAdapter = true)
data class SignatureUploadResponse(
        @Json(name = "failures") val failures: Map<String, Map<String, UploadResponseFailure>>? = null
)

/** Why one signature upload failed. */
@JsonClass(generateAdapter = true)
data class UploadResponseFailure(
        @Json(name = "status") val status: Int,
        @Json(name = "errcode") val errCode: String,
        @Json(name = "message") val message: String
)

/** The body that renames a device. */
@JsonClass(generateAdapter = true)
data class UpdateDeviceInfoBody(
        @Json(name = "display_name") val displayName: String? = null
)

/** The body that uploads the cross-signing keys, with the authentication the server asked for. */
@JsonClass(generateAdapter = true)
data class UploadSigningKeysBody(
        @Json(name = "master_key") val masterKey: RestKeyInfo? = null,
        @Json(name = "self_signing_key") val selfSigningKey: RestKeyInfo? = null,
        @Json(name = "user_signing_key") val userSigningKey: RestKeyInfo? = null,
        @Json(name = "auth") val auth: Map<String, Any?>? = null
)

/** A cross-signing key: its owner, usages, public keys and signatures. */
@JsonClass(generateAdapter = true)
data class RestKeyInfo(
        @Json(name = "user_id") val userId: String,
        @Json(name = "usage") val usages: List<String>? = null,
        @Json(name = "keys") val keys: Map<String, String>? = null,
        @Json(name = "signatures") val signatures: Map<String, Map<String, String>>? = null
)
