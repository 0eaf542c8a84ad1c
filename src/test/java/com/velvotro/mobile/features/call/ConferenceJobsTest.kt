/*
 * Drives Jitsi conference flows through the app with AppWalker, in a three-person room named
 * Coffee. openCoffee registers Alice, Bob and Carol, has one of them create the room and the
 * others join it, signs Alice in and opens the room. It returns the room id together with each
 * user's access token. The tests then follow the room's widgets through Alice's session and check
 * what the conference banner offers, which depends on whether Alice created the room and so may
 * change its widgets.
 */
package com.velvotro.mobile.features.call

import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.features.call.conference.VectorJitsiActivity
import com.velvotro.mobile.features.crypto.appSession
import com.velvotro.mobile.features.crypto.hasText
import com.velvotro.mobile.features.crypto.signIn
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Jitsi conferences from the start, against the homeserver stand-in: Alice in the app with Bob and Carol in the room "Coffee". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConferenceJobsTest {

    @get:Rule val homeServer = HomeServerRule()

    private val walker = AppWalker()

    /** Registers the three; the room is created by [creator] (who alone may change its widgets) and joined by the others. */
    private fun openCoffee(creator: String): Pair<String, Map<String, String>> {
        // Registers each user with their password and keeps the returned access tokens by name.
        val tokens = mapOf("alice" to "wonderland", "bob" to "builder", "carol" to "password").mapValues { (name, password) -> homeServer.register(name, password) }
        // Everyone except the creator is invited. For example, creator bob invites
        // @alice:localhost and @carol:localhost.
        val invites = JSONArray(tokens.keys.filter { it != creator }.map { "@$it:localhost" })
        val roomId = homeServer.post("/_matrix/client/v3/createRoom", JSONObject().put("name", "Coffee").put("invite", invites), tokens[creator]).getString("room_id")
        tokens.filterKeys { it != creator }.values.forEach { homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), it) }
        walker.signIn(homeServer, "alice", "wonderland")
        // Waits until Alice's session has the room under the name Coffee, since the conference
        // screen texts below include that name.
        walker.waitUntil(20_000) { appSession().roomService().getRoom(roomId)?.roomSummary()?.displayName == "Coffee" }
        (walker.current as VectorBaseActivity<*>).navigator.openRoom(walker.current, roomId)
        walker.waitUntil(10_000) { walker.hasText("Start a video call") }
        return roomId to tokens
    }

    /**
     * Reads the room's widgets as Alice's app sees them, so these checks follow her sync.
     */
    private fun widgets(roomId: String) = appSession().widgetService().getRoomWidgets(roomId)

    @Test
    fun `a call in a room of three starts its conference, the banner says the user is in it and joins it again, and Remove ends it`() {
        // Alice creates the room, so she has the power to add and remove its widget.
        val (roomId) = openCoffee(creator = "alice")
        walker.step("click:Start a video call")
        walker.waitUntil(20_000) { walker.current is VectorJitsiActivity && walker.hasText("Coffee: joined") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Conference of Coffee"))
        // Starting the call must have added exactly one widget, of type jitsi.
        assertEquals("jitsi", widgets(roomId).single().type)
        walker.step("back")
        // Going back from the conference screen keeps Alice in the conference, and the banner must
        // say so.
        walker.waitUntil(10_000) { walker.current !is VectorJitsiActivity && walker.hasText("You are in this conference") }
        walker.step("click:Join")
        walker.waitUntil(10_000) { walker.current is VectorJitsiActivity && walker.hasText("Coffee: joined") }
        walker.step("click:Leave")
        // Leave, unlike back, takes her out of the conference, and the banner returns to showing a
        // conference in progress.
        walker.waitUntil(10_000) { walker.current !is VectorJitsiActivity && walker.hasText("A conference is in progress") }
        walker.waitUntil(10_000) { walker.hasText("Remove") }
        walker.step("click:Remove")
        // Remove deletes the widget, and the banner disappears once no widget is left.
        walker.waitUntil(20_000) { widgets(roomId).isEmpty() && !walker.hasText("A conference is in progress") }
    }

    @Test
    fun `without the power to change widgets a member joins the conference but can't remove it, and its removal ends it`() {
        // Bob creates the room and Alice only joins it, so she lacks the power to change widgets
        // and must not be offered Remove.
        val (roomId, tokens) = openCoffee(creator = "bob")
        val widget = JSONObject().put("type", "jitsi").put("url", "https://meet.jit.si/coffeeconf").put("name", "Jitsi conference")
        homeServer.put("/_matrix/client/v3/rooms/$roomId/state/im.vector.modular.widgets/jitsi_1", widget, tokens.getValue("bob"))
        walker.waitUntil(20_000) { walker.hasText("A conference is in progress") }
        assertFalse(walker.screenTexts().toString(), walker.hasText("Remove"))
        // Starting a call while a conference exists joins that conference. The room still holds
        // only the widget that Bob put.
        walker.step("click:Start a video call")
        walker.waitUntil(20_000) { walker.current is VectorJitsiActivity && walker.hasText("Coffee: joined") }
        assertEquals("jitsi_1", widgets(roomId).single().widgetId)
        // Bob puts empty content under the widget's state key, which removes it. Alice's
        // conference screen must then close and the banner must disappear.
        homeServer.put("/_matrix/client/v3/rooms/$roomId/state/im.vector.modular.widgets/jitsi_1", JSONObject(), tokens.getValue("bob"))
        walker.waitUntil(20_000) { walker.current !is VectorJitsiActivity }
        walker.waitUntil(10_000) { !walker.hasText("A conference is in progress") }
    }
}
