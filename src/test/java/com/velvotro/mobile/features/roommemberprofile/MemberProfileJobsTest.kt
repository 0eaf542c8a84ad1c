/*
 * Tests the member profile screen end to end. AppWalker drives the app from launch, signed in
 * against the server that HomeServerRule runs, while the tests call the Matrix client-server API
 * directly as the other user. Each test registers alice, signs her in through the UI, registers
 * bob, and creates a public room named "Garden" with a power level override; both users join, and
 * bob posts a message. The profile is then opened from the member list or from a timeline avatar.
 * Walker steps are strings such as "click:<text>" or "type:#<view>=<text>".
 */
package com.velvotro.mobile.features.roommemberprofile

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.features.home.room.detail.RoomDetailActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A member's profile, from the start, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MemberProfileJobsTest {

    /**
     * The rule gives each test its own running server.
     */
    @get:Rule val homeServer = HomeServerRule()

    private val walker = AppWalker()
    /**
     * Set by signInToRoom, then used to send messages and requests as bob.
     */
    private lateinit var bobToken: String
    /**
     * Reads the active session each time it is used, so it picks up the session created by the
     * sign-in through the UI.
     */
    private val session get() = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder().getActiveSession()

    /**
     * A screen text matches only when it ends with "] " followed by the text, so "Ban" does not
     * match a row reading "Unban".
     */
    private fun hasText(text: String) = walker.screenTexts().any { it.endsWith("] $text") }

    /** Signs alice in from the start; [creator] (alice when null) creates a room with [levels] that bob and alice join. */
    private fun signInToRoom(creator: String?, levels: JSONObject): String {
        homeServer.register("alice", "wonderland")
        walker.launch()
        listOf(
                "click:I already have an account", "type:#chooseServerInput=${homeServer.baseUrl}", "click:Continue",
                "type:#loginInput=alice", "type:#loginPasswordInput=wonderland", "click:Continue",
        ).forEach(walker::step)
        val aliceToken = session.sessionParams.accessToken
        bobToken = homeServer.register("bob", "builder")
        val body = JSONObject().put("name", "Garden").put("preset", "public_chat").put("power_level_content_override", levels)
        // With no creator, alice creates the room with her token and bob joins; otherwise bob
        // creates it and alice joins.
        val roomId = homeServer.post("/_matrix/client/v3/createRoom", body, if (creator == null) aliceToken else bobToken).getString("room_id")
        homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), if (creator == null) bobToken else aliceToken)
        homeServer.put("/_matrix/client/v3/rooms/$roomId/send/m.room.message/t1", JSONObject().put("msgtype", "m.text").put("body", "Hello Alice"), bobToken)
        // Waits until the synced room summary carries the name "Garden", so the room can be opened
        // in the UI.
        walker.waitUntil(20_000) { session.roomService().getRoomSummary(roomId)?.displayName == "Garden" }
        return roomId
    }

    /** Scrolls the profile's list to its last row (the walker clicks only what is shown). */
    private fun scrollToEnd() {
        val list = walker.current.findViewById<RecyclerView>(R.id.roomSettingsRecyclerView)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The condition is never true, so this just waits 200 ms for the list to lay out.
        walker.waitUntil(200) { false }
    }

    private fun openBobFromMembers(roomId: String) {
        (walker.current as VectorBaseActivity<*>).navigator.openRoomProfile(walker.current, roomId)
        // "2 people" appears once both users have joined.
        walker.waitUntil(10_000) { hasText("2 people") }
        listOf("click:People", "click:bob").forEach(walker::step)
        // "Default" is bob's role before any change.
        walker.waitUntil(10_000) { walker.current is RoomMemberProfileActivity && hasText("Default") }
    }

    @Test
    fun `an admin opens a member from the list, sets their role, ignores them (their messages no longer come), shares them, removes and bans them, and chats with them`() {
        // Alice has power 100, so the profile offers her the admin actions.
        val roomId = signInToRoom(null, JSONObject().put("users", JSONObject().put("@alice:localhost", 100)))
        openBobFromMembers(roomId)
        listOf("bob", "@bob:localhost", "Default", "Sessions", "Verify", "Mention").forEach { assertTrue("$it in ${walker.screenTexts()}", hasText(it)) }

        // Clicking bob's id opens the role choice, where Moderator is picked.
        listOf("click:@bob:localhost", "click:Moderator").forEach(walker::step)
        walker.waitUntil(10_000) { hasText("Moderator") }
        walker.step("click:Ignore")
        walker.waitUntil(10_000) { hasText("Unignore") }
        // the homeserver no longer sends bob's messages: alice's own comes, his doesn't
        homeServer.put("/_matrix/client/v3/rooms/$roomId/send/m.room.message/t2", JSONObject().put("msgtype", "m.text").put("body", "Hidden"), bobToken)
        homeServer.put("/_matrix/client/v3/rooms/$roomId/send/m.room.message/t3", JSONObject().put("msgtype", "m.text").put("body", "Seen"), session.sessionParams.accessToken!!)
        // Reads the first emission of the live timeline and takes each event's body.
        fun bodies() = runBlocking { session.roomService().getRoom(roomId)!!.timelineService().getTimelineEventsLive().first() }.map { it.root.content?.get("body") }
        // Alice's "Seen" was sent after bob's "Hidden", so once "Seen" has arrived the absence of
        // "Hidden" means it was withheld.
        walker.waitUntil(10_000) { "Seen" in bodies() }
        assertTrue(bodies().toString(), "Hidden" !in bodies())
        scrollToEnd()
        // clicked here, not by a step: the walker would take the chooser's intent as its own
        (walker.current as RoomMemberProfileActivity).supportFragmentManager.fragments.filterIsInstance<RoomMemberProfileFragment>().single().onShareClicked()
        // Up to 100 rounds of 50 ms sleep plus a looper idle, until some activity has been
        // started; firstNotNullOf throws if none ever is.
        val chooser = (1..100).firstNotNullOf {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(walker.current).nextStartedActivity
        }
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is bob's matrix.to permalink.
        assertEquals("https://matrix.to/#/@bob:localhost", share.getStringExtra(Intent.EXTRA_TEXT))

        // Each action is clicked twice, the second time on the confirming button with the same
        // label.
        listOf("click:Remove from room", "click:Remove from room").forEach(walker::step)
        walker.waitUntil(10_000) { !hasText("Remove from room") }
        listOf("click:Ban", "click:Ban").forEach(walker::step)
        walker.waitUntil(10_000) { !hasText("Ban") }
        scrollToEnd()
        val texts = walker.screenTexts().toString()
        assertTrue(texts, hasText("Unignore") && !hasText("Remove from room") && !hasText("Ban"))

        walker.step("click:Direct message")
        walker.waitUntil(20_000) { walker.current is RoomDetailActivity }
        assertTrue(walker.current.javaClass.name, walker.current is RoomDetailActivity)
    }

    @Test
    fun `a sender's avatar in the timeline opens their profile, which offers no action beyond the user's power, and mentions them`() {
        // Bob creates the room with power 100 for himself, and alice keeps the default level.
        val roomId = signInToRoom("bob", JSONObject().put("users", JSONObject().put("@bob:localhost", 100)))
        (walker.current as VectorBaseActivity<*>).navigator.openRoom(walker.current, roomId)
        walker.waitUntil(20_000) { hasText("Hello Alice") }
        // The avatar is clicked by its view id, since it shows no text.
        walker.step("click:#messageAvatarImageView")
        walker.waitUntil(10_000) { walker.current is RoomMemberProfileActivity && hasText("Admin") }

        scrollToEnd()
        val texts = walker.screenTexts().toString()
        // Alice has no power over bob, so only actions within her reach, such as a direct message,
        // are shown.
        assertTrue(texts, hasText("Direct message") && !hasText("Remove from room") && !hasText("Ban"))
        walker.current.findViewById<RecyclerView>(R.id.roomSettingsRecyclerView)!!.scrollToPosition(0)
        walker.waitUntil(200) { false }
        assertTrue(walker.screenTexts().toString(), hasText("bob") && hasText("Admin"))
        // Without enough power, bob's id is not clickable, so the step fails with a message saying
        // so.
        assertTrue(runCatching { walker.step("click:@bob:localhost") }.exceptionOrNull()!!.message!!.contains("isn't clickable"))
        walker.step("click:Mention")
        walker.waitUntil(10_000) { walker.current is RoomDetailActivity }
        assertTrue(walker.current.javaClass.name, walker.current is RoomDetailActivity)
    }

    @Test
    fun `a removal that the server refuses, the member having left meanwhile, shows the server's error`() {
        val roomId = signInToRoom(null, JSONObject().put("users", JSONObject().put("@alice:localhost", 100)))
        openBobFromMembers(roomId)
        scrollToEnd()
        walker.step("click:Remove from room")
        // Bob signs in again with his password to get a fresh token, then leaves between the first
        // click on "Remove from room" and the confirming one.
        val login = JSONObject().put("type", "m.login.password").put("password", "builder")
                .put("identifier", JSONObject().put("type", "m.id.user").put("user", "bob"))
        homeServer.post("/_matrix/client/v3/rooms/$roomId/leave", JSONObject(), homeServer.post("/_matrix/client/v3/login", login).getString("access_token"))
        walker.step("click:Remove from room")
        // The server refuses the removal, and its error text is shown on the screen.
        walker.waitUntil(10_000) { hasText("@bob:localhost is not in the room") }

        assertTrue(walker.screenTexts().toString(), hasText("@bob:localhost is not in the room"))
    }
}
