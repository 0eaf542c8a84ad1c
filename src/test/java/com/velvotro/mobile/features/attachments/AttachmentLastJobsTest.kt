package com.velvotro.mobile.features.attachments

import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.features.crypto.appSession
import com.velvotro.mobile.features.crypto.signIn
import com.velvotro.mobile.features.home.room.detail.RoomDetailActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Location and live location from a room's attachment picker, from the start, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AttachmentLastJobsTest {

    @get:Rule val homeServer = HomeServerRule()
    private fun AppWalker.await(condition: () -> Boolean) {
        waitUntil(10_000, condition)
        assertTrue(screenTexts().toString(), condition())
    }

    private lateinit var token: String
    private lateinit var roomId: String

    /** Alice, at the Eiffel tower, signs in and opens her room "Coffee". */
    private fun openRoom(): AppWalker {
        token = homeServer.register("alice", "wonderland")
        roomId = homeServer.post("/_matrix/client/v3/createRoom", JSONObject().put("name", "Coffee"), token).getString("room_id")
        AppWalker.placeDevice("48.8584,2.2945")
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        walker.waitUntil(20_000) { appSession().roomService().getRoom(roomId) != null }
        (walker.current as VectorBaseActivity<*>).navigator.openRoom(walker.current, roomId)
        walker.await { walker.current is RoomDetailActivity }
        return walker
    }

    /** The room's events of [type], the latest first, as the homeserver has them. */
    private fun events(type: String) = OkHttpClient().newCall(Request.Builder().url("${homeServer.baseUrl}/_matrix/client/v3/rooms/$roomId/messages?dir=b&limit=50")
            .header("Authorization", "Bearer $token").build()).execute().use { JSONObject(it.body!!.string()) }.getJSONArray("chunk")
            .let { chunk -> (0 until chunk.length()).map { chunk.getJSONObject(it) }.filter { it.getString("type") == type } }

    @Test
    fun `share my location and a pinned one, a pin off the earth refused`() {
        val walker = openRoom()
        listOf("click:Attach", "click:Location", "click:Share location").forEach(walker::step)
        walker.await { walker.screenTexts().any { it.endsWith("] 48.8584,2.2945") } }
        listOf("click:Attach", "click:Location", "type:#locationPinInput=91, 0", "click:Share pinned location").forEach(walker::step)
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.contains("(error: Not a place on the earth") })
        listOf("type:#locationPinInput=51.5007, -0.1246", "click:Share pinned location").forEach(walker::step)
        walker.await { walker.screenTexts().any { it.endsWith("] 51.5007,-0.1246") } }
        val (pin, self) = events(EventType.MESSAGE).map { it.getJSONObject("content") }
        assertEquals("geo:51.5007,-0.1246", pin.getJSONObject("org.gallarel.msc3488.location").getString("uri"))
        assertEquals("m.pin", pin.getJSONObject("org.gallarel.msc3488.asset").getString("type"))
        assertEquals("geo:48.8584,2.2945", self.getString("geo_uri"))
        assertEquals("m.self", self.getJSONObject("org.gallarel.msc3488.asset").getString("type"))
    }

    @Test
    fun `share live location as beacon info and beacons from the service, stopped from the room banner`() {
        val walker = openRoom()
        listOf("click:Attach", "click:Location", "click:Share live location", "click:Share live location").forEach(walker::step)
        walker.await { walker.screenTexts().any { it.endsWith("] You are sharing your live location") } }
        val info = events(EventType.STATE_ROOM_BEACON_INFO).single()
        assertEquals(15 * 60_000L, info.getJSONObject("content").getLong("timeout"))
        walker.await { events(EventType.BEACON_LOCATION_DATA).isNotEmpty() }
        val beacon = events(EventType.BEACON_LOCATION_DATA).first().getJSONObject("content")
        assertEquals(info.getString("event_id"), beacon.getJSONObject("m.relates_to").getString("event_id"))
        assertEquals("geo:48.8584,2.2945", beacon.getJSONObject("org.gallarel.msc3488.location").getString("uri"))
        walker.step("click:Stop")
        walker.await { walker.screenTexts().none { it.endsWith("] You are sharing your live location") } }
        assertEquals(false, events(EventType.STATE_ROOM_BEACON_INFO).first().getJSONObject("content").getBoolean("live"))
    }
}
