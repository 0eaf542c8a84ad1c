/*
 * Drives the app through its real screens with AppWalker, signed in as alice, against the server
 * that HomeServerRule runs. Each test first sets up server state through the rule's HTTP helpers
 * (register, createRoom, a plain join, send, put). It then signs in through HomeJobs.signIn and
 * steps the UI with text commands such as "click:Rooms" or "longclick:Garden". Results are read
 * two ways: from the active session's services through session(), and from walker.screenTexts().
 * Entries in screenTexts() end in "] text" or carry a "#viewId" tag. Checks on synced data first
 * wait with waitUntil, for up to 10 seconds.
 */
package com.velvotro.mobile.features.home

import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.features.home.HomeJobs.createRoom
import com.velvotro.mobile.features.home.HomeJobs.hasText
import com.velvotro.mobile.features.home.HomeJobs.put
import com.velvotro.mobile.features.home.HomeJobs.send
import com.velvotro.mobile.features.home.room.threads.ThreadsActivity
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataTypes
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** More of Home from the start, against the homeserver stand-in: mark as read, breadcrumbs, threads. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeMoreJobsTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own rule with its own
     * users and rooms. Its baseUrl is what signIn connects to.
     */
    @get:Rule val homeServer = HomeServerRule()

    /**
     * This is resolved on every call and not kept in a field, because the active session only
     * exists once HomeJobs.signIn has logged in.
     */
    private fun session() = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder().getActiveSession()

    @Test
    fun `the quick actions mark a room with unread messages as read`() {
        val alice = homeServer.register("alice", "wonderland")
        val bob = homeServer.register("bob", "builder")
        // The public_chat preset lets alice enter with the plain join call below, without an
        // invite.
        val garden = homeServer.createRoom(bob, JSONObject().put("name", "Garden").put("preset", "public_chat"))
        homeServer.post("/_matrix/client/v3/join/$garden", JSONObject(), alice)
        // Bob's message is alice's only unread message, so after sync the room summary should
        // reach notificationCount 1.
        homeServer.send(bob, garden, "Hello alice")
        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")
        walker.step("click:Rooms")
        walker.waitUntil(10_000) { session().roomService().getRoomSummary(garden)?.notificationCount == 1 }

        // The long press opens the room's quick actions. "Mark as read" must bring the summary's
        // count to 0.
        listOf("longclick:Garden", "click:Mark as read").forEach(walker::step)
        walker.waitUntil(10_000) { session().roomService().getRoomSummary(garden)?.notificationCount == 0 }
        assertEquals(0, session().roomService().getRoomSummary(garden)?.notificationCount)
        walker.step("longclick:Garden")
        // The quick actions are opened again after marking the room read. They must no longer
        // offer the action; the "] Mark as read" suffix matches how screenTexts() prints a label.
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().none { it.endsWith("] Mark as read") })
    }

    @Test
    fun `opening a room puts it first in the breadcrumbs, which the drawer shows`() {
        val alice = homeServer.register("alice", "wonderland")
        // Attic is created but never opened, so it must stay out of the breadcrumbs, which are
        // expected to hold Garden alone.
        homeServer.createRoom(alice, JSONObject().put("name", "Attic"))
        val garden = homeServer.createRoom(alice, JSONObject().put("name", "Garden"))
        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")
        // Opening Garden is what records it. Going back returns to the list, where the drawer can
        // be opened.
        listOf("click:Rooms", "click:Garden", "back").forEach(walker::step)
        // The value is the recent_rooms entry of the breadcrumbs account-data event, compared as a
        // list of room ids. It is null while no such event has synced.
        val breadcrumbs = { session().accountDataService().getUserAccountDataEvent(UserAccountDataTypes.TYPE_BREADCRUMBS)?.content?.get("recent_rooms") }
        walker.waitUntil(10_000) { breadcrumbs() == listOf(garden) }
        assertEquals(listOf(garden), breadcrumbs())

        // The toolbar avatar opens the drawer. Its breadcrumb entries carry the #matrixItemTitle
        // tag, and cutting each entry after "] " leaves just the room name.
        walker.step("click:#homeToolbarAvatar")
        assertEquals(listOf("Garden"), walker.screenTexts().filter { it.contains("#matrixItemTitle") }.map { it.substringAfter("] ") })
    }

    @Test
    fun `a room's threads list all threads or the user's, and a thread opens its timeline`() {
        val alice = homeServer.register("alice", "wonderland")
        val bob = homeServer.register("bob", "builder")
        val garden = homeServer.createRoom(bob, JSONObject().put("name", "Garden").put("preset", "public_chat"))
        homeServer.post("/_matrix/client/v3/join/$garden", JSONObject(), alice)
        // Posts a reply inside a thread: m.relates_to with rel_type m.thread and the root's event
        // id files it under that root. System.nanoTime() gives each PUT a new transaction id, so
        // the server takes every call as a new event.
        val reply = { token: String, root: String, body: String ->
            val relation = JSONObject().put("rel_type", "m.thread").put("event_id", root)
            homeServer.put("/_matrix/client/v3/rooms/$garden/send/m.room.message/${System.nanoTime()}", JSONObject().put("msgtype", "m.text").put("body", body).put("m.relates_to", relation), token)
        }
        // This builds two threads: "Plan the party" with alice's reply "Saturday?", and "Roses or
        // tulips" with only bob's reply "Roses".
        val party = homeServer.send(bob, garden, "Plan the party")
        reply(alice, party, "Saturday?")
        reply(bob, homeServer.send(bob, garden, "Roses or tulips"), "Roses")
        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")
        listOf("click:Rooms", "click:Garden", "click:Threads").forEach(walker::step)
        walker.waitUntil(10_000) { walker.hasText("Roses or tulips") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Plan the party") && walker.hasText("Roses or tulips") && walker.hasText("Saturday?"))

        // "My threads" keeps only threads alice took part in. The thread she replied to stays and
        // the other one goes.
        walker.step("click:My threads")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Plan the party") && !walker.hasText("Roses or tulips"))
        walker.step("click:Plan the party")
        // Clicking a thread root leaves the room for ThreadsActivity, whose timeline holds alice's
        // reply.
        assertTrue(walker.screenTexts().toString(), walker.current is ThreadsActivity && walker.hasText("Thread") && walker.hasText("Saturday?"))

        // with Labs' thread messages off, the room offers no threads and shows the replies in its timeline
        listOf("back", "back", "back", "click:#homeToolbarAvatar", "click:Settings", "click:Labs", "click:Enable thread messages", "back", "back", "click:Garden")
                .forEach(walker::step)
        // The wait is on the reply text "Roses", which can only show in the room's own timeline
        // once threads are off.
        walker.waitUntil(10_000) { walker.hasText("Roses") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Roses") && walker.screenTexts().none { it.contains("#timeline_threads") })
    }
}
