/*
 * Tests space invites, previews, settings, people and restricted join rules end to end, with a
 * tall screen so lists show more rows. Rooms and invites are prepared through raw client API
 * helpers, and outcomes are checked on the server's own state via room, not only on screen. expect
 * wraps waitUntil so that each awaited condition also fails the test when it still does not hold.
 */
package com.velvotro.mobile.features.spaces

import android.widget.CheckBox
import android.widget.TextView
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.features.crypto.appSession
import com.velvotro.mobile.features.crypto.hasText
import com.velvotro.mobile.features.crypto.signIn
import com.velvotro.mobile.features.home.HomeJobs.send
import com.velvotro.mobile.features.home.room.detail.RoomDetailActivity
import com.velvotro.mobile.features.spaces.people.SpacePeopleActivity
import com.velvotro.mobile.features.roomprofile.polls.detail.ui.RoomPollDetailNavigator
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A space's invites and preview, its settings and rooms, its people, the join rule restricted to spaces, and email invites at creation. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1200dp")
class SpaceLastJobsTest {

    /**
     * Each test gets its own server, so users and rooms start empty.
     */
    @get:Rule val homeServer = HomeServerRule()

    /** Waits for [condition] and fails if it still does not hold. */
    private fun AppWalker.expect(timeoutMillis: Long, condition: () -> Boolean) {
        waitUntil(timeoutMillis, condition)
        assertTrue(condition())
    }

    /**
     * Reads the room from the server's state; getValue throws if the server has no room with that
     * id.
     */
    private fun room(id: String) = homeServer.server.state.rooms.getValue(id)

    /**
     * Space rooms get the m.space type at creation; the preset defaults to private_chat.
     */
    private fun createRoom(token: String, name: String, space: Boolean = false, preset: String = "private_chat"): String {
        val body = JSONObject().put("name", name).put("preset", preset)
        if (space) body.put("creation_content", JSONObject().put("type", "m.space"))
        return homeServer.post("/_matrix/client/v3/createRoom", body, token).getString("room_id")
    }

    /**
     * The via list names localhost, the server's own name, so the child can be reached.
     */
    private fun addChild(token: String, spaceId: String, roomId: String) =
            homeServer.put("/_matrix/client/v3/rooms/$spaceId/state/m.space.child/$roomId", JSONObject().put("via", JSONArray().put("localhost")), token)

    /**
     * Returns the server's answer as is, including error answers such as the errcode read below.
     */
    private fun joinAnswer(token: String, roomId: String) = homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), token)

    @Test
    fun `invite to a space from its menu, and an invited user accepts a space with its rooms from its preview, which Home then shows, and declines another`() {
        val alice = homeServer.register("alice", "wonderland")
        val bob = homeServer.register("bob", "builder")
        homeServer.register("carol", "secret")
        val club = createRoom(bob, "Club", space = true)
        val guild = createRoom(alice, "Guild", space = true)
        val hall = createRoom(alice, "Hall", preset = "public_chat")
        addChild(alice, guild, hall)
        val band = createRoom(alice, "Band", space = true)
        // Each call has alice invite bob to the given space.
        val invite = { spaceId: String -> homeServer.post("/_matrix/client/v3/rooms/$spaceId/invite", JSONObject().put("user_id", "@bob:localhost"), alice) }
        val walker = AppWalker()
        walker.signIn(homeServer, "bob", "builder")
        walker.waitUntil(20_000) { appSession().roomService().getRoomSummary(club) != null }
        // Opens the drawer, where the space menu button lives.
        walker.step("click:#homeToolbarAvatar")

        listOf("click:#spaceMore", "click:Invite people", "type:#spaceTextInput=@carol:localhost", "click:OK").forEach(walker::step)
        // The invite is checked on the server, where carol's membership becomes "invite".
        walker.expect(10_000) { room(club).membership("@carol:localhost") == "invite" }

        invite(guild)
        walker.waitUntil(20_000) { walker.hasText("Guild") }
        // A long click on an invited space opens its preview, with its rooms and the Accept and
        // Decline buttons.
        walker.step("longclick:Guild")
        walker.expect(10_000) { walker.hasText("Hall") && walker.hasText("Decline") }
        walker.step("click:Accept")
        // Accepting from the preview joins both the space and its child Hall.
        walker.expect(20_000) { listOf(guild, hall).all { room(it).membership("@bob:localhost") == "join" } }
        // Once joined, Home is switched to Guild and titled by it.
        walker.expect(10_000) { walker.current.findViewById<TextView>(R.id.homeToolbarTitle)?.text == "Guild" }
        walker.step("click:#homeToolbarAvatar")
        invite(band)
        walker.waitUntil(20_000) { walker.hasText("Band") }
        listOf("click:Band", "click:Decline").forEach(walker::step)
        // Declining leaves the membership at "leave" on the server.
        walker.expect(20_000) { room(band).membership("@bob:localhost") == "leave" }
    }

    @Test
    fun `a space's settings change its name and visibility, and its rooms can be taken out of it`() {
        val bob = homeServer.register("bob", "builder")
        val club = createRoom(bob, "Club", space = true)
        val lobby = createRoom(bob, "Lobby")
        addChild(bob, club, lobby)
        val walker = AppWalker()
        walker.signIn(homeServer, "bob", "builder")
        // Waits until sync shows Lobby as the only child, so the manage rooms list has it.
        walker.waitUntil(20_000) { appSession().roomService().getRoomSummary(club)?.spaceChildren == listOf(lobby) }

        listOf("click:#spaceMore", "click:Settings", "click:Space name", "type:#spaceTextInput=Society", "click:OK").forEach(walker::step)
        walker.expect(10_000) { walker.hasText("Society") }
        walker.step("click:Visibility")
        // Club was created with the private_chat preset, so the toggle here is checked as the
        // public join rule on the server.
        walker.expect(10_000) { room(club).stateEvent("m.room.join_rules")?.content?.get("join_rule") == "public" }
        listOf("click:Manage rooms", "click:Lobby", "click:Remove from the space").forEach(walker::step)
        // Removing Lobby must leave the space with no children once sync has caught up.
        walker.expect(10_000) { appSession().roomService().getRoomSummary(club)?.spaceChildren?.isEmpty() == true }
    }

    @Test
    fun `a space's people lists its members, and a click opens a direct chat, listed as one, but none with oneself`() {
        val alice = homeServer.register("alice", "wonderland")
        val bob = homeServer.register("bob", "builder")
        val club = createRoom(bob, "Club", space = true, preset = "public_chat")
        // alice joins so the space has two members for the people list.
        joinAnswer(alice, club)
        val walker = AppWalker()
        walker.signIn(homeServer, "bob", "builder")
        walker.waitUntil(20_000) { walker.hasText("Club") }

        listOf("click:#spaceMore", "click:People").forEach(walker::step)
        walker.waitUntil(10_000) { walker.hasText("alice") }
        // Clicking oneself must open no chat and stay on the people screen.
        walker.step("click:bob") // oneself: no chat
        assertTrue(walker.current is SpacePeopleActivity)
        walker.step("click:alice")
        walker.expect(20_000) { walker.current is RoomDetailActivity }
        // The room id comes from the opened room's intent extra.
        val roomId = (walker.current as RoomDetailActivity).intent.getStringExtra(RoomPollDetailNavigator.EXTRA_ROOM_ID)
        // m.direct must map alice to exactly that one room.
        walker.expect(10_000) { appSession().accountDataService().getUserAccountDataEvent("m.direct")?.content == mapOf("@alice:localhost" to listOf(roomId)) }
    }

    @Test
    fun `a room restricted to a space, checked in the chooser, lets the space's members join and refuses others`() {
        val alice = homeServer.register("alice", "wonderland")
        val carol = homeServer.register("carol", "secret")
        val bob = homeServer.register("bob", "builder")
        val club = createRoom(bob, "Club", space = true, preset = "public_chat")
        val lobby = createRoom(bob, "Lobby")
        // Without this message the join rule change would be folded into the creation events on
        // the timeline.
        homeServer.send(bob, lobby, "Welcome") // ends the run of the room's creation, which would take in the new rule
        // alice becomes a member of Club, so the restricted rule lets her in while carol stays
        // out.
        joinAnswer(alice, club)
        val walker = AppWalker()
        walker.signIn(homeServer, "bob", "builder")
        walker.waitUntil(20_000) { appSession().roomService().getRoomSummary(club) != null && walker.hasText("Lobby") }

        listOf("click:Rooms", "click:Lobby", "click:#roomToolbarTitleView", "click:Settings", "click:Room access", "click:Space members only").forEach(walker::step)
        // Waits for the option to show on the access screen, where clicking it again opens the
        // space chooser for picking Club.
        walker.waitUntil(10_000) { walker.hasText("Space members only") }
        listOf("click:Space members only", "click:Club").forEach(walker::step)
        walker.expect(10_000) { room(lobby).stateEvent("m.room.join_rules")?.content?.get("join_rule") == "restricted" }
        // Club stays checked in the chooser.
        walker.expect(10_000) { walker.current.findViewById<CheckBox>(R.id.roomSelectionCheckBox)?.isChecked == true }
        (walker.current as VectorBaseActivity<*>).navigator.openRoom(walker.current, lobby)
        walker.waitUntil(10_000) { walker.hasText("bob made the room open to the members of its spaces") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("bob made the room open to the members of its spaces"))

        // carol is not in Club, so the server forbids her join.
        assertEquals("M_FORBIDDEN", joinAnswer(carol, lobby).getString("errcode"))
        // alice is in Club, so her join succeeds and returns the room id.
        assertEquals(lobby, joinAnswer(alice, lobby).getString("room_id"))
    }

    @Test
    fun `a private space for teammates invites them by email through the identity server, then its share sheet shows`() {
        homeServer.register("bob", "builder")
        val walker = AppWalker()
        walker.signIn(homeServer, "bob", "builder")
        walker.waitUntil(20_000) { walker.hasText("Rooms") }
        // The identity server is pointed at the homeserver, so email invites can go through it.
        runBlocking { appSession().identityService().setNewIdentityServer(homeServer.baseUrl) }

        // Per the test's name, the second choice is the teammates option, which asks for their
        // emails next.
        listOf("click:#homeDrawerCreateSpaceButton", "click:Private", "type:#formTextInputTextInputEditText=Crew", "click:Next", "click:#spaceChoiceSecond").forEach(walker::step)
        listOf("type:#formTextInputTextInputEditText=dan@example.org", "click:Next", "click:Create").forEach(walker::step)
        walker.expect(20_000) {
            // The email invite shows as an m.room.third_party_invite state event in the room named
            // Crew.
            homeServer.server.state.rooms.values.any { r -> r.stateEvent("m.room.name")?.content?.get("name") == "Crew" && r.currentState.values.any { it.type == "m.room.third_party_invite" } }
        }
        assertEquals(Membership.JOIN, appSession().roomService().getRoomSummaries().first { it.displayName == "Crew" }.membership)

        // Home shows the new space, and its share sheet offers its link, and inviting people to it or to its rooms
        walker.expect(10_000) { walker.hasText("Invite people") && walker.current.findViewById<TextView>(R.id.homeToolbarTitle)?.text == "Crew" }
        // The share sheet offers a matrix.to link to the new space.
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.contains("Share link: https://matrix.to/#/!") })
        walker.step("click:Invite people")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Invite to Crew"))

        // an email typed for teammates, then "just me" picked instead: the space invites nobody
        listOf("back", "click:#homeDrawerCreateSpaceButton", "click:Private", "type:#formTextInputTextInputEditText=Solo", "click:Next", "click:#spaceChoiceSecond",
                "type:#formTextInputTextInputEditText=eve@example.org", "back", "click:#spaceChoiceFirst", "click:Create").forEach(walker::step)
        // A local function, so each call rereads the server's state.
        fun solo() = homeServer.server.state.rooms.values.firstOrNull { r -> r.stateEvent("m.room.name")?.content?.get("name") == "Solo" }
        walker.expect(20_000) { solo() != null && walker.current.findViewById<TextView>(R.id.homeToolbarTitle)?.text == "Solo" }
        // The email typed before switching to "just me" must not turn into an invite.
        assertTrue(solo()!!.currentState.values.none { it.type == "m.room.third_party_invite" })
    }
}
