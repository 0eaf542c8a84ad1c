/*
 * Runs voice broadcasts end to end through the app's UI against the server that HomeServerRule
 * provides. Results are read back from Alice's broadcast info state event and from the chunk
 * events in the room's timeline. Each test opens Coffee with a setup block that calls the server
 * directly, drives the screen with walker steps, and waits with timeouts until the server state
 * and the screen text agree. The first test follows one broadcast from start to stop, the second
 * relaunches the app over a live broadcast, and the third plays chunks that Bob sent out of order.
 */
package com.velvotro.mobile.features.voicebroadcast

import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.features.crypto.appSession
import com.velvotro.mobile.features.home.room.detail.CoffeeRoom
import com.velvotro.mobile.features.home.room.detail.hasText
import com.velvotro.mobile.features.home.room.detail.steps
import com.velvotro.mobile.features.roomprofile.polls.detail.ui.RoomPollDetailNavigator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** Voice broadcasts from the start against the stand-in: Alice records one in "Coffee", and plays Bob's. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoiceBroadcastJobsTest {

    /**
     * JUnit applies the rule around each test, and the Coffee room helper is built on top of it.
     */
    @get:Rule val homeServer = HomeServerRule()
    private val coffee = CoffeeRoom(homeServer)

    /**
     * Content of Alice's broadcast info state event in the given room, read from the app's own
     * session; null when there is no such event.
     */
    private fun aliceState(roomId: String = coffee.roomId) = appSession().roomService().getRoom(roomId)!!.getStateEvent(VoiceBroadcastConstants.STATE_INFO, "@alice:localhost")?.content

    /**
     * Takes one snapshot of the live timeline and keeps the sequence of each event that carries a
     * chunk object; the size of the list is the number of chunks sent so far.
     */
    private fun chunks() = runBlocking { appSession().roomService().getRoom(coffee.roomId)!!.timelineService().getTimelineEventsLive().first() }
            .mapNotNull { (it.root.content?.get(VoiceBroadcastConstants.CHUNK) as? Map<*, *>)?.get("sequence") }

    @Test
    fun `a broadcast is started, paused with its chunk sent, resumed, refused a second time while live, and stopped`() {
        lateinit var teaId: String
        // The setup block runs before the room is shown. It gives Alice power level 50 next to
        // Bob's 100 and creates a second room, Tea, whose id is kept for the switch later.
        val walker = coffee.open {
            val levels = JSONObject().put("users", JSONObject().put("@bob:localhost", 100).put("@alice:localhost", 50))
            homeServer.put("/_matrix/client/v3/rooms/${coffee.roomId}/state/m.room.power_levels/", levels, coffee.bobToken)
            teaId = homeServer.post("/_matrix/client/v3/createRoom", JSONObject().put("name", "Tea"), coffee.aliceToken).getString("room_id")
        }
        walker.steps("click:#attachmentButton", "click:Voice broadcast")
        // Both the server state and the button label must match, so the wait also covers the UI
        // catching up.
        walker.waitUntil(10_000) { aliceState()?.get("state") == "started" && walker.hasText("Pause broadcast") }
        walker.step("click:Pause broadcast")
        // Pausing sends the chunk recorded so far, so exactly one chunk event is expected.
        walker.waitUntil(10_000) { aliceState()?.get("state") == "paused" && chunks().size == 1 && walker.hasText("Resume broadcast") }
        walker.step("click:Resume broadcast")
        walker.waitUntil(10_000) { aliceState()?.get("state") == "resumed" && walker.hasText("Pause broadcast") }
        walker.steps("click:#attachmentButton", "click:Voice broadcast")
        // A second start in the same room while the broadcast is live must be refused with this
        // toast.
        walker.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Someone is already recording a voice broadcast in this room" }
        // a broadcast started in another room ends this one first, with its own last chunk
        (walker.current as VectorBaseActivity<*>).navigator.openRoom(walker.current, teaId)
        // Waits until the current activity's intent carries Tea's id under the room id extra.
        walker.waitUntil(10_000) { walker.current.intent.getStringExtra(RoomPollDetailNavigator.EXTRA_ROOM_ID) == teaId }
        walker.steps("click:#attachmentButton", "click:Voice broadcast")
        // Starting in Tea must stop Coffee's broadcast with a second chunk while Tea's broadcast
        // starts.
        walker.waitUntil(10_000) { aliceState()?.get("state") == "stopped" && chunks().size == 2 && aliceState(teaId)?.get("state") == "started" }
        // Coffee's last chunk sequence matches its two chunks.
        assertEquals(2, (aliceState()?.get("last_chunk_sequence") as Number).toInt())
        walker.step("click:Stop broadcast")
        walker.waitUntil(10_000) { aliceState(teaId)?.get("state") == "stopped" && walker.hasText("Play broadcast") }
        // Tea's only chunk, sent on stop, has sequence 1.
        assertEquals(1, (aliceState(teaId)?.get("last_chunk_sequence") as Number).toInt())
        // Tea holds only its creation, which merges into one item; the broadcast shows as its own
        assertTrue(walker.screenTexts().toString(), walker.hasText("Play broadcast"))
    }

    @Test
    fun `a broadcast that a previous run left live is stopped when Home starts again`() {
        val walker = coffee.open {
            val levels = JSONObject().put("users", JSONObject().put("@bob:localhost", 100).put("@alice:localhost", 50))
            homeServer.put("/_matrix/client/v3/rooms/${coffee.roomId}/state/m.room.power_levels/", levels, coffee.bobToken)
        }
        // A started state carrying this app's own device id is written straight to the server, so
        // the next launch finds a live broadcast from this device.
        val started = JSONObject().put("state", "started").put("chunk_length", 30).put("device_id", appSession().sessionParams.deviceId)
        homeServer.put("/_matrix/client/v3/rooms/${coffee.roomId}/state/${VoiceBroadcastConstants.STATE_INFO}/@alice:localhost", started, coffee.aliceToken)
        walker.waitUntil(10_000) { aliceState()?.get("state") == "started" }
        // A fresh walker launches the app again; starting Home is what must stop the broadcast.
        val restarted = AppWalker()
        restarted.launch()
        restarted.waitUntil(10_000) { aliceState()?.get("state") == "stopped" }
        assertEquals("stopped", aliceState()?.get("state"))
    }

    @Test
    fun `another user's broadcast is listed and plays its chunks in order, reading Pause broadcast meanwhile`() {
        val played = mutableListOf<DataSource>()
        // Each media source the player prepares is recorded in order and reported as 3 seconds
        // long with no preparation delay, so playback moves on from one chunk to the next.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(3_000, 0) }
        val walker = coffee.open(shown = "Play broadcast") {
            val info = "/_matrix/client/v3/rooms/${coffee.roomId}/state/${VoiceBroadcastConstants.STATE_INFO}/@bob:localhost"
            val id = homeServer.put(info, JSONObject().put("state", "started").put("chunk_length", 30), coffee.bobToken).getString("event_id")
            // Chunks are sent out of order, 2 then 1, so the order in which they play proves they
            // are sorted by sequence.
            listOf(2, 1).forEach { sequence ->
                coffee.bobSends("", content = JSONObject().put("msgtype", "m.audio").put("body", "part").put("url", "mxc://localhost/part$sequence")
                        .put(VoiceBroadcastConstants.CHUNK, JSONObject().put("sequence", sequence))
                        .put("m.relates_to", JSONObject().put("rel_type", "m.reference").put("event_id", id)))
            }
            // The stopped state refers back to the start event, which marks the broadcast as
            // finished and ready to play.
            homeServer.put(info, JSONObject().put("state", "stopped").put("m.relates_to", JSONObject().put("rel_type", "m.reference").put("event_id", id)), coffee.bobToken)
        }
        // The chunk bodies must not appear as messages of their own.
        assertFalse(walker.screenTexts().toString(), walker.hasText("part"))
        walker.step("click:Play broadcast")
        // Right after the click, the button already reads Pause broadcast.
        assertTrue(walker.screenTexts().toString(), walker.hasText("Pause broadcast"))
        walker.waitUntil(20_000) { played.size == 2 && walker.hasText("Play broadcast") }
        // Expected sources are the chunk media downloaded from the rule's base URL, in sequence
        // order: 1, then 2.
        val media = "${homeServer.baseUrl.trimEnd('/')}/_matrix/media/v3/download/localhost/part"
        assertEquals(listOf(DataSource.toDataSource(media + 1), DataSource.toDataSource(media + 2)), played)
    }
}
