package org.gallarel.android.sdk.internal.crypto

import com.velvotro.mobile.HomeServerRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Encrypted rooms through the SDK's crypto against the homeserver stand-in: what is sent, and who reads it. */
@RunWith(RobolectricTestRunner::class)
class EncryptedRoomTest {

    @get:Rule val homeServer = HomeServerRule()

    private fun DefaultSession.event(roomId: String, eventId: String): Event? = store.state.value.rooms[roomId]?.timeline?.firstOrNull { it.eventId == eventId }

    private fun createEncryptedRoom(owner: DefaultSession, vararg members: DefaultSession): String {
        val body = JSONObject()
                .put("initial_state", JSONArray().put(JSONObject().put("type", "m.room.encryption").put("content", JSONObject().put("algorithm", MEGOLM_ALGORITHM))))
                .put("invite", JSONArray(members.map { it.myUserId }.distinct().filter { it != owner.myUserId }))
        val roomId = homeServer.post("/_matrix/client/v3/createRoom", body, owner.sessionParams.accessToken).getString("room_id")
        members.filter { it.myUserId != owner.myUserId }.forEach { homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), it.sessionParams.accessToken) }
        val everyone = listOf(owner) + members
        waitFor { everyone.all { session -> session.cryptoService().isRoomEncrypted(roomId) && members.all { session.store.state.value.rooms[roomId]!!.stateEvent("m.room.member", it.myUserId)?.content?.get("membership") == "join" } } }
        return roomId
    }

    private fun send(session: DefaultSession, roomId: String, text: String): String {
        val content = runBlocking { session.cryptoService().encryptEventContent(mapOf("msgtype" to "m.text", "body" to text), "m.room.message", roomId) }
        return homeServer.put(session, "/_matrix/client/v3/rooms/$roomId/send/m.room.encrypted/${System.nanoTime()}", JSONObject(content)).getString("event_id")
    }

    @Test
    fun `a message sent in an encrypted room is m_room_encrypted on the server and reads clear for the sender, a second session and another member`() {
        homeServer.register("alice", "wonderland")
        homeServer.register("bob", "builder")
        val alice = homeServer.sdkSession("alice", "wonderland")
        val aliceOther = homeServer.sdkSession("alice", "wonderland")
        val bob = homeServer.sdkSession("bob", "builder")
        val roomId = createEncryptedRoom(alice, aliceOther, bob)

        val eventId = send(alice, roomId, "The cake is in the fridge")

        val stored = homeServer.server.state.rooms.getValue(roomId).events.last()
        assertEquals("m.room.encrypted", stored.type)
        assertFalse(stored.content.toString().contains("cake"))
        for (reader in listOf(alice, aliceOther, bob)) {
            waitFor { reader.event(roomId, eventId) != null }
            val clear = runBlocking { reader.cryptoService().decryptEvent(reader.event(roomId, eventId)!!) }
            assertEquals("m.room.message", clear.type)
            assertEquals("The cake is in the fridge", clear.content?.get("body"))
        }
        listOf(alice, aliceOther, bob).forEach { it.close() }
    }

    @Test
    fun `a new session that can't read an earlier message asks the other sessions, and reads it once one shares the key`() {
        homeServer.register("alice", "wonderland")
        val alice = homeServer.sdkSession("alice", "wonderland")
        val roomId = createEncryptedRoom(alice)
        val eventId = send(alice, roomId, "before")
        val newSession = homeServer.sdkSession("alice", "wonderland")
        waitFor { newSession.event(roomId, eventId) != null }

        val missing = runCatching { runBlocking { newSession.cryptoService().decryptEvent(newSession.event(roomId, eventId)!!) } }.exceptionOrNull()
        assertTrue(missing.toString(), missing is MXCryptoError)
        assertEquals(listOf(roomId), runBlocking { newSession.cryptoService().getOutgoingRoomKeyRequests() }.map { it.roomId })
        val request = runBlocking { withTimeout(10_000) { alice.cryptoService().incomingRoomKeyRequestFlow().first() } }
        assertEquals(newSession.sessionParams.deviceId, request.deviceId)
        runBlocking { alice.cryptoService().shareRoomKeys(request) }

        waitFor { runCatching { runBlocking { newSession.cryptoService().decryptEvent(newSession.event(roomId, eventId)!!) } }.isSuccess }
        assertEquals("RECEIVED", runBlocking { newSession.cryptoService().getOutgoingRoomKeyRequests() }.single().state)
        alice.close()
        newSession.close()
    }
}
