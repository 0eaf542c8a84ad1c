package com.velvotro.mobile.features.call.conference.jwt

import org.gallarel.android.sdk.api.session.openid.OpenIdToken
import org.gallarel.android.sdk.api.util.MatrixJsonParser
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * Makes the JSON web tokens that Jitsi servers with OpenID authentication ask for.
 */
class JitsiJWTFactory @Inject constructor() {

    /**
     * A token (HS256, keyed with the OpenID token) for the conference [room] of the Jitsi server [jitsiServerDomain]:
     * it carries the user's OpenID token, which the Jitsi server checks with the homeserver, and the Matrix room.
     */
    fun create(openIdToken: OpenIdToken, jitsiServerDomain: String, room: String, roomId: String, userId: String, userDisplayName: String, nowMillis: Long): String {
        val payload = mapOf(
                "iss" to ISSUER, "aud" to AUDIENCE, "sub" to jitsiServerDomain, "room" to room,
                "exp" to nowMillis / 1000 + openIdToken.expiresIn,
                "context" to mapOf(
                        "matrix" to mapOf("token" to openIdToken.accessToken, "server_name" to openIdToken.matrixServerName, "room_id" to roomId),
                        "user" to mapOf("id" to userId, "name" to userDisplayName),
                ),
        )
        val signed = listOf(mapOf("alg" to "HS256", "typ" to "JWT"), payload).joinToString(".") { base64Url(MatrixJsonParser.moshi.adapter(Map::class.java).toJson(it).toByteArray()) }
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(openIdToken.accessToken.toByteArray(), "HmacSHA256")) }
        return signed + "." + base64Url(mac.doFinal(signed.toByteArray()))
    }

    private fun base64Url(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private companion object {
        const val ISSUER = "velvotro"
        const val AUDIENCE = "jitsi"
    }
}
