/*
 * Robolectric tests that drive the app from its launcher with AppWalker steps against the
 * in-process homeserver that HomeServerRule starts before each test and stops after it. Users and
 * rooms are set up by plain HTTP calls on the rule (register, createRoom, join, send). The app is
 * then signed in and walked by text and id steps, and the assertions read the current activity,
 * its lifecycle state, the screen texts and the notifications. In the second test the order of
 * steps matters, because each "back" returns to whatever screen the steps before it opened.
 */
package com.velvotro.mobile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.velvotro.mobile.features.crypto.appSession
import com.velvotro.mobile.features.crypto.hasText
import com.velvotro.mobile.features.crypto.signIn
import com.velvotro.mobile.features.onboarding.OnboardingActivity
import com.velvotro.mobile.features.share.IncomingShareActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A JUnit rule, so each test gets a new server, and every walker is closed after the test.
     */
    @get:Rule val homeServer = HomeServerRule()

    @Test
    fun `with no account the launcher opens the onboarding screen`() {
        val walker = AppWalker()
        // No user is registered and no sign-in step is taken, so the launcher has no account to
        // resume.
        walker.launch()

        assertTrue(walker.current.javaClass.name, walker.current is OnboardingActivity)
        // The screen texts are passed as the failure message, so a failing run prints what the
        // screen showed.
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().isNotEmpty())
    }

    @Test
    fun `steps reach rows below the fold, above it and addresses, back resumes the room, a notification is answered, a share comes in`() {
        // register answers the new device's access token; Bob's token lets the test act as Bob
        // outside the app.
        val aliceToken = homeServer.register("alice", "wonderland")
        val bobToken = homeServer.register("bob", "builder")
        // room_alias_name "garden" publishes the address #garden:localhost that is clicked below,
        // and the invite lets Alice join.
        val roomId = homeServer.post("/_matrix/client/v3/createRoom", JSONObject().put("name", "Garden").put("room_alias_name", "garden")
                .put("invite", JSONArray().put("@alice:localhost")), bobToken).getString("room_id")
        // Alice joins by HTTP before the app signs in, so the room is already listed under Rooms.
        homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), aliceToken)
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        listOf("click:Rooms", "click:Garden").forEach(walker::step)
        // The room activity is kept so its lifecycle can be checked while it is covered and again
        // when it comes back.
        val room = walker.current as LifecycleOwner
        listOf("click:#roomToolbarTitleView", "click:Published addresses", "click:#garden:localhost").forEach(walker::step)
        // With the addresses screen on top, the room activity is stopped, which Lifecycle reports
        // as CREATED.
        assertEquals(Lifecycle.State.CREATED, room.lifecycle.currentState)
        // The click on the address is expected to open a dialog, which screenTexts marks with a
        // "dialog:" entry.
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().contains("dialog:"))
        listOf("back", "back", "click:Leave room").forEach(walker::step)
        assertTrue(walker.screenTexts().toString(), walker.hasText("Are you sure you want to leave the room?"))

        // a row above the list's scroll, which stands at Leave room
        listOf("back", "click:People").forEach(walker::step)
        assertTrue(walker.screenTexts().toString(), walker.hasText("@bob:localhost"))
        listOf("back", "back").forEach(walker::step)
        // The same activity instance must come back, not a new one, and it must be resumed again.
        assertTrue(walker.current === room)
        assertEquals(Lifecycle.State.RESUMED, room.lifecycle.currentState)

        walker.step("back")
        // The trailing t1 is the transaction id of Bob's message; it arrives while Alice's app is
        // running.
        homeServer.put("/_matrix/client/v3/rooms/$roomId/send/m.room.message/t1", JSONObject().put("msgtype", "m.text").put("body", "Are you there?"), bobToken)
        walker.waitUntil(10_000) { walker.notificationTexts().any { it.contains("bob: Are you there?") } }
        // Answers through the notification's Reply action, with the text after "=".
        walker.step("notification:Reply=Yes, here")
        // The reply counts as sent once the room summary's latest previewable event has "Yes,
        // here" as its body.
        walker.waitUntil(10_000) { appSession().roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.content?.get("body") == "Yes, here" }
        // Replying clears the notification of Bob's message.
        assertTrue(walker.notificationTexts().none { it.contains("Are you there?") })

        // The share step reads its text from the shareText system property; finally clears it even
        // if the step throws.
        System.setProperty("shareText", "Seen elsewhere")
        try {
            walker.step("share")
        } finally {
            System.clearProperty("shareText")
        }
        // The share screen must list the room Garden as a target.
        assertTrue(walker.current is IncomingShareActivity && walker.hasText("Garden"))
    }
}
