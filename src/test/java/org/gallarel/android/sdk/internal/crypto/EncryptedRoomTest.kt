/*
 * Runs real SDK sessions made by HomeServerRule against its server to check end-to-end encryption.
 * The first test checks that the stored event is m.room.encrypted without the plain text, and that
 * the sender, her second session and bob each see the plain message. The second test checks that a
 * session logged in after a message requests its key and shows the message once alice shares it.
 * Timelines are read as flows, with waitFor or withTimeout bounding each wait, and each test
 * closes its sessions after its assertions.
 */
package org.gallarel.android.sdk.internal.crypto

import com.velvotro.mobile.HomeServerRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Encrypted rooms through the SDK's crypto against the homeserver stand-in: what is sent, and who reads it. */
@RunWith(RobolectricTestRunner::class)
class EncryptedRoomTest {

    @get:Rule val homeServer = HomeServerRule()

    @Test
    fun `a message sent in an encrypted room is m_room_encrypted on the server and shows clear in the timeline of the sender, a second session and another member`() {
        homeServer.register("alice", "wonderland")
        homeServer.register("bob", "builder")
        val alice = homeServer.sdkSession("alice", "wonderland")
        val aliceOther = homeServer.sdkSession("alice", "wonderland")
        val bob = homeServer.sdkSession("bob", "builder")
        val roomId = homeServer.createEncryptedRoom(alice, aliceOther, bob)

        alice.roomService().getRoom(roomId)!!.sendService().sendTextMessage("The cake is in the fridge", "m.text", autoMarkdown = false)

        // Reads the events stored on the server itself, so the check sees what the client sent.
        waitFor { homeServer.server.state.rooms.getValue(roomId).events.last().type == "m.room.encrypted" }
        // The word cake must not appear anywhere in the stored content.
        assertFalse(homeServer.server.state.rooms.getValue(roomId).events.last().content.toString().contains("cake"))
        for (reader in listOf(alice, aliceOther, bob)) {
            val shown = runBlocking {
                withTimeout(15_000) {
                    // Waits for the first timeline snapshot that holds alice's message as
                    // m.room.message, then takes the last such event from it.
                    reader.roomService().getRoom(roomId)!!.timelineService().getTimelineEventsLive()
                            .first { events -> events.any { it.root.type == "m.room.message" && it.senderId == alice.myUserId } }
                }
            }.last { it.root.type == "m.room.message" }
            assertEquals("The cake is in the fridge", shown.content?.get("body"))
        }
        listOf(alice, aliceOther, bob).forEach { it.close() }
    }

    @Test
    fun `a new session that can't read an earlier message asks the other sessions, and its open timeline shows it once one shares the key`() {
        homeServer.register("alice", "wonderland")
        val alice = homeServer.sdkSession("alice", "wonderland")
        val roomId = homeServer.createEncryptedRoom(alice)
        // The message is sent before newSession exists, so newSession starts without its key.
        val eventId = homeServer.sendEncrypted(alice, roomId, "before")
        val newSession = homeServer.sdkSession("alice", "wonderland")
        // Waits until the event has reached newSession's store, still undecrypted.
        waitFor { newSession.event(roomId, eventId) != null }
        var shown: TimelineEvent? = null
        // Collects the live timeline on a background scope and keeps the latest copy of the event
        // in shown. It runs until it is cancelled below.
        val timeline = CoroutineScope(Dispatchers.Default).launch {
            newSession.roomService().getRoom(roomId)!!.timelineService().getTimelineEventsLive().collect { events -> shown = events.firstOrNull { it.eventId == eventId } }
        }

        // Failing to decrypt should lead newSession to queue an outgoing room key request for this
        // room.
        waitFor { runBlocking { newSession.cryptoService().getOutgoingRoomKeyRequests() }.isNotEmpty() }
        assertEquals(listOf(roomId), runBlocking { newSession.cryptoService().getOutgoingRoomKeyRequests() }.map { it.roomId })
        // Until a key is shared, the event stays encrypted in the open timeline.
        assertEquals("m.room.encrypted", shown?.root?.type)
        // Alice's session must receive the request from the new device.
        val request = runBlocking { withTimeout(10_000) { alice.cryptoService().incomingRoomKeyRequestFlow().first() } }
        assertEquals(newSession.sessionParams.deviceId, request.deviceId)
        runBlocking { alice.cryptoService().shareRoomKeys(request) }

        // The open timeline updates without being reopened.
        waitFor { shown?.root?.content?.get("body") == "before" }
        assertEquals("RECEIVED", runBlocking { newSession.cryptoService().getOutgoingRoomKeyRequests() }.single().state)
        // The collector never ends on its own, so it is cancelled before the sessions close.
        timeline.cancel()
        alice.close()
        newSession.close()
    }
}
