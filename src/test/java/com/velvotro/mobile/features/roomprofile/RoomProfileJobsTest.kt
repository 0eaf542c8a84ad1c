package com.velvotro.mobile.features.roomprofile

import android.content.ClipboardManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.core.platform.VectorBaseActivity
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

/** The room profile and the screens it opens, from the start, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomProfileJobsTest {

    @get:Rule val homeServer = HomeServerRule()

    private val walker = AppWalker()
    private val session get() = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder().getActiveSession()

    private fun hasText(text: String) = walker.screenTexts().any { it.endsWith("] $text") }

    /** Scrolls the screen's list to its last row (the walker clicks only what is shown). */
    private fun scrollToEnd() {
        val list = walker.current.findViewById<RecyclerView>(R.id.roomSettingsRecyclerView)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        walker.waitUntil(200) { false }
    }

    /** Signs alice in from the start, lets her create a room as [createBody] says, and opens its profile. */
    private fun openProfileOfNewRoom(createBody: JSONObject, vararg joiners: String): String {
        homeServer.register("alice", "wonderland")
        walker.launch()
        listOf(
                "click:I already have an account", "type:#chooseServerInput=${homeServer.baseUrl}", "click:Continue",
                "type:#loginInput=alice", "type:#loginPasswordInput=wonderland", "click:Continue",
        ).forEach(walker::step)
        val roomId = homeServer.post("/_matrix/client/v3/createRoom", createBody, session.sessionParams.accessToken).getString("room_id")
        joiners.forEach { homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), homeServer.register(it, "password")) }
        walker.waitUntil(20_000) { session.roomService().getRoomSummary(roomId)?.displayName == createBody.optString("name") }
        (walker.current as VectorBaseActivity<*>).navigator.openRoomProfile(walker.current, roomId)
        walker.waitUntil(10_000) { walker.current is RoomProfileActivity && hasText("${joiners.size + 1} people") }
        return roomId
    }

    @Test
    fun `the profile shows the room, copies its link, opens its screens, and leaves it after the confirmation`() {
        val encryption = JSONObject().put("type", "m.room.encryption").put("content", JSONObject().put("algorithm", "m.megolm.v1.aes-sha2"))
        openProfileOfNewRoom(
                JSONObject().put("name", "Garden").put("topic", "Roses and tulips").put("room_alias_name", "garden")
                        .put("preset", "public_chat").put("initial_state", JSONArray().put(encryption)),
                "bob",
        )
        val texts = walker.screenTexts().toString()
        listOf("Garden", "Roses and tulips", "#garden:localhost", "2 people", "Messages here are end-to-end encrypted").forEach {
            assertTrue("$it in $texts", hasText(it))
        }

        walker.step("click:People")
        assertTrue(walker.screenTexts().toString(), walker.current is RoomProfileActivity && !hasText("Room info"))
        walker.step("back")

        scrollToEnd()
        walker.step("click:Copy link")
        val clipboard = walker.current.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://matrix.to/#/#garden:localhost", clipboard.primaryClip!!.getItemAt(0).text)

        walker.step("click:Leave room")
        assertTrue(walker.screenTexts().toString(), hasText("Are you sure you want to leave the room?"))
        walker.step("click:Leave")
        walker.waitUntil(10_000) { walker.current !is RoomProfileActivity }
        assertTrue(walker.current.javaClass.name, walker.current !is RoomProfileActivity)
    }
}
