/*
 * Runs further call flows end to end through the app with AppWalker, with Alice in the app and Bob
 * as an SDK session whose calls are WebRtcCall objects fed by a background collector. It also
 * covers two Jitsi conference cases. directRoom registers Alice and Bob, lets either one create
 * the direct room, can leave the other only invited, starts Bob's collector and signs Alice in.
 * Tests that leave someone invited call join later to admit them. openRoom waits until Alice's
 * session knows the room, then navigates to it. The token test works on JitsiJWTFactory directly
 * and checks its HMAC signature and claims against the server.
 */
package com.velvotro.mobile.features.call

import androidx.fragment.app.FragmentActivity
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.features.call.conference.VectorJitsiActivity
import com.velvotro.mobile.features.call.conference.jwt.JitsiJWTFactory
import com.velvotro.mobile.features.call.webrtc.CallState
import com.velvotro.mobile.features.call.webrtc.WebRtcCall
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import com.velvotro.mobile.features.crypto.appSession
import com.velvotro.mobile.features.crypto.hasText
import com.velvotro.mobile.features.crypto.signIn
import com.velvotro.mobile.features.home.room.detail.TimelineFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.openid.OpenIdToken
import org.gallarel.android.sdk.internal.crypto.sdkSession
import org.gallarel.android.sdk.internal.session.DefaultSession
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** ICE candidates, the call tiles, calls with an invited callee and Jitsi tokens, from the start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CallLastJobsTest {

    @get:Rule val homeServer = HomeServerRule()

    private val walker = AppWalker()
    /** The access tokens of the users registered, by name. */
    private val tokens = HashMap<String, String>()
    /**
     * Bob's call events are collected here on IO threads. tearDown cancels the scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Nullable rather than lateinit, so tearDown can skip closing it in the Jitsi tests, which
     * never open Bob's session.
     */
    private var bob: DefaultSession? = null
    /** Bob's side: the call events that reach him, and his call. */
    private val bobEvents = CopyOnWriteArrayList<Event>()
    /**
     * The test thread replaces this while the collector reads it, so it is volatile. While it is
     * null, events are only recorded.
     */
    @Volatile private var bobCall: WebRtcCall? = null

    @After
    fun tearDown() {
        scope.cancel()
        bob?.close()
    }

    /** Registers Alice and Bob; [creator]'s direct room invites the other, who joins unless [othersJoin] is false; Alice signs in. */
    private fun directRoom(creator: String, othersJoin: Boolean = true): String {
        // Tokens are stored by name so that join and the REST puts can later act as either user.
        tokens["alice"] = homeServer.register("alice", "wonderland")
        tokens["bob"] = homeServer.register("bob", "builder")
        // The local bob shadows the property inside this function. The collector below captures
        // this session, while the property is also set for tearDown and bobAnswers.
        val bob = homeServer.sdkSession("bob", "builder").also { bob = it }
        // Because of also, bobCall handles each event before it is appended to bobEvents.
        scope.launch { bob.callSignalingService().callEvents().collect { if (it.senderId != bob.myUserId) bobEvents += it.also { event -> bobCall?.onCallEvent(event) } } }
        // Whoever did not create the room is the one invited. For example, creator "bob" invites
        // @alice:localhost.
        val other = if (creator == "alice") "bob" else "alice"
        val body = JSONObject().put("is_direct", true).put("invite", JSONArray(listOf("@$other:localhost")))
        val roomId = homeServer.post("/_matrix/client/v3/createRoom", body, tokens[creator]).getString("room_id")
        if (othersJoin) join(other, roomId)
        walker.signIn(homeServer, "alice", "wonderland")
        return roomId
    }

    /**
     * Joins as the named user, using the token that directRoom or a test stored under that name.
     */
    private fun join(user: String, roomId: String) = homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), tokens[user])

    private fun openRoom(roomId: String) {
        // Navigation needs Alice's session to have the room, so the test waits for that first. It
        // then waits for the video call button as the sign that the room screen is up.
        walker.waitUntil(20_000) { appSession().roomService().getRoom(roomId) != null }
        (walker.current as VectorBaseActivity<*>).navigator.openRoom(walker.current, roomId)
        walker.waitUntil(10_000) { walker.hasText("Start a video call") }
    }

    /** Bob answers Alice's call once its invite reached him; Alice's screen shows it connected. */
    private fun bobAnswers(roomId: String, isVideoCall: Boolean) {
        // Takes the latest invite, so an earlier one cannot supply the call id or offer.
        walker.waitUntil(20_000) { bobEvents.any { it.type == EventType.CALL_INVITE } }
        val invite = bobEvents.last { it.type == EventType.CALL_INVITE }.content!!
        bobCall = WebRtcCall(bob!!, invite["call_id"] as String, roomId, "@alice:localhost", isOutgoing = false, isVideoCall = isVideoCall, offer = (invite["offer"] as Map<*, *>)["sdp"] as String)
        // Candidates that Alice sent before Bob's call existed were only recorded, so they are
        // replayed into the new call before it answers.
        bobEvents.filter { it.type == EventType.CALL_CANDIDATES }.forEach(bobCall!!::onCallEvent)
        bobCall!!.answer()
        walker.waitUntil(20_000) { walker.hasText("Connected") }
    }

    /** The app's calls, from the room screen's fragment. */
    private fun appCallManager(): WebRtcCallManager = (walker.current as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<TimelineFragment>().single().callManager

    @Test
    fun `a call's ICE candidates go in one m_call_candidates event each way and reach the other side's peer connection`() {
        val roomId = directRoom(creator = "bob")
        openRoom(roomId)
        walker.step("click:Start a video call")
        bobAnswers(roomId, isVideoCall = true)
        // Bob's peer connection must end up with two remote candidates, one for each media line,
        // as the assertions below check.
        walker.waitUntil(20_000) { bobCall!!.peerConnection.remoteCandidates.size == 2 }
        val sent = bobEvents.filter { it.type == EventType.CALL_CANDIDATES }
        // All of Alice's candidates must arrive batched in a single event, sent after the invite.
        assertEquals(1, sent.size)
        assertTrue(bobEvents.indexOfFirst { it.type == EventType.CALL_INVITE } < bobEvents.indexOf(sent.single()))
        assertEquals(listOf("audio", "video"), bobCall!!.peerConnection.remoteCandidates.map { it.sdpMid })
        walker.step("back")
        // Back in the room, the app's single call must also hold two remote candidates, which
        // shows that Bob's candidates reached Alice's peer connection.
        walker.waitUntil(20_000) { appCallManager().calls.value.single().peerConnection.remoteCandidates.size == 2 }
    }

    @Test
    fun `a call has one tile, its kind from its invite and its state from its answer and hang-up`() {
        val roomId = directRoom(creator = "bob")
        openRoom(roomId)
        walker.step("click:Start a video call")
        bobAnswers(roomId, isVideoCall = true)
        walker.step("back")
        walker.waitUntil(10_000) { walker.hasText("In call") }
        bobCall!!.hangUp()
        walker.waitUntil(20_000) { walker.hasText("Call ended") }
        // Call tiles are the screen texts that carry a Video call or Voice call label. Exactly one
        // tile must exist for the whole call.
        val tiles = walker.screenTexts().filter { it.contains("] Video call") || it.contains("] Voice call") }
        assertEquals(walker.screenTexts().toString(), 1, tiles.size)
        assertTrue(tiles.single().contains("Video call"))
        // Neither the in-call state nor the ringing state may remain on the tile after hang-up.
        assertFalse(walker.hasText("In call") || walker.hasText("Calling…"))
    }

    @Test
    fun `a call to a user who is only invited rings once they join, and an invite past its lifetime never rings and was missed`() {
        val roomId = directRoom(creator = "bob", othersJoin = false)
        // This invite is built by hand with a lifetime of 1 and sent by Bob through the REST API.
        // The test expects it to be past its lifetime by the time Alice joins.
        val expired = JSONObject().put("call_id", "expired").put("version", "1").put("lifetime", 1)
                .put("offer", JSONObject().put("type", "offer").put("sdp", "v=0\r\nm=audio 9 RTP/AVP 111\r\na=sendrecv"))
        // t1 is the transaction id of this send.
        homeServer.put("/_matrix/client/v3/rooms/$roomId/send/m.call.invite/t1", expired, tokens.getValue("bob"))
        bobCall = WebRtcCall(bob!!, "call-invited", roomId, "@alice:localhost", isOutgoing = true, isVideoCall = false).also { it.sendInvite() }
        walker.waitUntil(20_000) { appSession().roomService().getRoomSummaries().any { it.roomId == roomId } }
        // While Alice is only invited, the room already appears in her summaries, yet nothing may
        // ring.
        assertFalse(walker.hasText("Incoming voice call"))
        // Once Alice joins, her app sees the room's call events. Bob's live invite must ring,
        // while the expired one must not.
        join("alice", roomId)
        walker.waitUntil(20_000) { walker.hasText("Incoming voice call") }
        walker.step("click:Answer")
        walker.waitUntil(20_000) { bobCall!!.status.value.state == CallState.CONNECTED }
        bobCall!!.hangUp()
        walker.waitUntil(20_000) { walker.current !is VectorCallActivity }
        // After the answered call ends, the expired invite must still not ring.
        assertFalse(walker.screenTexts().toString(), walker.hasText("Incoming voice call"))
        openRoom(roomId)
        // In the timeline, the expired invite shows as missed and the answered call as ended.
        assertTrue(walker.screenTexts().toString(), walker.hasText("Missed call") && walker.hasText("Call ended"))
    }

    @Test
    fun `the room's one other member may be only invited for a call to be placed`() {
        // Alice creates the room here and Bob stays only invited, so the call is placed before he
        // joins. bobAnswers then waits for the invite to reach him.
        val roomId = directRoom(creator = "alice", othersJoin = false)
        openRoom(roomId)
        walker.step("click:Start a voice call")
        walker.waitUntil(20_000) { walker.current is VectorCallActivity && walker.hasText("Calling…") }
        join("bob", roomId)
        bobAnswers(roomId, isVideoCall = false)
    }

    @Test
    fun `a conference on a Jitsi server whose well-known asks for OpenID-token JWTs is joined with a token naming the user`() {
        // This test builds its own group room without directRoom, so Bob's SDK session is never
        // opened.
        tokens["alice"] = homeServer.register("alice", "wonderland")
        tokens["bob"] = homeServer.register("bob", "builder")
        val body = JSONObject().put("name", "Coffee").put("invite", JSONArray(listOf("@alice:localhost")))
        val roomId = homeServer.post("/_matrix/client/v3/createRoom", body, tokens["bob"]).getString("room_id")
        join("alice", roomId)
        // Bob, the room's creator, puts the Jitsi widget into the room state, with its conference
        // URL on the test server's base URL.
        val widget = JSONObject().put("type", "jitsi").put("url", "${homeServer.baseUrl}/coffeeconf").put("name", "Jitsi conference")
        homeServer.put("/_matrix/client/v3/rooms/$roomId/state/im.vector.modular.widgets/jitsi_1", widget, tokens.getValue("bob"))
        walker.signIn(homeServer, "alice", "wonderland")
        openRoom(roomId)
        walker.waitUntil(20_000) { walker.hasText("A conference is in progress") }
        walker.step("click:Join")
        walker.waitUntil(20_000) { walker.current is VectorJitsiActivity && walker.hasText("Coffee: joined as") }
        // The joined screen must name Alice, whom the conference token identifies.
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { "joined as" in it && "alice" in it })
    }

    @Test
    fun `a Jitsi token is signed with the OpenID token it carries, which the homeserver knows as the user's`() {
        val accessToken = homeServer.register("alice", "wonderland")
        // A real OpenID token is requested for Alice, so the server can later confirm whose token
        // it is.
        val openId = homeServer.post("/_matrix/client/v3/user/@alice:localhost/openid/request_token", JSONObject(), accessToken)
        val token = OpenIdToken(openId.getString("access_token"), "Bearer", openId.getString("matrix_server_name"), openId.getInt("expires_in"))
        // The last argument is 1_000_000L, and the exp claim checked below is 1000 + 3600. The
        // factory therefore reads this argument as milliseconds, turns it into 1000 seconds and
        // adds an hour.
        val jwt = JitsiJWTFactory().create(token, "jitsi.example", "coffeeconf", "!room:localhost", "@alice:localhost", "Alice", 1_000_000L)
        val (header, payload, signature) = jwt.split('.')
        // Recomputes HMAC-SHA256 over header.payload, keyed by the OpenID access token. The result
        // is compared as base64url without padding, the encoding that JWTs use.
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(token.accessToken.toByteArray(), "HmacSHA256")) }
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal("$header.$payload".toByteArray())), signature)
        // The payload decodes to JSON claims. The subject is the Jitsi domain, and context.matrix
        // carries the room id and the OpenID token.
        val claims = JSONObject(String(Base64.getUrlDecoder().decode(payload)))
        assertEquals("jitsi.example", claims.getString("sub"))
        assertEquals(1000L + 3600, claims.getLong("exp"))
        val matrix = claims.getJSONObject("context").getJSONObject("matrix")
        assertEquals("!room:localhost", matrix.getString("room_id"))
        // The federation userinfo endpoint, asked with the token taken from the claims, must
        // answer with Alice's id. This shows that the token inside the JWT is one the server
        // issued to her.
        val userInfo = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("${homeServer.baseUrl}/_matrix/federation/v1/openid/userinfo?access_token=${matrix.getString("token")}").build()).execute()
        assertEquals("@alice:localhost", JSONObject(userInfo.body!!.string()).getString("sub"))
    }
}
