package com.velvotro.mobile.features.home

import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** The steps and requests that the Home jobs' tests share: a user signs in from the start, others act by plain HTTP. */
object HomeJobs {
    private val client = OkHttpClient()

    fun signIn(walker: AppWalker, baseUrl: String, username: String, password: String) {
        walker.launch()
        listOf(
                "click:I already have an account",
                "type:#chooseServerInput=$baseUrl",
                "click:Continue",
                "type:#loginInput=$username",
                "type:#loginPasswordInput=$password",
                "click:Continue",
        ).forEach(walker::step)
    }

    /** PUTs [body] (JSON, or raw bytes of [contentType]) to [path] with [token] and answers the JSON answer. */
    fun HomeServerRule.put(path: String, body: JSONObject, token: String): JSONObject = call("PUT", path, body.toString().toByteArray(), "application/json", token)

    fun HomeServerRule.call(method: String, path: String, bytes: ByteArray, contentType: String, token: String): JSONObject {
        val request = Request.Builder().url(baseUrl + path).method(method, bytes.toRequestBody(contentType.toMediaType()))
                .header("Authorization", "Bearer $token")
                .build()
        return client.newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** Creates a room as [token]'s user and answers its id. */
    fun HomeServerRule.createRoom(token: String, body: JSONObject): String = post("/_matrix/client/v3/createRoom", body, token).getString("room_id")

    fun HomeServerRule.send(token: String, roomId: String, body: String): String =
            put("/_matrix/client/v3/rooms/$roomId/send/m.room.message/${System.nanoTime()}", JSONObject().put("msgtype", "m.text").put("body", body), token)
                    .getString("event_id")

    fun AppWalker.hasText(text: String) = screenTexts().any { it.endsWith("] $text") }
}
