/*
 * Tests Home from sign-in onwards. Each test first seeds the server through the HomeServerRule and
 * HomeJobs' HTTP helpers: accounts, profiles, account data, rooms, invites and messages. It then
 * signs in with HomeJobs.signIn, drives the UI with AppWalker step strings and checks both the
 * screen texts and the state behind them. That state is read from the session's room summaries or
 * from the rule's server state. Some tests write Labs and onboarding preferences before the walker
 * starts, so the new room list shows at once; roomNames reads the room rows' names in screen
 * order.
 */
package com.velvotro.mobile.features.home

import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.preference.PreferenceManager
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.features.home.HomeJobs.call
import com.velvotro.mobile.features.home.HomeJobs.createRoom
import com.velvotro.mobile.features.home.HomeJobs.hasText
import com.velvotro.mobile.features.home.HomeJobs.put
import com.velvotro.mobile.features.home.HomeJobs.send
import com.velvotro.mobile.features.home.room.detail.RoomDetailActivity
import com.velvotro.mobile.features.roomprofile.polls.detail.ui.RoomPollDetailNavigator
import com.velvotro.mobile.features.roomdirectory.roompreview.RoomPreviewActivity
import com.velvotro.mobile.features.home.room.list.home.release.ReleaseNotesPreferencesStore
import org.gallarel.android.sdk.api.session.room.notification.RoomNotificationState
import org.gallarel.android.sdk.api.util.MatrixItem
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
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** Home from the start, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {

    /**
     * A fresh server per test; register answers the new user's access token, which the seeding
     * calls below act with.
     */
    @get:Rule val homeServer = HomeServerRule()

    @Test
    fun `home shows the rooms, the drawer the user's name and avatar from its mxc URL, the user's colours and the shortcuts`() {
        val alice = homeServer.register("alice", "wonderland")
        // Encodes an 8×8 RGB image as PNG bytes; it is sent with call because put only sends JSON.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // The upload answers a content URI, which the avatar_url profile field then points to so
        // the drawer can fetch the image.
        val avatar = homeServer.call("POST", "/_matrix/media/v3/upload", png, "image/png", alice).getString("content_uri")
        homeServer.put("/_matrix/client/v3/profile/@alice:localhost/displayname", JSONObject().put("displayname", "Alice"), alice)
        homeServer.put("/_matrix/client/v3/profile/@alice:localhost/avatar_url", JSONObject().put("avatar_url", avatar), alice)
        // This account data maps a user id to a colour; the letter avatar rendered for that user
        // at 211 must take it (green).
        homeServer.put("/_matrix/client/v3/user/@alice:localhost/account_data/im.vector.setting.override_colors", JSONObject().put("@bob:localhost", "#00FF00"), alice)
        homeServer.createRoom(alice, JSONObject().put("name", "Garden"))

        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")
        walker.step("click:Rooms")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Garden"))
        // Opens the drawer, whose header shows the display name and the user id.
        walker.step("click:#homeToolbarAvatar")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Alice") && walker.hasText("@alice:localhost"))

        val home = walker.current as HomeActivity
        // The drawer avatar becomes a RoundedBitmapDrawable only once the uploaded image has been
        // fetched and drawn, so this waits for the download.
        walker.waitUntil(10_000) { home.requireViewById<ImageView>(R.id.homeDrawerAvatar).drawable is RoundedBitmapDrawable }
        assertTrue(home.requireViewById<ImageView>(R.id.homeDrawerAvatar).drawable is RoundedBitmapDrawable)
        // Renders the other user's avatar into a detached ImageView; with no avatar URL given it
        // is a LetterDrawable, whose colour must come from the override above.
        val bob = ImageView(home).also { home.avatarRenderer.render(MatrixItem.UserItem("@bob:localhost"), it) }
        assertEquals(Color.GREEN, (bob.drawable as LetterDrawable).color)
        // Garden is the only room, so the dynamic shortcuts hold exactly its label.
        assertEquals(listOf("Garden"), ShortcutManagerCompat.getDynamicShortcuts(RuntimeEnvironment.getApplication()).map { it.shortLabel.toString() })
    }

    @Test
    fun `the new room list orders the rooms by activity or name, filters them, shows unread counts and empty states, and searches by name`() {
        val alice = homeServer.register("alice", "wonderland")
        val bob = homeServer.register("bob", "builder")
        homeServer.createRoom(alice, JSONObject().put("name", "Apple"))
        // The public_chat preset lets the signed-in user join at 221 by room id without an invite.
        val zebra = homeServer.createRoom(bob, JSONObject().put("name", "Zebra").put("preset", "public_chat"))
        homeServer.post("/_matrix/client/v3/join/$zebra", JSONObject(), alice)
        // One message from the other user gives Zebra an unread count of 1 and a newer activity
        // than Apple.
        homeServer.send(bob, zebra, "Hello alice")
        // Turns on the new layout and marks its onboarding as shown, so sign-in lands straight on
        // the new room list rather than on the onboarding.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("SETTINGS_LABS_NEW_APP_LAYOUT_KEY", true)
                .putBoolean(ReleaseNotesPreferencesStore.APP_LAYOUT_ONBOARDING_SHOWN, true).commit()

        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")
        // The default order is by activity, which puts Zebra first because of its recent message.
        assertEquals(listOf("Zebra", "Apple"), walker.roomNames())
        // Both the unread badge with count 1 and the last message preview, prefixed with the
        // sender's name, must be on screen.
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().contains("[UnreadCounterBadgeView #roomUnreadCounterBadgeView] 1") && walker.hasText("bob: Hello alice"))

        // Picks A - Z in the layout sheet and turns on the filters; back closes the sheet.
        listOf("click:Layout", "click:Show filters", "click:A - Z", "back").forEach(walker::step)
        assertEquals(listOf("Apple", "Zebra"), walker.roomNames())
        walker.step("click:Unreads")
        // The Unreads filter keeps only the room with the unread message.
        assertEquals(listOf("Zebra"), walker.roomNames())
        walker.step("click:Favourites")
        // No room is a favourite, so the filter shows its empty state text instead of rows.
        assertTrue(walker.screenTexts().toString(), walker.roomNames().isEmpty() && walker.hasText("Your favourite chats will show here."))

        // The lower-case query "app" must find "Apple", so the search ignores case.
        listOf("click:Search", "type:#roomListSearchInput=app").forEach(walker::step)
        assertEquals(listOf("Apple"), walker.roomNames())
    }

    @Test
    fun `quick actions on a room set its notifications and tags, and leave it once confirmed`() {
        val alice = homeServer.register("alice", "wonderland")
        val garden = homeServer.createRoom(alice, JSONObject().put("name", "Garden"))
        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")
        walker.step("click:Rooms")
        // Room summaries are read straight from the active session, to check the tags and
        // notification states that the quick actions set.
        val rooms = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder().getActiveSession().roomService()

        listOf("longclick:Garden", "click:Favourite").forEach(walker::step)
        walker.waitUntil(10_000) { rooms.getRoomSummary(garden)?.isFavorite == true }
        // Low priority is set after Favourite, and the assertion at 256 expects Favourite to be
        // gone, so the two tags replace each other.
        listOf("longclick:Garden", "click:Low priority", "longclick:Garden", "click:Mute").forEach(walker::step)
        walker.waitUntil(10_000) { rooms.getRoomSummary(garden)?.roomNotificationState == RoomNotificationState.MUTE }
        val summary = rooms.getRoomSummary(garden)!!
        assertTrue(summary.toString(), summary.isLowPriority && !summary.isFavorite && summary.roomNotificationState == RoomNotificationState.MUTE)
        // Each notification choice replaces the last: Mute at 253, then mentions only here.
        listOf("longclick:Garden", "click:Mentions and keywords only").forEach(walker::step)
        walker.waitUntil(10_000) { rooms.getRoomSummary(garden)?.roomNotificationState == RoomNotificationState.MENTIONS_ONLY }
        assertEquals(RoomNotificationState.MENTIONS_ONLY, rooms.getRoomSummary(garden)?.roomNotificationState)

        // Leave first asks for confirmation; the second Leave click at 263 is the dialog's button.
        listOf("longclick:Garden", "click:Leave").forEach(walker::step)
        assertTrue(walker.screenTexts().toString(), walker.hasText("Are you sure you want to leave the room?"))
        walker.step("click:Leave")
        // With its only room left, the list shows the empty rooms string resource.
        assertTrue(walker.screenTexts().toString(), !walker.hasText("Garden") && walker.hasText(RuntimeEnvironment.getApplication().getString(R.string.room_list_rooms_empty)))
    }

    @Test
    fun `the invites banner opens the invites, rejecting removes one, accepting opens the room`() {
        val alice = homeServer.register("alice", "wonderland")
        val bob = homeServer.register("bob", "builder")
        // Each call creates a room owned by the other user with the given name, invites the
        // signed-in user and answers the room id.
        val invite = { name: String -> homeServer.createRoom(bob, JSONObject().put("name", name).put("invite", JSONArray().put("@alice:localhost"))) }
        invite("Attic")
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("SETTINGS_LABS_NEW_APP_LAYOUT_KEY", true)
                .putBoolean(ReleaseNotesPreferencesStore.APP_LAYOUT_ONBOARDING_SHOWN, true).commit()
        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")

        // The category title opens the invites. Rejecting the only invite must return to Home with
        // both the room and the banner gone.
        listOf("click:#roomCategoryTitleView", "click:Reject").forEach(walker::step)
        assertTrue(walker.screenTexts().toString(), walker.current is HomeActivity && !walker.hasText("Attic") && !walker.hasText("Invites (1)"))
        // An invite that arrives after sign-in reaches the app through sync and brings the banner
        // back.
        val cellar = invite("Cellar")
        walker.waitUntil(10_000) { walker.hasText("Invites (1)") }
        listOf("click:#roomCategoryTitleView", "click:Accept").forEach(walker::step)
        // Accept opens the room itself, identified by the room id extra of RoomDetailActivity's
        // intent.
        assertEquals(cellar, (walker.current as RoomDetailActivity).intent.getStringExtra(RoomPollDetailNavigator.EXTRA_ROOM_ID))
    }

    @Test
    fun `an invited room opened from the room list shows the inviter, Reject leaves it, Accept joins another and shows its timeline`() {
        val alice = homeServer.register("alice", "wonderland")
        val bob = homeServer.register("bob", "builder")
        // A display name lets the invite screen show the inviter as "Bob Builder" rather than the
        // bare id.
        homeServer.put("/_matrix/client/v3/profile/@bob:localhost/displayname", JSONObject().put("displayname", "Bob Builder"), bob)
        val invite = { name: String -> homeServer.createRoom(bob, JSONObject().put("name", name).put("invite", JSONArray().put("@alice:localhost"))) }
        val attic = invite("Attic")
        invite("Cellar")
        val porch = invite("Porch")
        // Porch is joined before sign-in so that, once left and invited to again, it still has
        // events from the earlier membership.
        homeServer.post("/_matrix/client/v3/join/$porch", JSONObject(), alice)
        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")

        // a room left and invited to again shows its old events, but its screen requests nothing by itself (older events)
        homeServer.post("/_matrix/client/v3/rooms/$porch/leave", JSONObject(), alice)
        homeServer.post("/_matrix/client/v3/rooms/$porch/invite", JSONObject().put("user_id", "@alice:localhost"), bob)
        listOf("click:Rooms", "click:Porch").forEach(walker::step)
        // This wait is expected to run out: a toast within the 5 seconds makes the next assertion
        // fail.
        walker.waitUntil(5_000) { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Accept") && ShadowToast.getTextOfLatestToast() == null)
        listOf("back", "click:Attic").forEach(walker::step)
        assertTrue(walker.screenTexts().toString(), walker.current is RoomDetailActivity && walker.hasText("Bob Builder") && walker.hasText("Accept"))
        walker.step("click:Reject")
        walker.waitUntil(10_000) { walker.current is HomeActivity }
        // Reject must reach the server, where the membership becomes "leave".
        assertEquals("leave", homeServer.server.state.rooms[attic]?.membership("@alice:localhost"))

        // Accept joins the room in place, so its timeline shows the join and the invite buttons go
        // away.
        listOf("click:Cellar", "click:Accept").forEach(walker::step)
        walker.waitUntil(10_000) { walker.hasText("alice joined the room") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("alice joined the room") && !walker.hasText("Accept"))
    }

    @Test
    fun `rooms without a name are named from their members, a new room is created from the form (closed to other servers) and opens, a taken address shows the server's error`() {
        val alice = homeServer.register("alice", "wonderland")
        // The other user takes the alias "lab" first, so the new room's address "lab" later fails
        // on the server.
        homeServer.createRoom(homeServer.register("bob", "builder"), JSONObject().put("room_alias_name", "lab"))
        // A room with no name and no other member must be shown as "Empty room"; one with an
        // invited member is named after that member.
        homeServer.createRoom(alice, JSONObject())
        homeServer.createRoom(alice, JSONObject().put("invite", JSONArray().put("@bob:localhost")))
        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")
        walker.step("click:Rooms")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Empty room") && walker.hasText("bob"))

        // Fills name, topic and address, each through its own dialog, and turns on the block on
        // other servers under advanced settings before Create.
        listOf("click:#homeNewChatButton", "click:Create a room", "click:Room name", "type:#createRoomInput=Lab", "click:OK", "click:Room topic (optional)",
                "type:#createRoomInput=Experiments", "click:OK", "click:Room settings", "click:Room address", "type:#createRoomInput=lab", "click:OK",
                "click:Show advanced settings", "click:Block anyone not part of localhost from joining this room", "click:Create")
                .forEach(walker::step)
        // The server's refusal of the taken alias is shown to the user as its error text.
        assertTrue(walker.screenTexts().toString(), walker.hasText("Room alias already taken"))
        // After OK closes the error, the form keeps its other values, so only the address changes
        // before Create succeeds and opens the room.
        listOf("click:OK", "click:Room address", "type:#createRoomInput=lab2", "click:OK", "click:Create").forEach(walker::step)

        val roomId = (walker.current as RoomDetailActivity).intent.getStringExtra(RoomPollDetailNavigator.EXTRA_ROOM_ID)!!
        val room = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder().getActiveSession().roomService().getRoomSummary(roomId)!!
        // Name, topic and public flag are read back from the session's summary of the new room.
        assertEquals(listOf("Lab", "Experiments", true), listOf(room.displayName, room.topic, room.isPublic))
        assertEquals(roomId, homeServer.server.state.aliases["#lab2:localhost"])
        // The block toggle must put m.federate false into the content of the room's create event.
        assertEquals(false, homeServer.server.state.rooms[roomId]?.stateEvent("m.room.create")?.content?.get("m.federate"))
    }

    @Test
    fun `a direct chat starts with a user found in the directory, an unknown user id shows the server's error`() {
        homeServer.register("alice", "wonderland")
        val bob = homeServer.register("bob", "builder")
        homeServer.put("/_matrix/client/v3/profile/@bob:localhost/displayname", JSONObject().put("displayname", "Bob Builder"), bob)
        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")

        // A full user id that nobody registered is offered as an action; choosing it asks the
        // server, whose error is shown.
        listOf("click:#homeNewChatButton", "click:Start a direct chat", "type:#userListSearch=@nobody:localhost", "click:#actionTitle").forEach(walker::step)
        assertTrue(walker.screenTexts().toString(), walker.hasText("Unknown user @nobody:localhost"))
        // The partial query "build" finds the user by display name in the server's user directory.
        listOf("click:OK", "type:#userListSearch=build", "click:Bob Builder").forEach(walker::step)

        val roomId = (walker.current as RoomDetailActivity).intent.getStringExtra(RoomPollDetailNavigator.EXTRA_ROOM_ID)!!
        val rooms = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder().getActiveSession().roomService()
        // isDirect turns true only after the session has processed the new room as a direct chat,
        // hence the wait.
        walker.waitUntil(10_000) { rooms.getRoomSummary(roomId)?.isDirect == true }
        assertEquals(true, rooms.getRoomSummary(roomId)?.isDirect)
        // Long.MAX_VALUE reads the membership as of the newest event: the other user is invited
        // but has not joined.
        assertEquals("invite", homeServer.server.state.rooms[roomId]?.membershipAt("@bob:localhost", Long.MAX_VALUE))
    }

    @Test
    fun `the room directory lists the public rooms of the server but explicit ones, searches them, joins one and previews another before joining`() {
        homeServer.register("alice", "wonderland")
        val bob = homeServer.register("bob", "builder")
        // Only rooms created with "visibility" "public" are listed; Secret lacks it, and NSFW
        // corner must still be left out of the list.
        val chess = homeServer.createRoom(bob, JSONObject().put("name", "Chess Club").put("topic", "Openings").put("visibility", "public").put("room_alias_name", "chess"))
        val knitting = homeServer.createRoom(bob, JSONObject().put("name", "Knitting").put("visibility", "public"))
        homeServer.createRoom(bob, JSONObject().put("name", "Secret"))
        homeServer.createRoom(bob, JSONObject().put("name", "NSFW corner").put("visibility", "public"))
        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")

        // The toast count before opening the directory; it must not change, and the latest toast's
        // text serves as the failure message.
        val toasts = ShadowToast.shownToastCount()
        listOf("click:#homeNewChatButton", "click:Explore rooms", "click:#itemRoomDirectoryName").forEach(walker::step)
        // the search that the screen itself cancels (its filter starts another) is no error to tell
        assertEquals(ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount())
        // Names are read from rows tagged itemPublicRoomName, in the order the directory lists
        // them.
        assertEquals(listOf("Chess Club", "Knitting"), walker.screenTexts().filter { "#itemPublicRoomName]" in it }.map { it.substringAfter("] ") })
        assertTrue(walker.screenTexts().toString(), walker.hasText("#chess:localhost") && walker.hasText("Openings"))
        // "open" matches only Chess Club's topic "Openings", so the filter searches topics as
        // well; Join on the row joins it at once.
        listOf("type:#publicRoomsFilter=open", "click:Join").forEach(walker::step)

        assertEquals(chess, (walker.current as RoomDetailActivity).intent.getStringExtra(RoomPollDetailNavigator.EXTRA_ROOM_ID))
        assertEquals("join", homeServer.server.state.rooms[chess]?.membershipAt("@alice:localhost", Long.MAX_VALUE))

        // Clearing the filter lists Knitting again; tapping its row opens a preview rather than
        // joining.
        listOf("back", "type:#publicRoomsFilter=", "click:Knitting").forEach(walker::step)
        assertTrue(walker.screenTexts().toString(), walker.current is RoomPreviewActivity && walker.hasText("Knitting"))
        walker.step("click:Join")
        assertEquals(knitting, (walker.current as RoomDetailActivity).intent.getStringExtra(RoomPollDetailNavigator.EXTRA_ROOM_ID))
    }

    /**
     * Room rows are matched by the exact view class and id prefix, so other texts on screen never
     * count as room names.
     */
    private fun AppWalker.roomNames() = screenTexts().filter { it.startsWith("[MaterialTextView #roomNameView]") }.map { it.substringAfter("] ") }
}
