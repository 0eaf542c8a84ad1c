package org.gallarel.android.sdk.internal.crypto

import com.velvotro.mobile.features.configuration.VectorCustomEventTypesProvider
import com.velvotro.mobile.features.room.VectorRoomDisplayNameFallbackProvider
import org.gallarel.android.sdk.api.MatrixConfiguration
import android.os.Looper
import com.velvotro.mobile.HomeServerRule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.gallarel.android.sdk.api.auth.data.SessionParams
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signs [user] in on a new device by plain HTTP and opens an SDK session of that device, syncing. */
internal fun HomeServerRule.sdkSession(user: String, password: String): DefaultSession {
    val login = post("/_matrix/client/v3/login", JSONObject().put("type", "m.login.password").put("user", user).put("password", password))
    val params = SessionParams(login.getString("user_id"), login.getString("device_id"), baseUrl, login.getString("access_token"))
    return DefaultSession(params, RuntimeEnvironment.getApplication(), OkHttpClient(), MatrixConfiguration(VectorRoomDisplayNameFallbackProvider(RuntimeEnvironment.getApplication()) { error("no session") }, VectorCustomEventTypesProvider())) {}.also {
        it.open()
        it.syncService().startSync(true)
    }
}

/** PUTs [body] to [path] with the session's access token and answers the JSON answer. */
internal fun HomeServerRule.put(session: DefaultSession, path: String, body: JSONObject): JSONObject {
    val request = Request.Builder().url(baseUrl + path).put(body.toString().toRequestBody("application/json".toMediaType()))
            .header("Authorization", "Bearer ${session.sessionParams.accessToken}").build()
    return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
}

/** Waits (running the main looper) until [condition] holds; fails after [timeoutMillis]. */
internal fun waitFor(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "Timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The event as the homeserver sent it (the store keeps the clear form of an encrypted one), once the session has synced it. */
internal fun DefaultSession.event(roomId: String, eventId: String): Event? = store.state.value.rooms[roomId]?.timeline?.firstOrNull { it.eventId == eventId }
        ?.let { runBlocking { roomService().getRoom(roomId)!!.timelineService().fetchEvent(eventId) } }

/** Creates a room with encryption on, [members] joined, and waits until every session knows it. */
internal fun HomeServerRule.createEncryptedRoom(owner: DefaultSession, vararg members: DefaultSession): String {
    val body = JSONObject()
            .put("initial_state", JSONArray().put(JSONObject().put("type", "m.room.encryption").put("content", JSONObject().put("algorithm", MEGOLM_ALGORITHM))))
            .put("invite", JSONArray(members.map { it.myUserId }.distinct().filter { it != owner.myUserId }))
    val roomId = post("/_matrix/client/v3/createRoom", body, owner.sessionParams.accessToken).getString("room_id")
    members.filter { it.myUserId != owner.myUserId }.forEach { post("/_matrix/client/v3/join/$roomId", JSONObject(), it.sessionParams.accessToken) }
    val everyone = listOf(owner) + members
    waitFor { everyone.all { session -> session.cryptoService().isRoomEncrypted(roomId) && members.all { session.store.state.value.rooms[roomId]!!.stateEvent("m.room.member", it.myUserId)?.content?.get("membership") == "join" } } }
    return roomId
}

/** Sends [text] encrypted by [session] into [roomId]; answers the event id. */
internal fun HomeServerRule.sendEncrypted(session: DefaultSession, roomId: String, text: String): String {
    val content = runBlocking { session.cryptoService().encryptEventContent(mapOf("msgtype" to "m.text", "body" to text), "m.room.message", roomId) }
    return put(session, "/_matrix/client/v3/rooms/$roomId/send/m.room.encrypted/${System.nanoTime()}", JSONObject(content)).getString("event_id")
}
