/*
 * Drives whole call flows through the app's screens with AppWalker, with Alice signed into the app
 * and Bob's end run as a WebRtcCall on a separate SDK session against HomeServerRule's server.
 * Each test first sets up users and a room, mostly through openRoomWithBob, which also starts a
 * coroutine that records every call event Bob receives from others in bobEvents and hands it to
 * whatever bobCall currently holds. Tests then click through the UI, wait on screen texts and poll
 * Bob's call status through waitForBob. tearDown cancels that collector and closes Bob's session
 * after each test.
 */
package com.velvotro.mobile.features.call

import android.app.Notification
import android.app.NotificationManager
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.features.call.webrtc.CallState
import com.velvotro.mobile.features.call.webrtc.WebRtcCall
import com.velvotro.mobile.features.crypto.appSession
import com.velvotro.mobile.features.crypto.hasText
import com.velvotro.mobile.features.crypto.signIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.crypto.sdkSession
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

/** Calls from the start, against the homeserver stand-in: Alice in the app, Bob's side the app's [WebRtcCall] on an SDK session. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CallJobsTest {

    /**
     * The rule supplies the server that registration, REST posts and both sessions talk to, and a
     * new instance of it comes with each test instance.
     */
    @get:Rule val homeServer = HomeServerRule()

    /**
     * Bob's call events are collected here, on IO threads apart from the thread that AppWalker
     * steps on. tearDown cancels the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val walker = AppWalker()
    /**
     * The collector coroutine writes to this list while the test thread reads it, hence a
     * copy-on-write list. Only events whose sender is not Bob are added.
     */
    private val bobEvents = CopyOnWriteArrayList<Event>()
    /**
     * The test thread replaces this while the collector reads it, so it is volatile. While it is
     * null, arriving events are only recorded and no call handles them.
     */
    @Volatile private var bobCall: WebRtcCall? = null
    /**
     * Assigned by openRoomWithBob or directly by the dial pad test, and closed in tearDown.
     */
    private lateinit var bob: DefaultSession

    @After
    fun tearDown() {
        scope.cancel()
        bob.close()
    }

    /** Registers Alice and Bob, and [others] too, in a room of Bob's with them all; Alice signs in and opens it. */
    private fun openRoomWithBob(vararg others: String): String {
        // Alice's token is kept so that she can join the room. Bob acts through his SDK session's
        // own token instead.
        val aliceToken = homeServer.register("alice", "wonderland")
        homeServer.register("bob", "builder")
        val tokens = others.map { homeServer.register(it, "password") }
        bob = homeServer.sdkSession("bob", "builder")
        // The collector starts before the room exists, so no call event that Bob gets there is
        // missed. Because of also, bobCall handles each event before it is appended. A test that
        // sees an event in bobEvents can therefore expect bobCall to have had it.
        scope.launch { bob.callSignalingService().callEvents().collect { if (it.senderId != bob.myUserId) bobEvents += it.also { event -> bobCall?.onCallEvent(event) } } }
        // Invites use full user ids on the localhost server name. For example, others = ["carol"]
        // gives ["@alice:localhost", "@carol:localhost"].
        val invites = JSONArray((listOf("alice") + others).map { "@$it:localhost" })
        // Bob creates the room as a direct one. The invites alone put nobody in it, hence the
        // joins that follow, each made with the invitee's own token.
        val roomId = homeServer.post("/_matrix/client/v3/createRoom", JSONObject().put("is_direct", true).put("invite", invites), bob.sessionParams.accessToken).getString("room_id")
        (listOf(aliceToken) + tokens).forEach { homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), it) }
        walker.signIn(homeServer, "alice", "wonderland")
        // Both sides must know the room before it is opened: the app's session through its sync,
        // and Bob's SDK session through its own.
        walker.waitUntil(20_000) { appSession().roomService().getRoom(roomId) != null && bob.roomService().getRoom(roomId) != null }
        (walker.current as VectorBaseActivity<*>).navigator.openRoom(walker.current, roomId)
        // The video call button appearing means the room screen is up and a call can be placed.
        walker.waitUntil(10_000) { walker.hasText("Start a video call") }
        return roomId
    }

    /** Bob answers Alice's call in [roomId] once its invite reached him; Alice's screen shows it connected. */
    private fun bobAnswers(roomId: String, isVideoCall: Boolean) {
        // Waits for the invite that Alice's call sent, then takes the latest one, so an earlier
        // invite cannot supply the call id.
        walker.waitUntil(20_000) { bobEvents.any { it.type == EventType.CALL_INVITE } }
        val invite = bobEvents.last { it.type == EventType.CALL_INVITE }.content!!
        // Bob's call is built as the incoming side of Alice's call id, with the SDP offer taken
        // from the invite. It is stored in bobCall before answering so that later events from
        // Alice reach it.
        bobCall = WebRtcCall(bob, invite["call_id"] as String, roomId, "@alice:localhost", isOutgoing = false, isVideoCall = isVideoCall, offer = (invite["offer"] as Map<*, *>)["sdp"] as String)
        bobCall!!.answer()
        walker.waitUntil(20_000) { walker.hasText("Connected") }
    }

    /**
     * Polls for up to 20 seconds until Bob's call exists and meets condition. A null bobCall
     * counts as not met.
     */
    private fun waitForBob(condition: (WebRtcCall) -> Boolean) = walker.waitUntil(20_000) { bobCall?.let(condition) == true }

    /**
     * Collects the text line of every notification that the shadowed notification manager holds.
     * The tests read it for the ongoing call's state.
     */
    private fun callNotificationText() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            .allNotifications.mapNotNull { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() }

    @Test
    fun `a video call placed from the room connects, and mute, video, hold and hang up reach the other side`() {
        val roomId = openRoomWithBob()
        walker.step("click:Start a video call")
        // The call screen showing Calling… means Alice's invite has gone out, which bobAnswers
        // then waits for.
        walker.waitUntil(10_000) { walker.current is VectorCallActivity && walker.hasText("Calling…") }
        bobAnswers(roomId, isVideoCall = true)
        assertEquals(CallState.CONNECTED, bobCall!!.status.value.state)
        // The ongoing-call notification must also say Connected. If it does not, the failure
        // message lists the notification texts.
        assertTrue(callNotificationText().toString(), "Connected" in callNotificationText())

        walker.step("click:Mute")
        // Clicking Mute on Alice's side must reach Bob as the remote side's audio being muted.
        waitForBob { it.status.value.remote?.audioMuted == true }
        // Bob puts the call on hold. Alice's screen must announce it, while her earlier mute still
        // shows as an Unmute button.
        bobCall!!.hold(true)
        walker.waitUntil(20_000) { walker.hasText("@bob:localhost held the call") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Unmute") && walker.hasText("@bob:localhost held the call"))
        // Bob takes the call off hold before Alice turns her video off and holds the call herself.
        bobCall!!.hold(false)
        walker.step("click:More")
        walker.step("click:Turn the video off")
        waitForBob { it.status.value.remote?.videoEnabled == false }
        walker.step("click:Hold")
        waitForBob { it.status.value.remote?.onHold == true }
        assertTrue(walker.screenTexts().toString(), walker.hasText("You held the call"))

        // Going back leaves the call running and shows the active-call banner in the room.
        // Clicking the banner reopens the call screen so Alice can hang up.
        walker.step("back")
        walker.waitUntil(10_000) { walker.hasText("Active call with @bob:localhost: Connected") }
        walker.step("click:Active call with @bob:localhost: Connected")
        walker.step("click:Hang up")
        waitForBob { it.status.value.state == CallState.ENDED }
        walker.waitUntil(10_000) { walker.hasText("Call ended") && !walker.hasText("Active call with @bob:localhost: Connected") }
        // After hang-up, the room timeline shows the call as a video call that ended.
        assertTrue(walker.screenTexts().toString(), walker.hasText("Video call") && walker.hasText("Call ended"))
    }

    @Test
    fun `an incoming call rings over the screen, declined it ends, answered it connects until the caller hangs up`() {
        val roomId = openRoomWithBob()
        // Here Bob calls Alice, so his call is the outgoing side and sends its own invite. Each
        // call in this test has its own call id.
        bobCall = WebRtcCall(bob, "call-declined", roomId, "@alice:localhost", isOutgoing = true, isVideoCall = false).also { it.sendInvite() }
        walker.waitUntil(20_000) { walker.hasText("Incoming voice call") }
        walker.step("click:Decline")
        waitForBob { it.status.value.state == CallState.ENDED }
        // Declining must send a reject, which is the last event Bob received.
        assertEquals(EventType.CALL_REJECT, bobEvents.last().type)

        bobCall = WebRtcCall(bob, "call-answered", roomId, "@alice:localhost", isOutgoing = true, isVideoCall = false).also { it.sendInvite() }
        walker.waitUntil(20_000) { walker.hasText("Incoming voice call") }
        walker.step("click:Answer")
        walker.waitUntil(20_000) { walker.current is VectorCallActivity && walker.hasText("Connected") }
        waitForBob { it.status.value.state == CallState.CONNECTED }
        bobCall!!.hangUp()
        walker.waitUntil(20_000) { walker.current !is VectorCallActivity }
        // Both calls stay in the timeline, the first as declined and the second as ended.
        assertTrue(walker.screenTexts().toString(), walker.hasText("Call declined") && walker.hasText("Call ended"))
    }

    @Test
    fun `a call that Bob transfers to Carol calls her from here, and one transferred to Carol asks Bob to call her`() {
        val roomId = openRoomWithBob()
        // Carol only needs to exist as a user so that Bob's transfer can name her.
        homeServer.register("carol", "password")
        bobCall = WebRtcCall(bob, "call-transferred", roomId, "@alice:localhost", isOutgoing = true, isVideoCall = false).also { it.sendInvite() }
        walker.waitUntil(20_000) { walker.hasText("Incoming voice call") }
        walker.step("click:Answer")
        waitForBob { it.status.value.state == CallState.CONNECTED }
        // A transfer from Bob must make Alice's app start a new outgoing call to Carol.
        bobCall!!.transfer("@carol:localhost")
        walker.waitUntil(20_000) { walker.hasText("@carol:localhost") && walker.hasText("Calling…") }
        assertTrue(walker.screenTexts().toString(), walker.current is VectorCallActivity && walker.hasText("@carol:localhost"))
        walker.step("click:Hang up")

        (walker.current as VectorBaseActivity<*>).navigator.openRoom(walker.current, roomId)
        walker.waitUntil(10_000) { walker.hasText("Start a voice call") }
        walker.step("click:Start a voice call")
        bobAnswers(roomId, isVideoCall = false)
        // Alice now calls Bob and transfers him to Carol through the More menu, typing Carol's id
        // into the field with the id callTransferUserId.
        listOf("click:More", "click:Transfer", "type:#callTransferUserId=@carol:localhost", "click:Transfer").forEach(walker::step)
        waitForBob { it.status.value.transferTarget == "@carol:localhost" }
        // The transfer reaches Bob as a replaces event, and his call records Carol as its target.
        assertEquals(EventType.CALL_REPLACES, bobEvents.last().type)
    }

    @Test
    fun `a screen shared in a video call reaches the other side and runs the capture service until it stops`() {
        val roomId = openRoomWithBob()
        walker.step("click:Start a video call")
        bobAnswers(roomId, isVideoCall = true)
        listOf("click:More", "click:Share screen").forEach(walker::step)
        waitForBob { it.status.value.remote?.screenSharing == true }
        // Screen sharing must show both on the call screen and in the call notification.
        walker.waitUntil(10_000) { walker.hasText("Connected · You share your screen") }
        assertTrue(callNotificationText().toString(), "You share your screen" in callNotificationText())
        listOf("click:More", "click:Stop sharing screen").forEach(walker::step)
        waitForBob { it.status.value.remote?.screenSharing == false }
    }

    @Test
    fun `the dial pad calls the user of a phone number in a direct room, and says when no user has it`() {
        homeServer.register("alice", "wonderland")
        homeServer.register("bob", "builder")
        // The server maps this phone number to Bob. Any other number, such as 9, belongs to no
        // user.
        homeServer.server.signInState.threePids["3612345678"] = "@bob:localhost"
        bob = homeServer.sdkSession("bob", "builder")
        walker.signIn(homeServer, "alice", "wonderland")
        walker.step("click:New chat")
        walker.waitUntil(10_000) { walker.hasText("Call a phone number") }
        listOf("click:Call a phone number", "click:9", "click:Call").forEach(walker::step)
        assertEquals("No user has the number 9", ShadowToast.getTextOfLatestToast())
        // Delete removes the 9 before the full number is dialled one key at a time.
        walker.step("click:Delete")
        "3612345678".forEach { walker.step("click:$it") }
        walker.step("click:Call")
        walker.waitUntil(20_000) { walker.current is VectorCallActivity && walker.hasText("Calling…") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("@bob:localhost") && walker.hasText("Voice call"))
        // Dialling must have created exactly one room, and it must be a direct one.
        assertTrue(appSession().roomService().getRoomSummaries().single().isDirect)
    }
}
