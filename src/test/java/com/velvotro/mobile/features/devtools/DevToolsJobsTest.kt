/*
 * Drives the room's dev tools end to end: it seeds two accounts and a room on the test server,
 * signs in through the AppWalker, opens the room profile and reaches Dev Tools. From there it
 * browses the room state and one event's JSON, then sends a custom event and a state event. The
 * custom event first gets two refused attempts, whose toasts are checked. Each sent event is
 * checked through the signed-in session's room rather than on screen. The private helpers walk the
 * view tree to find the visible text fields and fill them in layout order.
 */
package com.velvotro.mobile.features.devtools

import android.widget.EditText
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.features.crypto.appSession
import com.velvotro.mobile.features.crypto.signIn
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.features.settings.VectorPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The room's dev tools, from the room profile in developer mode, against the homeserver stand-in; Bob's room "Coffee". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DevToolsJobsTest {

    /**
     * Each test gets its own server, and its register and post calls seed the accounts and the
     * room before the app starts.
     */
    @get:Rule val homeServer = HomeServerRule()

    /**
     * Matches by substring, so the text also counts when it is only part of a longer text on
     * screen.
     */
    private fun AppWalker.hasText(text: String) = screenTexts().any { it.contains(text) }

    /**
     * Yields the view itself first, then each child's subtree in child order, depth first, so
     * fields come out in layout order; a view that is no ViewGroup yields only itself.
     */
    private fun all(view: View): Sequence<View> =
            sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())

    /** Fills the form's fields in order (type, state key if any, content) as a user types. */
    private fun AppWalker.fill(vararg texts: String) {
        // Only shown fields count, so the state key field takes a text only on the state event
        // form. zip stops at the shorter side: extra fields keep their text, and extra texts are
        // dropped.
        all(current.window.decorView).filterIsInstance<EditText>().filter { it.isShown }.zip(texts.asSequence()).forEach { (field, text) -> field.setText(text) }
        // The condition is never true, so this serves only as a 500 ms pause that lets the form
        // take in the new texts before the next step.
        waitUntil(500) { false }
    }

    @Test
    fun `dev tools list the room state, show an event, send a custom and a state event, and refuse an empty type`() {
        val app = RuntimeEnvironment.getApplication()
        // Developer mode must be on before the app starts, or the profile offers no Dev Tools
        // entry; commit() writes at once rather than in the background.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(VectorPreferences.SETTINGS_DEVELOPER_MODE_PREFERENCE_KEY, true).commit()
        val aliceToken = homeServer.register("alice", "wonderland")
        val bobToken = homeServer.register("bob", "builder")
        // Setting events_default and state_default to 0 lets any member, the invited user
        // included, send both ordinary and state events; the state event step relies on this.
        val room = JSONObject().put("name", "Coffee").put("invite", JSONArray().put("@alice:localhost")).put("power_level_content_override", JSONObject().put("events_default", 0).put("state_default", 0))
        val roomId = homeServer.post("/_matrix/client/v3/createRoom", room, bobToken).getString("room_id")
        homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), aliceToken)
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        val session = appSession()
        // The room has to reach the local session before its profile can be opened by id.
        walker.waitUntil(20_000) { session.roomService().getRoom(roomId) != null }
        (walker.current as VectorBaseActivity<*>).navigator.openRoomProfile(walker.current, roomId)
        walker.waitUntil(10_000) { walker.hasText("Leave") }
        // Scrolls every list on screen to its last item so that entries further down, such as Dev
        // Tools, are laid out and show up in the screen texts.
        all(walker.current.window.decorView).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        walker.waitUntil(2_000) { walker.hasText("Dev Tools") }
        walker.step("click:Dev Tools")
        // Waits for both the activity class and its first menu entry, since the activity can be
        // current before its menu is drawn.
        walker.waitUntil(10_000) { walker.current is RoomDevToolActivity && walker.hasText("Explore Room State") }

        // the room state by type, then the events of one type as JSON
        walker.step("click:Explore Room State")
        // Only m.room.name is awaited; by then the other state types below are expected to be
        // listed too, and the screen texts serve as the failure message.
        walker.waitUntil(10_000) { walker.hasText("m.room.name") }
        listOf("m.room.create", "m.room.member", "m.room.power_levels").forEach { assertTrue(walker.screenTexts().toString(), walker.hasText(it)) }
        walker.step("click:m.room.name")
        // The event is shown as indented JSON with a space after each colon, and the match depends
        // on that spacing.
        walker.waitUntil(10_000) { walker.hasText("\"name\": \"Coffee\"") }
        // The first back leaves the event's JSON for the type list, and the second returns to the
        // dev tools menu.
        listOf("back", "back").forEach(walker::step)

        // a custom event: refused without a type or with content that is no JSON object, then sent
        walker.step("click:Send Custom Event")
        // On the custom event form only two fields are shown, so the texts go to type and content;
        // an empty type must be refused with a toast.
        walker.fill("", "{\"hello\": \"world\"}")
        walker.step("click:Send")
        assertEquals("The event type is missing", ShadowToast.getTextOfLatestToast())
        // "[1]" parses as JSON but is an array, so it is the object check, not the parse, that
        // refuses it.
        walker.fill("com.example.ping", "[1]")
        walker.step("click:Send")
        assertEquals("The event content is not a JSON object", ShadowToast.getTextOfLatestToast())
        walker.fill("com.example.ping", "{\"hello\": \"world\"}")
        walker.step("click:Send")
        val liveRoom = session.roomService().getRoom(roomId)!!
        // Each poll takes one fresh snapshot of the live timeline with first(), blocking until it
        // arrives.
        walker.waitUntil(10_000) { runBlocking { liveRoom.timelineService().getTimelineEventsLive().first() }.any { it.root.type == "com.example.ping" && it.root.eventId?.startsWith("$") == true } }
        assertEquals("Event sent!", ShadowToast.getTextOfLatestToast())
        // Compares against a Map, so the sent JSON content comes back as a Kotlin map; last picks
        // the final match in the snapshot's order.
        assertEquals(mapOf("hello" to "world"), runBlocking { liveRoom.timelineService().getTimelineEventsLive().first() }.last { it.root.type == "com.example.ping" }.root.content)

        // a state event under a state key
        walker.waitUntil(5_000) { walker.hasText("Send State Event") }
        walker.step("click:Send State Event")
        // The state event form shows three fields, so the middle text, "kitchen", becomes the
        // state key.
        walker.fill("com.example.topic", "kitchen", "{\"level\": 2}")
        walker.step("click:Send")
        walker.waitUntil(10_000) { liveRoom.getStateEvent("com.example.topic", "kitchen") != null }
        assertEquals(2.0, (liveRoom.getStateEvent("com.example.topic", "kitchen")!!.content!!["level"] as Number).toDouble(), 0.0)
    }
}
