/*
 * Covers the rest of Home: thread timelines, matrix.to links, the user's QR code, contacts found
 * through an identity server, the release notes and the analytics prompt. Most tests seed the
 * server over HTTP, sign in through HomeJobs, drive the UI with the AppWalker and check the screen
 * or the active session. The last test calls the link parsing functions directly, without the UI.
 * session() reads the active session from the app's singleton entry point and works only after
 * sign-in. openLink sends a link the way another app would, and garden() seeds the two users in a
 * public room with an alias that several tests share.
 */
package com.velvotro.mobile.features.home

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.widget.TextView
import camera.CameraPreview
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.core.ui.views.QrCodeImageView
import com.velvotro.mobile.features.analytics.store.AnalyticsStore
import com.velvotro.mobile.features.analytics.ui.consent.AnalyticsOptInActivity
import com.velvotro.mobile.features.home.HomeJobs.createRoom
import com.velvotro.mobile.features.home.HomeJobs.hasText
import com.velvotro.mobile.features.home.HomeJobs.put
import com.velvotro.mobile.features.home.HomeJobs.send
import com.velvotro.mobile.features.home.room.detail.RoomDetailActivity
import com.velvotro.mobile.features.home.room.detail.longPress
import com.velvotro.mobile.features.home.room.list.home.release.ReleaseNotesActivity
import com.velvotro.mobile.features.home.room.list.home.release.ReleaseNotesPreferencesStore
import com.velvotro.mobile.features.home.room.threads.ThreadsActivity
import com.velvotro.mobile.features.link.LinkHandlerActivity
import com.velvotro.mobile.features.matrixto.MatrixToBottomSheetViewModel
import com.velvotro.mobile.features.roomdirectory.roompreview.RoomPreviewActivity
import com.velvotro.mobile.features.roomprofile.polls.detail.ui.RoomPollDetailNavigator
import com.velvotro.mobile.features.usercode.UserCodeActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.room.timeline.SendState
import org.gallarel.android.sdk.api.util.MatrixItem
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The last of Home from the start, against the homeserver stand-in: a thread's timeline, matrix.to links, the user's code, contacts, the release notes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeLastJobsTest {

    @get:Rule val homeServer = HomeServerRule()

    /**
     * Works only after sign-in, once the holder has an active session.
     */
    private fun session() = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder().getActiveSession()

    private fun AppWalker.openLink(link: String) {
        // A VIEW intent with the link lets the app's own link handling route it, as when another
        // app opens the link.
        current.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // The condition is never true, so this is only a one-second pause for the link's screens
        // to open.
        waitUntil(1_000) { false }
    }

    /** Alice and Bob in Bob's public room Garden (alias #garden:localhost); answers Alice's and Bob's tokens and the room. */
    private fun garden(): Triple<String, String, String> {
        val alice = homeServer.register("alice", "wonderland")
        val bob = homeServer.register("bob", "builder")
        // The public_chat preset lets the signed-in user join by id without an invite, and the
        // alias name gives the room the alias the links use.
        val garden = homeServer.createRoom(bob, JSONObject().put("name", "Garden").put("preset", "public_chat").put("room_alias_name", "garden"))
        homeServer.post("/_matrix/client/v3/join/$garden", JSONObject(), alice)
        return Triple(alice, bob, garden)
    }

    @Test
    fun `a root's thread summary opens its thread, whose composer replies in the thread`() {
        val (_, bob, garden) = garden()
        val party = homeServer.send(bob, garden, "Plan the party")
        // An m.thread relation to the root's event id makes the next message a reply in that
        // thread.
        val relation = JSONObject().put("rel_type", "m.thread").put("event_id", party)
        // A fixed transaction id is enough, since this is the only message sent under it.
        val saturday = homeServer.put("/_matrix/client/v3/rooms/$garden/send/m.room.message/t1",
                JSONObject().put("msgtype", "m.text").put("body", "Saturday?").put("m.relates_to", relation), bob).getString("event_id")
        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")
        listOf("click:Rooms", "click:Garden").forEach(walker::step)
        // The main timeline shows the root with its thread summary but must not show the thread's
        // reply itself.
        walker.waitUntil(10_000) { walker.hasText("1 reply in thread") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Plan the party") && !walker.hasText("Saturday?"))

        walker.step("click:1 reply in thread")
        assertTrue(walker.current is ThreadsActivity)
        assertTrue(walker.screenTexts().toString(), walker.hasText("Thread") && walker.hasText("Plan the party") && walker.hasText("Saturday?"))
        listOf("type:#composerEditText=Sunday!", "click:Send").forEach(walker::step)
        val timeline = session().roomService().getRoom(garden)!!.timelineService()
        // Each call takes a fresh timeline snapshot and finds the message by body only once the
        // server has acknowledged it (SYNCED).
        val sunday = { runBlocking { timeline.getTimelineEventsLive().first() }.firstOrNull { it.content?.get("body") == "Sunday!" && it.sendState == SendState.SYNCED } }
        walker.waitUntil(10_000) { sunday() != null && walker.hasText("Sunday!") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Sunday!"))
        // A plain message from the thread composer points at the root with is_falling_back true,
        // and its in-reply-to is the thread's latest event, Saturday?.
        val expected = mapOf("rel_type" to "m.thread", "event_id" to party, "is_falling_back" to true, "m.in_reply_to" to mapOf("event_id" to saturday))
        assertEquals(expected, sunday()!!.root.content?.get("m.relates_to"))
        // a reply to a message of the thread stays in the thread
        walker.longPress("Saturday?")
        listOf("click:Reply", "type:#composerEditText=Count me in", "click:Send").forEach(walker::step)
        val countMeIn = { runBlocking { timeline.getTimelineEventsLive().first() }.firstOrNull { it.content?.get("body") == "Count me in" && it.sendState == SendState.SYNCED } }
        walker.waitUntil(10_000) { countMeIn() != null }
        // An explicit reply keeps the thread relation but with is_falling_back false, its
        // in-reply-to being the chosen message.
        val inThread = mapOf("rel_type" to "m.thread", "event_id" to party, "is_falling_back" to false, "m.in_reply_to" to mapOf("event_id" to saturday))
        assertEquals(inThread, countMeIn()!!.root.content?.get("m.relates_to"))

        walker.step("back")
        // Back in the room the summary counts three replies: Saturday?, Sunday! and Count me in.
        walker.waitUntil(5_000) { walker.hasText("3 replies in thread") }
        assertTrue(walker.screenTexts().toString(), walker.current is RoomDetailActivity && walker.hasText("3 replies in thread") && !walker.hasText("Sunday!"))
    }

    @Test
    fun `matrix_to links, opened or tapped in a message, open a user's sheet that starts a chat, a joined room at the event, another room's preview that joins it, a space's card that joins it`() {
        val (_, bob, garden) = garden()
        val hello = homeServer.send(bob, garden, "Hello")
        val attic = homeServer.createRoom(bob, JSONObject().put("name", "Attic").put("preset", "public_chat"))
        // The message links to a room that the signed-in user has not joined, so tapping it must
        // lead to a preview.
        homeServer.send(bob, garden, "Upstairs: https://matrix.to/#/$attic")
        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")
        // The room must be in the session before the link is opened, or it could not resolve to a
        // joined room.
        walker.waitUntil(10_000) { session().roomService().getRoom(garden) != null }

        // %23 encodes the alias's leading '#'; the segment after the room is the event, so the
        // room must open at that event.
        walker.openLink("https://matrix.to/#/%23garden:localhost/$hello?via=localhost")
        assertEquals(garden to hello, (walker.current as RoomDetailActivity).intent.let {
            it.getStringExtra(RoomPollDetailNavigator.EXTRA_ROOM_ID) to it.getStringExtra(RoomPollDetailNavigator.EXTRA_EVENT_ID)
        })
        // Waits until the message with the room link has been drawn, so the link can be tapped.
        walker.waitUntil(5_000) { walker.screenTexts().any { attic in it } }
        walker.step("link:https://matrix.to/#/$attic")
        assertTrue(walker.screenTexts().toString(), walker.current is RoomPreviewActivity && walker.hasText("Attic"))
        walker.step("click:Join")
        // After Join the room must open with its own timeline, not the text shown for a room that
        // can't be shown.
        assertTrue(walker.screenTexts().toString(), walker.current is RoomDetailActivity && walker.hasText("Attic") && !walker.hasText("This room can't be shown"))
        walker.step("back")

        // No such user exists, so the link handler shows a toast and leaves; only a non-empty text
        // is required.
        walker.openLink("https://matrix.to/#/@nobody:localhost")
        walker.waitUntil(5_000) { walker.current !is LinkHandlerActivity }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().isNotEmpty())
        walker.openLink("https://matrix.to/#/@bob:localhost")
        // A known user's link opens a sheet inside LinkHandlerActivity that shows the user id.
        assertTrue(walker.screenTexts().toString(), walker.current is LinkHandlerActivity && walker.hasText("@bob:localhost"))
        walker.step("click:Send message")
        walker.waitUntil(10_000) { walker.current is RoomDetailActivity }
        val roomId = (walker.current as RoomDetailActivity).intent.getStringExtra(RoomPollDetailNavigator.EXTRA_ROOM_ID)!!
        // Send message must end in a room marked as direct in the session.
        assertTrue(session().roomService().getRoomSummary(roomId)?.isDirect == true)

        // a space's link opens its card: Join joins it, and Home shows it
        homeServer.createRoom(bob, JSONObject().put("name", "Plaza").put("topic", "All welcome").put("preset", "public_chat")
                .put("room_alias_name", "plaza").put("creation_content", JSONObject().put("type", "m.space")))
        walker.openLink("https://matrix.to/#/%23plaza:localhost")
        // The card shows the member count (only the creator) followed by the topic.
        walker.waitUntil(5_000) { walker.hasText("1 member All welcome") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Plaza") && walker.hasText("Join"))
        walker.step("click:Join")
        // Joining a space switches Home to it, which shows in the toolbar title.
        walker.waitUntil(10_000) { walker.current.findViewById<TextView>(R.id.homeToolbarTitle)?.text == "Plaza" }
        assertTrue(walker.screenTexts().toString(), walker.current is HomeActivity && walker.hasText("Plaza"))
    }

    @Test
    fun `the drawer's My code shows the user's link as a QR code, and a scanned room link opens its card, whose Open opens the room`() {
        // Only seeds the users and the room; the tokens are not needed here.
        garden()
        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")
        listOf("click:#homeToolbarAvatar", "click:My code").forEach(walker::step)
        assertTrue(walker.screenTexts().toString(), walker.current is UserCodeActivity && walker.hasText("https://matrix.to/#/@alice:localhost"))
        // No display name was set, so the card shows the bare username.
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.endsWith("#showUserCodeCardNameText] alice") })

        // The stand-in camera shows the scanner a picture of the room's code.
        val picture = File(walker.current.cacheDir, "code.png")
        // The code picture comes from the app's own QrCodeImageView, so the scanner reads the same
        // encoding that the app draws.
        val code = (QrCodeImageView(walker.current).apply { setData("https://matrix.to/#/%23garden:localhost") }.drawable as BitmapDrawable).bitmap
        picture.outputStream().use { code.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // CameraPreview reads the picture path from this system property; it is cleared straight
        // after the scan so that nothing later picks it up.
        System.setProperty(CameraPreview.PICTURE_PROPERTY, picture.path)
        walker.step("click:Scan a QR code")
        System.clearProperty(CameraPreview.PICTURE_PROPERTY)
        walker.waitUntil(5_000) { walker.hasText("Open") }
        // The scanned room link opens a card within UserCodeActivity, showing the room's name and
        // its two members.
        assertTrue(walker.screenTexts().toString(), walker.current is UserCodeActivity && walker.hasText("Garden") && walker.hasText("2 members"))
        walker.step("click:Open")
        assertTrue(walker.screenTexts().toString(), walker.current is RoomDetailActivity && walker.hasText("Garden"))
    }

    @Test
    fun `New chat's contacts show the Matrix id that the identity server finds for a contact's address, which starts a chat`() {
        val bob = homeServer.register("bob", "builder")
        homeServer.register("alice", "wonderland")
        // Trades an OpenID token from the homeserver for an identity server token and accepts the
        // identity server's terms, answering that token.
        val identityToken = { token: String, userId: String ->
            val openId = homeServer.post("/_matrix/client/v3/user/$userId/openid/request_token", JSONObject(), token)
            homeServer.post("/_matrix/identity/v2/account/register", openId).getString("token").also { homeServer.post("/_matrix/identity/v2/terms", JSONObject(), it) }
        }
        val bobIdentity = identityToken(bob, "@bob:localhost")
        // Asks to validate an email; the server records a sent message whose text holds the
        // validation link after "open ".
        val sid = homeServer.post("/_matrix/identity/v2/validate/email/requestToken",
                JSONObject().put("client_secret", "s").put("email", "bob@example.org").put("send_attempt", 1), bobIdentity).getString("sid")
        // Fetching that link validates the address, as if its owner had followed it.
        OkHttpClient().newCall(Request.Builder().url(homeServer.server.signInState.sentMessages.last().substringAfter("open ")).build()).execute().close()
        // Binding the validated address to the other user is what lets the lookup later find
        // @bob:localhost for it.
        homeServer.post("/_matrix/client/v3/account/3pid/bind", JSONObject().put("sid", sid).put("client_secret", "s").put("id_access_token", bobIdentity), bob)
        val app = RuntimeEnvironment.getApplication()
        // Without the contacts permission the contacts screen would have nothing to read.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, object : ContentProvider() {
            // Answers the same two rows to every query; the row values fill the projection's
            // columns in order, so they rely on the app asking for these four columns in this
            // order.
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) = MatrixCursor(projection).apply {
                addRow(arrayOf(1L, "Bob", Email.CONTENT_ITEM_TYPE, "bob@example.org"))
                addRow(arrayOf(2L, "Carol", Phone.CONTENT_ITEM_TYPE, "+33 6 12 34 56 78"))
            }
            override fun onCreate() = true
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")
        // The same server also serves the identity endpoints, so it is set as the session's
        // identity server, and its terms are then accepted with the session's token.
        runBlocking { session().identityService().setNewIdentityServer(homeServer.baseUrl) }
        homeServer.post("/_matrix/identity/v2/terms", JSONObject(), runBlocking { session().identityService().getAccessToken() })

        listOf("click:#homeNewChatButton", "click:Start a direct chat", "click:Find people from your contacts").forEach(walker::step)
        // The Matrix id appears only once the identity server lookup of the contact's email has
        // answered.
        walker.waitUntil(5_000) { walker.hasText("@bob:localhost") }
        // The phone number is shown without its spaces.
        assertTrue(walker.screenTexts().toString(), walker.hasText("Bob") && walker.hasText("bob@example.org") && walker.hasText("Carol") && walker.hasText("+33612345678"))
        walker.step("click:@bob:localhost")
        walker.waitUntil(10_000) { walker.current is RoomDetailActivity }
        val roomId = (walker.current as RoomDetailActivity).intent.getStringExtra(RoomPollDetailNavigator.EXTRA_ROOM_ID)!!
        assertTrue(session().roomService().getRoomSummary(roomId)?.isDirect == true)
    }

    @Test
    fun `Labs' new layout restarts Home, which shows the release notes once, and Next walks through them to Home`() {
        homeServer.register("alice", "wonderland")
        val app = RuntimeEnvironment.getApplication()
        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")
        // Turning on the new layout in Labs restarts Home, and the release notes open first.
        listOf("click:#homeToolbarAvatar", "click:Settings", "click:Labs", "click:Enable new layout").forEach(walker::step)
        assertTrue(walker.screenTexts().toString(), walker.current is ReleaseNotesActivity && walker.hasText("Access Spaces"))
        listOf("click:Next", "click:Next").forEach(walker::step)
        // After the last Next, Home shows and the store records that the release notes were shown,
        // so they appear only once.
        assertTrue(walker.current is HomeActivity && ReleaseNotesPreferencesStore(app).isAppLayoutOnboardingShown)
        assertTrue(walker.screenTexts().toString(), walker.hasText("All chats"))
    }

    @Test
    fun `Home asks a user who hasn't answered the analytics opt-in, with the privacy policy, and keeps the answer`() {
        homeServer.register("alice", "wonderland")
        val app = RuntimeEnvironment.getApplication()
        // Resetting the asked flag makes Home prompt for analytics right after sign-in.
        AnalyticsStore(app).setDidAskUserConsent(false)
        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")
        assertTrue(walker.screenTexts().toString(), walker.current is AnalyticsOptInActivity && walker.screenTexts().any { "https://velvotro.example.org/privacy" in it })
        walker.step("click:Not now")
        val store = AnalyticsStore(app)
        // Not now must store that the user was asked while leaving consent off, and then return to
        // Home.
        assertTrue(walker.current is HomeActivity && runBlocking { store.didAskUserConsentFlow.first() && !store.userConsentFlow.first() })
    }

    @Test
    fun `a link's room may be an encoded alias, and the event after the room is read, with or without via`() {
        // The %23 is decoded back into the alias; the event segment and via parameter do not
        // change the parsed room.
        assertEquals(MatrixItem.RoomItem("#garden:localhost"), MatrixToBottomSheetViewModel.parse("https://matrix.to/#/%23garden:localhost/\$e1?via=localhost"))
        assertEquals("\$e1", MatrixToBottomSheetViewModel.eventIdOf("https://matrix.to/#/!r:localhost/\$e1?via=localhost"))
        // With no segment after the room, there is no event id.
        assertNull(MatrixToBottomSheetViewModel.eventIdOf("https://matrix.to/#/!r:localhost?via=localhost"))
    }
}
