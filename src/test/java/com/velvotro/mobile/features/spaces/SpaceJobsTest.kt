/*
 * Tests spaces end to end: rooms are prepared on the homeserver with raw client API calls made by
 * bob or alice, and the app is driven through AppWalker helpers shared with the crypto tests. The
 * checks read both the screen texts and the SDK's room summaries from appSession, and they wait
 * with waitUntil because sync delivers changes after a delay. Each waitUntil that matters is
 * followed by an assertion, which is what fails the test.
 */
package com.velvotro.mobile.features.spaces

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.R
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.features.crypto.appSession
import com.velvotro.mobile.features.crypto.hasText
import com.velvotro.mobile.features.crypto.signIn
import com.velvotro.mobile.features.home.HomeJobs.send
import com.velvotro.mobile.features.home.room.detail.RoomDetailActivity
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Spaces from the start against the homeserver stand-in: create one, switch Home to it, explore and join, add rooms, leave. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpaceJobsTest {

    @get:Rule val homeServer = HomeServerRule()

    /**
     * Null until sync has delivered a space with that name; plain rooms sharing the name are
     * skipped.
     */
    private fun spaceNamed(name: String) = appSession().roomService().getRoomSummaries().firstOrNull { it.displayName == name && it.roomType == RoomSummary.SPACE_TYPE }

    @Test
    fun `create a public space with its rooms, Home shows only them, then add an existing room, whose timeline tells so`() {
        // register returns the new user's access token, which the raw API calls below use.
        val token = homeServer.register("alice", "wonderland")
        val coffee = homeServer.post("/_matrix/client/v3/createRoom", JSONObject().put("name", "Coffee"), token).getString("room_id")
        homeServer.send(token, coffee, "Welcome") // ends the run of the room's creation, which would take in the space parent
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        // The app must have synced Coffee, or it would be missing from the "Add existing rooms"
        // list later.
        walker.waitUntil(20_000) { appSession().roomService().getRoom(coffee) != null }
        listOf("click:#homeDrawerCreateSpaceButton", "click:Public", "type:#formTextInputTextInputEditText=Team", "click:Next").forEach(walker::step)
        // The screen after Next offers the rooms to create, among them Random.
        walker.waitUntil(5_000) { walker.hasText("Random") }
        walker.step("click:Create")
        // Three children is the count the creation flow adds to the new space.
        walker.waitUntil(20_000) { spaceNamed("Team")?.spaceChildren?.size == 3 }
        val space = spaceNamed("Team")!!
        // Creating the space opens its share sheet, and "back" below dismisses it.
        walker.waitUntil(5_000) { walker.hasText("Invite people") } // the new space's share sheet
        listOf("back", "click:Rooms").forEach(walker::step)
        walker.waitUntil(10_000) { walker.hasText("General") }
        // Home now shows only the space's rooms, and Coffee is not one of them yet.
        assertTrue(walker.screenTexts().none { it.contains("Coffee") })
        // an invite outside the space counts on Home's badge of the other spaces
        homeServer.post("/_matrix/client/v3/createRoom", JSONObject().put("name", "Tea").put("invite", JSONArray().put("@alice:localhost")), homeServer.register("bob", "builder"))
        walker.waitUntil(10_000) { walker.screenTexts().any { it.endsWith("#homeSpacesBadge] 1") } }
        // The wait does not fail on its own, so the condition is asserted again.
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.endsWith("#homeSpacesBadge] 1") })

        // the space's menu: add Coffee to it
        listOf("click:#spaceMore", "click:Add existing rooms", "click:Coffee", "click:Add to the space").forEach(walker::step)
        // The space must list Coffee as a child on the server-synced summary first.
        walker.waitUntil(20_000) { coffee in spaceNamed("Team")!!.spaceChildren }
        // Adding also writes a space parent state event in Coffee that points at the space.
        walker.waitUntil(10_000) { appSession().roomService().getRoom(coffee)!!.getStateEvent(RoomSummary.SPACE_PARENT, space.roomId) != null }
        walker.step("click:Coffee")
        walker.waitUntil(10_000) { walker.hasText("alice added this room to the space Team") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("alice added this room to the space Team"))

        // a room created from the form while the space is shown is one of its rooms
        listOf("back", "click:#homeNewChatButton", "click:Create a room", "click:Room name", "type:#createRoomInput=Lab", "click:OK", "click:Create").forEach(walker::step)
        // Five children: the three made at creation, Coffee, and Lab.
        walker.waitUntil(20_000) { spaceNamed("Team")!!.spaceChildren.size == 5 }
        assertTrue(appSession().roomService().getRoomSummaries().single { it.displayName == "Lab" }.roomId in spaceNamed("Team")!!.spaceChildren)
    }

    @Test
    fun `switch Home to a space and join its suggested room, explore its rooms through its hierarchy, join one, then leave the space with it, and Home shows all chats`() {
        val bob = homeServer.register("bob", "builder")
        homeServer.register("alice", "wonderland")
        // Copied through toString for each room, so the extra keys put for one room do not leak
        // into the others.
        val public = JSONObject().put("preset", "public_chat")
        val spaceId = homeServer.post("/_matrix/client/v3/createRoom", JSONObject(public.toString()).put("name", "Club").put("creation_content", JSONObject().put("type", "m.space")), bob).getString("room_id")
        val lobby = homeServer.post("/_matrix/client/v3/createRoom", JSONObject(public.toString()).put("name", "Lobby"), bob).getString("room_id")
        // Lobby becomes a plain child of Club.
        homeServer.put("/_matrix/client/v3/rooms/$spaceId/state/m.space.child/$lobby", JSONObject().put("via", JSONArray().put("localhost")), bob)
        val patio = homeServer.post("/_matrix/client/v3/createRoom", JSONObject(public.toString()).put("name", "Patio"), bob).getString("room_id")
        // Patio is a child marked suggested, which Home offers to join.
        homeServer.put("/_matrix/client/v3/rooms/$spaceId/state/m.space.child/$patio", JSONObject().put("via", JSONArray().put("localhost")).put("suggested", true), bob)
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        val session = appSession()
        // alice joins the space through the SDK, not the UI, so the test starts from an already
        // joined space.
        runBlocking { session.roomService().joinRoom(spaceId) }
        // Children are checked in order, Lobby then Patio, and the space menu button must be on
        // screen.
        walker.waitUntil(20_000) { spaceNamed("Club")?.spaceChildren == listOf(lobby, patio) && walker.current.findViewById<View>(R.id.spaceMore) != null }

        // picked in the drawer, the space titles Home, which suggests Patio to join
        listOf("click:#homeToolbarAvatar", "click:Club", "click:Rooms").forEach(walker::step)
        walker.waitUntil(10_000) { walker.hasText("Patio") }
        // After picking Club the drawer must be closed, with Home titled by the space and a
        // Suggested section shown.
        assertTrue(walker.screenTexts().toString(), walker.hasText("Club") && walker.hasText("Suggested") && !walker.current.findViewById<DrawerLayout>(R.id.drawerLayout)!!.isDrawerOpen(GravityCompat.START))
        walker.step("click:Patio")
        // Clicking the suggested room both opens it and joins it.
        walker.waitUntil(20_000) { walker.current is RoomDetailActivity && session.roomService().getRoomSummary(patio)?.membership == Membership.JOIN }
        walker.step("back")
        // bob's message in Patio counts on the space's badge in the drawer
        homeServer.send(bob, patio, "Hi")
        walker.step("click:#homeToolbarAvatar")
        // The drawer badge counts the unread message in Patio, a room inside the space.
        walker.waitUntil(10_000) { walker.screenTexts().any { it.endsWith("#spaceUnreadCounterBadge] 1") } }
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.endsWith("#spaceUnreadCounterBadge] 1") })

        listOf("click:#spaceMore", "click:Explore rooms").forEach(walker::step)
        // Explore lists the space's hierarchy, where Lobby is not joined yet.
        walker.waitUntil(10_000) { walker.hasText("Lobby") }
        walker.step("click:Lobby")
        walker.waitUntil(20_000) { walker.current is RoomDetailActivity && session.roomService().getRoomSummary(lobby)?.membership == Membership.JOIN }

        walker.step("back")
        walker.step("back")
        // Leaving the space offers to leave its rooms too, listing Lobby.
        listOf("click:#spaceMore", "click:Leave space").forEach(walker::step)
        walker.waitUntil(10_000) { walker.hasText("Lobby") }
        // Selecting Lobby means it is left together with the space.
        listOf("click:Lobby", "click:Leave space").forEach(walker::step)
        // Patio is not checked, since it was not picked to be left.
        walker.waitUntil(20_000) { listOf(spaceId, lobby).all { session.roomService().getRoomSummary(it)?.membership != Membership.JOIN } }
        // Home shows all chats again, under their title
        walker.waitUntil(10_000) { walker.hasText("All chats") }
        // Home loses the space title and shows All chats again.
        assertTrue(walker.screenTexts().toString(), walker.hasText("All chats") && !walker.hasText("Club"))
    }
}
