package com.velvotro.mobile.features.home.room.detail

import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.core.platform.VectorBaseActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The jobs of the room screen, from the start, against the homeserver stand-in; Bob talks by plain HTTP. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomScreenJobsTest {

    @get:Rule val homeServer = HomeServerRule()

    private lateinit var bobToken: String
    private lateinit var roomId: String
    private var txn = 0

    private fun AppWalker.steps(vararg steps: String) = steps.forEach(::step)

    private fun AppWalker.hasText(text: String) = screenTexts().any { it.contains("] $text") }

    private fun bobSends(body: String, type: String = "m.room.message", content: JSONObject = JSONObject().put("msgtype", "m.text").put("body", body)) =
            homeServer.put("/_matrix/client/v3/rooms/$roomId/send/$type/t${txn++}", content, bobToken).getString("event_id")

    /** Alice's room "Coffee" with Bob in it; Alice signs in from the start and opens it. */
    private fun openRoom(): AppWalker {
        val aliceToken = homeServer.register("alice", "wonderland")
        bobToken = homeServer.register("bob", "builder")
        val room = JSONObject().put("name", "Coffee").put("topic", "All about coffee").put("invite", JSONArray().put("@bob:localhost"))
        roomId = homeServer.post("/_matrix/client/v3/createRoom", room, aliceToken).getString("room_id")
        homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), bobToken)
        bobSends("Hello Alice")
        val walker = AppWalker()
        walker.launch()
        walker.steps("click:I already have an account", "type:#chooseServerInput=${homeServer.baseUrl}", "click:Continue",
                "type:#loginInput=alice", "type:#loginPasswordInput=wonderland", "click:Continue")
        val session = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder().getActiveSession()
        walker.waitUntil(20_000) { session.roomService().getRoom(roomId) != null }
        (walker.current as VectorBaseActivity<*>).navigator.openRoom(walker.current, roomId)
        walker.waitUntil(20_000) { walker.current is RoomDetailActivity && walker.hasText("Hello Alice") }
        return walker
    }

    @Test
    fun `opening a room shows its name, topic and timeline`() {
        val walker = openRoom()
        walker.steps("type:#composerEditText=**bold** and https://example.org", "click:Send", "type:#composerEditText=/me waves", "click:Send",
                "type:#composerEditText=/rainbow colours", "click:Send", "type:#composerEditText=/foo", "click:Send")
        walker.screenshot(File("target/room-open.png"))
        println(walker.screenTexts().joinToString("\n"))
        walker.steps("click:OK", "type:#composerEditText=/confetti", "click:Send")
        walker.screenshot(File("target/room-open2.png"))
        println(walker.screenTexts().joinToString("\n"))
        assertTrue(walker.screenTexts().toString(), walker.hasText("Coffee") && walker.hasText("All about coffee") && walker.hasText("Hello Alice"))
    }
}
