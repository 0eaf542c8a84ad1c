/*
 * Runs the room profile and the screens it leads to through the app's own screens under
 * Robolectric, one scenario per test. Each test first calls openProfileOfNewRoom, which registers
 * alice on the rule's server, logs her in through AppWalker steps, builds the room over the
 * client-server HTTP API and opens its profile. Later steps are strings such as "click:Text",
 * "click:#viewId", "type:#viewId=value" or "back". The app learns of server changes only through
 * its own sync, so each check of changed state first polls with waitUntil. It then asserts on the
 * walker's screen texts, the session's room summary or the server's recorded state.
 */
package com.velvotro.mobile.features.roomprofile

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.features.home.HomeActivity
import com.velvotro.mobile.features.home.room.detail.RoomDetailActivity
import com.velvotro.mobile.features.invite.InviteUsersToRoomActivity
import com.velvotro.mobile.features.media.BigImageViewerActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import org.robolectric.annotation.GraphicsMode

/** The room profile and the screens it opens, from the start, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomProfileJobsTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule, and
     * so its own server, and its own walker.
     */
    @get:Rule val homeServer = HomeServerRule()

    private val walker = AppWalker()
    /**
     * A getter rather than a stored value: each read asks the app's singleton holder for whichever
     * session is active at that moment, so it is read only after the login steps have run.
     */
    private val session get() = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder().getActiveSession()

    /**
     * Screen texts carry a bracketed view label before the text, so matching on "] " plus the
     * whole text means "2 people" does not match a row reading "12 people", and a text must fill
     * its view to be found.
     */
    private fun hasText(text: String) = walker.screenTexts().any { it.endsWith("] $text") }

    /** Scrolls the screen's list to its last row (the walker clicks only what is shown). */
    private fun scrollToEnd() {
        // Assumes the current screen hosts this recycler view with an adapter set; the two !! turn
        // either absence into an immediate failure.
        val list = walker.current.findViewById<RecyclerView>(R.id.roomSettingsRecyclerView)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The condition never holds, so this only lets the walker run for 200 ms, time for the
        // list to lay out the rows at its end before the next click looks for them.
        walker.waitUntil(200) { false }
    }

    /**
     * Signs alice in from the start, lets her (or [creator]'s token, inviting her) create a room as [createBody] says,
     * lets [joiners] join it, and opens its profile.
     */
    private fun openProfileOfNewRoom(createBody: JSONObject, vararg joiners: String, creator: String? = null): String {
        // Registering alice before launch lets the login steps below succeed against the rule's
        // server.
        homeServer.register("alice", "wonderland")
        walker.launch()
        listOf(
                "click:I already have an account", "type:#chooseServerInput=${homeServer.baseUrl}", "click:Continue",
                "type:#loginInput=alice", "type:#loginPasswordInput=wonderland", "click:Continue",
        ).forEach(walker::step)
        // A creator's token comes from registering them; with no creator, alice creates the room
        // with the token of the session the login just made active.
        val creatorToken = creator?.let { homeServer.register(it, "password") } ?: session.sessionParams.accessToken
        // The invite is written into the caller's own body object, so a room created by someone
        // else lists alice as invited before her join below.
        if (creator != null) createBody.put("invite", JSONArray().put("@alice:localhost"))
        val roomId = homeServer.post("/_matrix/client/v3/createRoom", createBody, creatorToken).getString("room_id")
        if (creator != null) homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), session.sessionParams.accessToken)
        // Each joiner is registered with the same password and joins with the token that
        // registration returns.
        joiners.forEach { homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), homeServer.register(it, "password")) }
        // Waits for alice's sync to bring in the room under the requested name, so the profile
        // opens on a room the session already holds.
        walker.waitUntil(20_000) { session.roomService().getRoomSummary(roomId)?.displayName == createBody.optString("name") }
        (walker.current as VectorBaseActivity<*>).navigator.openRoomProfile(walker.current, roomId)
        // The expected count is the joiners plus alice plus the creator if any: "bob" joining
        // alice's room gives 2 people, and creator bob with no joiners also gives 2 people.
        walker.waitUntil(10_000) { walker.current is RoomProfileActivity && hasText("${joiners.size + (if (creator != null) 2 else 1)} people") }
        return roomId
    }

    @Test
    fun `the profile shows the room, copies its link, opens its screens, and leaves it after the confirmation, closing the room`() {
        // An initial m.room.encryption state event with the Megolm algorithm, which the profile
        // should report as end-to-end encrypted.
        val encryption = JSONObject().put("type", "m.room.encryption").put("content", JSONObject().put("algorithm", "m.megolm.v1.aes-sha2"))
        val roomId = openProfileOfNewRoom(
                JSONObject().put("name", "Garden").put("topic", "Roses and tulips").put("room_alias_name", "garden")
                        .put("preset", "public_chat").put("initial_state", JSONArray().put(encryption)),
                "bob",
        )
        // Captured once so a failing assertion prints every text on screen.
        val texts = walker.screenTexts().toString()
        listOf("Garden", "Roses and tulips", "#garden:localhost", "2 people", "Messages here are end-to-end encrypted").forEach {
            assertTrue("$it in $texts", hasText(it))
        }

        // People opens inside RoomProfileActivity; the absence of "Room info" is what shows the
        // member list replaced the profile.
        walker.step("click:People")
        assertTrue(walker.screenTexts().toString(), walker.current is RoomProfileActivity && !hasText("Room info"))
        walker.step("back")

        // Copy link sits near the bottom of the profile list, so it is scrolled into view before
        // the click.
        scrollToEnd()
        walker.step("click:Copy link")
        val clipboard = walker.current.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://matrix.to/#/#garden:localhost", clipboard.primaryClip!!.getItemAt(0).text)

        // the profile of the room open: leaving closes both
        walker.step("back")
        (walker.current as VectorBaseActivity<*>).navigator.openRoom(walker.current, roomId)
        walker.waitUntil(10_000) { walker.current is RoomDetailActivity }
        // The toolbar title opens the profile above the room screen; Leave room asks for
        // confirmation before anything is sent.
        listOf("click:#roomToolbarTitleView", "click:Leave room").forEach(walker::step)
        assertTrue(walker.screenTexts().toString(), hasText("Are you sure you want to leave the room?"))
        walker.step("click:Leave")
        // Landing on HomeActivity rather than on the room screen is what proves that leaving
        // closed both.
        walker.waitUntil(10_000) { walker.current is HomeActivity }
        assertTrue(walker.current.javaClass.name, walker.current is HomeActivity)
    }

    @Test
    fun `the settings change the room's avatar, name, topic, history visibility, join rule and guest access`() {
        // A private room whose only member is alice, its creator, so the settings rows below are
        // open to her.
        val roomId = openProfileOfNewRoom(JSONObject().put("name", "Garden").put("preset", "private_chat"))
        // Each edit ends with its own OK or choice click, and the edits follow one another without
        // waiting for the server in between.
        listOf(
                "click:Settings", "click:Room name", "type:#roomSettingsTextInput=Orchard", "click:OK",
                "click:Room topic", "type:#roomSettingsTextInput=Apples and pears", "click:OK",
                "click:Room history readability", "click:Anyone", "click:Room access", "click:Public", "click:Guest access",
        ).forEach(walker::step)
        // Only the guest-access change, made last, is awaited before the screen is read.
        walker.waitUntil(10_000) { hasText("Guests cannot join") }

        val texts = walker.screenTexts().toString()
        listOf("Orchard", "Apples and pears", "Anyone", "Public", "Guests cannot join").forEach { assertTrue("$it in $texts", hasText(it)) }

        walker.step("click:Room avatar")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        walker.waitUntil(200) { false }
        // A 4 by 4 pixel PNG written to the app's cache, so its width later identifies it in the
        // image viewer.
        val image = File(walker.current.cacheDir, "avatar.png")
        image.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Built to equal the intent the screen started, so Robolectric delivers the result to that
        // request.
        val picked = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        shadowOf(walker.current).receiveResult(picked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        walker.waitUntil(10_000) { session.roomService().getRoomSummary(roomId)!!.avatarUrl.startsWith("mxc://") }
        assertTrue(session.roomService().getRoomSummary(roomId)!!.avatarUrl.startsWith("mxc://"))

        // Back returns to the settings screen, whose avatar view opens the full-size viewer.
        listOf("back", "click:#roomSettingsAvatarView").forEach(walker::step)
        // Null until the viewer's image view holds a bitmap drawable, so the wait below covers the
        // time before the image is loaded.
        val shown = { (walker.current.findViewById<ImageView>(R.id.bigImageViewerImageView)?.drawable as? BitmapDrawable)?.bitmap?.width }
        walker.waitUntil(10_000) { shown() == 4 }
        assertTrue(walker.screenTexts().toString(), walker.current is BigImageViewerActivity && hasText("Orchard") && shown() == 4)
    }

    @Test
    fun `people invites those picked in the user directory and an email address through the identity server, an unknown user id shows the server's error`() {
        val roomId = openProfileOfNewRoom(JSONObject().put("name", "Garden").put("preset", "private_chat"))
        homeServer.register("bob", "password")
        // Points the session's identity server at the rule's server for the email invite;
        // runBlocking because the call suspends.
        runBlocking { session.identityService().setNewIdentityServer(homeServer.baseUrl) }
        // Typing a full user id offers it as the #actionTitle row; picking it and inviting sends
        // an invite the server rejects, as that user was never registered.
        listOf("click:People", "click:Invite people", "type:#userListSearch=@nobody:localhost", "click:#actionTitle", "click:Invite").forEach(walker::step)
        walker.waitUntil(10_000) { hasText("Unknown user @nobody:localhost") }
        assertTrue(walker.screenTexts().toString(), hasText("Unknown user @nobody:localhost"))

        // Two backs return to the member list, so the next invite starts on a new invite screen.
        listOf("back", "back", "click:Invite people", "type:#userListSearch=bob", "click:@bob:localhost").forEach(walker::step)
        // An email address offers the #inviteByEmailAddress row; its check mark shows it joined
        // the selection next to bob.
        listOf("type:#userListSearch=dan@example.org", "click:#inviteByEmailAddress").forEach(walker::step)
        assertTrue(walker.current.requireViewById<View>(R.id.inviteByEmailChecked).isShown)
        walker.step("click:Invite")
        walker.waitUntil(10_000) { walker.current !is InviteUsersToRoomActivity }
        // The toast counts bob and the email address together, 1 + 1 = 2.
        assertEquals("Invited 2 people", ShadowToast.getTextOfLatestToast())
        val room = homeServer.server.state.rooms.getValue(roomId)
        assertEquals("invite", room.membership("@bob:localhost"))
        // The email invite is recorded by the server as an m.room.third_party_invite state event,
        // not as a membership.
        assertTrue(room.currentState.values.any { it.type == "m.room.third_party_invite" })
        // Bob's row follows an Invited section label in the member list.
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().joinToString().contains("] Invited, [MaterialTextView #matrixItemTitle] bob"))
    }

    @Test
    fun `a moderator may rename the room, but not change its history visibility nor its power levels`() {
        // Bob 100 and alice 50, so alice, who opens the profile, is a moderator in bob's room.
        val levels = JSONObject().put("users", JSONObject().put("@bob:localhost", 100).put("@alice:localhost", 50))
        openProfileOfNewRoom(JSONObject().put("name", "Garden").put("power_level_content_override", levels), creator = "bob")
        walker.step("click:Settings")
        walker.step("click:Room name")
        walker.step("type:#roomSettingsTextInput=Orchard")
        walker.step("click:OK")
        walker.waitUntil(10_000) { hasText("Orchard") }
        assertTrue(walker.screenTexts().toString(), hasText("Orchard"))
        // Rows above her level are shown but disabled; the walker refuses such a click with an
        // exception whose message contains "isn't clickable", and runCatching turns it into the
        // value checked.
        assertTrue(runCatching { walker.step("click:Room history readability") }.exceptionOrNull()!!.message!!.contains("isn't clickable"))

        // Back to the profile, where the roles screen sits near the end of the list.
        walker.step("back")
        scrollToEnd()
        walker.step("click:Roles & permissions")
        walker.step("click:Show advanced settings")
        // Same check on the roles screen: a moderator sees the advanced permission rows but cannot
        // open them.
        assertTrue(runCatching { walker.step("click:Remove users") }.exceptionOrNull()!!.message!!.contains("isn't clickable"))
    }

    @Test
    fun `an admin changes the role that an action, named in words, needs`() {
        // Created by alice alone, so she holds the room's top level.
        openProfileOfNewRoom(JSONObject().put("name", "Garden"))
        scrollToEnd()
        walker.step("click:Roles & permissions")
        // Remove users is listed from the start while Change room name is not, so clicking the
        // latter fails until advanced settings are shown.
        assertTrue(walker.screenTexts().toString(), hasText("Remove users") && runCatching { walker.step("click:Change room name") }.isFailure)
        // Change room name is opened and backed out of, then Remove users is set to the Admin
        // role.
        listOf("click:Show advanced settings", "click:Change room name", "back", "click:Remove users", "click:Admin").forEach(walker::step)
        // The new role shows as the subtitle of the action's row once the power-level change has
        // synced.
        walker.waitUntil(10_000) { walker.screenTexts().joinToString().contains("Remove users, [MaterialTextView #actionSubtitle] Admin") }

        assertTrue(walker.screenTexts().toString(), walker.screenTexts().joinToString().contains("Remove users, [MaterialTextView #actionSubtitle] Admin"))
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun `the members are listed by role with the invited ones and searched, and an admin unbans a banned member`() {
        // Alice admin and bob moderator; carol and eve stay at the default level.
        val levels = JSONObject().put("users", JSONObject().put("@alice:localhost", 100).put("@bob:localhost", 50))
        val roomId = openProfileOfNewRoom(
                JSONObject().put("name", "Garden").put("preset", "public_chat").put("power_level_content_override", levels), "bob", "carol", "eve",
        )
        // Alice's token invites dave, who is registered but never joins, and bans eve, leaving
        // alice, bob and carol: 3 people.
        val token = session.sessionParams.accessToken!!
        homeServer.register("dave", "password")
        homeServer.post("/_matrix/client/v3/rooms/$roomId/invite", JSONObject().put("user_id", "@dave:localhost"), token)
        homeServer.post("/_matrix/client/v3/rooms/$roomId/ban", JSONObject().put("user_id", "@eve:localhost"), token)
        walker.waitUntil(10_000) { hasText("3 people") }

        walker.step("click:People")
        val list = walker.screenTexts().joinToString()
        // Each entry is followed by ", " in the joined text, so "] name," pins a whole entry;
        // every index must be found and rise in the listed order.
        val order = listOf("3 people", "alice", "Admin", "bob", "Moderator", "carol").map { list.indexOf("] $it,") }
        assertTrue(list, order.none { it < 0 } && order == order.sorted())
        // The invited section sits below the joined members, so the list is scrolled first; the
        // taller h1000dp screen set on this test keeps more rows in view.
        scrollToEnd()
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().joinToString().contains("] Invited, [MaterialTextView #matrixItemTitle] dave"))
        // The search ignores case: "CAR" keeps only carol and the count drops to 1 person.
        walker.step("type:#roomSettingsSearchView=CAR")
        assertTrue(walker.screenTexts().toString(), hasText("1 person") && hasText("carol") && !hasText("bob"))

        // Back returns to the profile, whose Banned users screen lists eve alone.
        listOf("back", "click:Banned users").forEach(walker::step)
        assertTrue(walker.screenTexts().toString(), hasText("1 banned user") && hasText("eve"))
        // Clicking eve opens her entry with an Unban action; once the server accepts it, the count
        // reads 0 banned users.
        listOf("click:eve", "click:Unban").forEach(walker::step)
        walker.waitUntil(10_000) { hasText("0 banned users") }
        assertTrue(walker.screenTexts().toString(), hasText("0 banned users"))
    }

    @Test
    fun `an unban that the server refuses, the member being unbanned meanwhile by another admin, shows the server's error`() {
        // Alice and bob are both admins, so either may unban.
        val levels = JSONObject().put("users", JSONObject().put("@alice:localhost", 100).put("@bob:localhost", 100))
        val roomId = openProfileOfNewRoom(
                JSONObject().put("name", "Garden").put("preset", "public_chat").put("power_level_content_override", levels), "bob", "eve",
        )
        val eve = JSONObject().put("user_id", "@eve:localhost")
        // Only eve is banned, leaving alice and bob: 2 people.
        homeServer.post("/_matrix/client/v3/rooms/$roomId/ban", eve, session.sessionParams.accessToken)
        walker.waitUntil(10_000) { hasText("2 people") }
        // Eve's entry is opened before bob unbans her, so alice's screen still offers Unban when
        // she clicks it.
        listOf("click:Banned users", "click:eve").forEach(walker::step)
        // A password login for bob over the API gives a second token without touching alice's
        // session.
        val login = JSONObject().put("type", "m.login.password").put("password", "password")
                .put("identifier", JSONObject().put("type", "m.id.user").put("user", "bob"))
        homeServer.post("/_matrix/client/v3/rooms/$roomId/unban", eve, homeServer.post("/_matrix/client/v3/login", login).getString("access_token"))
        walker.step("click:Unban")
        // The server's refusal text is shown as it is.
        walker.waitUntil(10_000) { hasText("@eve:localhost is not banned") }

        assertTrue(walker.screenTexts().toString(), hasText("@eve:localhost is not banned"))
    }

    /** Clicks the address's row (a step can't: it takes a leading `#` for an id). */
    private fun clickAlias(alias: String) {
        // Matches on the #actionTitle text among the rows laid out now; last picks the lowest such
        // row, since an address can show both as main address and further down, and throws if none
        // is shown.
        val list = walker.current.findViewById<RecyclerView>(R.id.roomSettingsRecyclerView)!!
        (0 until list.childCount).map { list.getChildAt(it) }.last { row ->
            row.findViewById<android.widget.TextView>(R.id.actionTitle)?.text?.toString() == alias
        }.performClick()
        // Waits until the row's options, which include Delete, are shown.
        walker.waitUntil(2_000) { hasText("Delete") }
    }

    @Test
    fun `the addresses screen adds a local address, makes it the main one, deletes one, publishes the room, and shows a taken address's error`() {
        // Creating the room with room_alias_name makes #garden:localhost a local address.
        val roomId = openProfileOfNewRoom(JSONObject().put("name", "Garden").put("preset", "public_chat").put("room_alias_name", "garden"))
        // Listing the alias as its own alt alias makes it appear twice on the addresses screen.
        homeServer.put("/_matrix/client/v3/rooms/$roomId/state/m.room.canonical_alias/", JSONObject().put("alias", "#garden:localhost")
                .put("alt_aliases", JSONArray().put("#garden:localhost")), session.sessionParams.accessToken!!)
        // Waits until the session has synced the event with alt_aliases before the screen is
        // opened.
        walker.waitUntil(10_000) { session.roomService().getRoom(roomId)?.getStateEvent("m.room.canonical_alias")?.content?.containsKey("alt_aliases") == true }
        scrollToEnd()
        walker.step("click:Published addresses")
        walker.waitUntil(10_000) { hasText("Not published") && hasText("Add address") }
        // Two rows: the main address and the same alias among the published ones.
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().count { it.endsWith("] #garden:localhost") } == 2)

        listOf("type:#roomSettingsSearchView=my garden", "click:Add address").forEach(walker::step)
        // The space is rejected on the device before any request, so the server still holds only
        // the one alias.
        assertTrue(walker.screenTexts().toString(), hasText("Some characters are not allowed: a space, : or #") && homeServer.server.state.aliases.size == 1)
        listOf("type:#roomSettingsSearchView=garden", "click:Add address").forEach(walker::step)
        // "garden" passes the local check and reaches the server, which refuses it as already
        // taken.
        walker.waitUntil(10_000) { hasText("Room alias #garden:localhost already exists") }
        assertTrue(walker.screenTexts().toString(), hasText("Room alias #garden:localhost already exists"))
        // Back dismisses the error before the next address is typed.
        listOf("back", "type:#roomSettingsSearchView=orchard", "click:Add address").forEach(walker::step)
        walker.waitUntil(10_000) { hasText("#orchard:localhost") }
        clickAlias("#orchard:localhost")
        walker.step("click:Set as main address")
        // Orchard now shows twice, as main address and in the address list.
        walker.waitUntil(10_000) { walker.screenTexts().count { it.endsWith("] #orchard:localhost") } == 2 }
        // the other published addresses stay
        assertEquals(listOf("#garden:localhost"), homeServer.server.state.rooms[roomId]?.stateEvent("m.room.canonical_alias")?.content?.get("alt_aliases"))
        // Deleting garden removes its row; publishing then adds the room to the room directory.
        clickAlias("#garden:localhost")
        listOf("click:Delete", "click:Publish this room in the room directory").forEach(walker::step)
        walker.waitUntil(10_000) { !hasText("#garden:localhost") && hasText("Published") }

        assertTrue(walker.screenTexts().toString(), !hasText("#garden:localhost") && hasText("Published"))
        // The directory is read with alice's token; the room is its only expected entry, carrying
        // orchard as canonical alias.
        val published = homeServer.post("/_matrix/client/v3/publicRooms", JSONObject(), session.sessionParams.accessToken).getJSONArray("chunk")
        assertEquals(roomId, published.getJSONObject(0).getString("room_id"))
        assertEquals("#orchard:localhost", published.getJSONObject(0).getString("canonical_alias"))
    }

    @Test
    fun `the poll history lists the active and ended polls, those before the synced ones fetched, and opens a poll's details`() {
        // The room gets an ended poll, 25 plain messages and then an active poll with a vote, in
        // that order.
        val roomId = openProfileOfNewRoom(JSONObject().put("name", "Garden"))
        val token = session.sessionParams.accessToken!!
        // Sends a poll of the given event type, whose content key, named after the same type,
        // holds the question and one answer "a"; each transaction id keeps its PUT distinct, and
        // the new event id is returned.
        fun poll(txn: String, question: String, type: String) = homeServer.put("/_matrix/client/v3/rooms/$roomId/send/$type/$txn", JSONObject(
                """{"body":"$question","$type":{"question":{"m.text":"$question"},"answers":[{"id":"a","m.text":"Pizza"}]}}"""), token)
                .getString("event_id")
        val lunch = poll("p1", "Lunch?", "org.gallarel.msc3381.poll.start")
        // An end event referencing lunch, so lunch belongs under Past polls.
        homeServer.put("/_matrix/client/v3/rooms/$roomId/send/org.gallarel.msc3381.poll.end/e1",
                JSONObject().put("m.relates_to", JSONObject().put("rel_type", "m.reference").put("event_id", lunch)), token)
        // 25 messages sent after lunch push it further back in the timeline, so the poll history
        // reaches it by fetching older events.
        repeat(25) { homeServer.put("/_matrix/client/v3/rooms/$roomId/send/m.room.message/m$it", JSONObject().put("msgtype", "m.text").put("body", "chat $it"), token) }
        // a poll and its vote under the stable types
        val dinner = poll("p2", "Dinner?", "m.poll.start")
        // A vote for answer a on dinner, under the stable response type.
        homeServer.put("/_matrix/client/v3/rooms/$roomId/send/m.poll.response/r1", JSONObject().put("m.relates_to",
                JSONObject().put("rel_type", "m.reference").put("event_id", dinner)).put("m.response", JSONObject().put("answers", JSONArray().put("a"))), token)
        // Waits until the session has aggregated the vote onto dinner's event.
        walker.waitUntil(10_000) { session.roomService().getRoom(roomId)?.timelineService()?.getTimelineEvent(dinner)?.pollVotes?.isNotEmpty() == true }

        scrollToEnd()
        walker.step("click:Poll history")
        walker.waitUntil(10_000) { hasText("Displaying polls for the past 30 days") && hasText("Dinner?") }
        // Lunch has ended, so the active tab leaves it out.
        assertTrue(walker.screenTexts().toString(), hasText("Dinner?") && !hasText("Lunch?"))
        walker.step("click:Dinner?")
        // The details screen counts dinner's single vote.
        assertTrue(walker.screenTexts().toString(), hasText("Based on 1 vote"))
        walker.step("back")
        walker.step("click:Past polls")
        // Lunch appears on the Past polls tab; the wait covers any fetch of older events.
        walker.waitUntil(5_000) { hasText("Lunch?") }
        walker.step("click:Lunch?")
        assertTrue(walker.screenTexts().toString(), walker.current.javaClass.simpleName == "RoomPollDetailActivity" && hasText("Lunch?"))
    }

    @Test
    fun `the notification settings set the room's push rule to mentions and keywords, mute, then all messages`() {
        val roomId = openProfileOfNewRoom(JSONObject().put("name", "Garden").put("preset", "private_chat"))
        scrollToEnd()
        walker.step("click:Notifications")
        walker.waitUntil(5_000) { hasText("Mentions & keywords") }
        // The room summary's notification state names expected after each choice, in click order.
        val expected = listOf("MENTIONS_ONLY", "MUTE", "ALL_MESSAGES")
        // Each choice is clicked and awaited before the next, and the state read after each wait
        // is collected for the comparison below.
        val states = listOf("Mentions & keywords", "None", "All messages").zip(expected).map { (choice, state) ->
            walker.step("click:$choice")
            walker.waitUntil(10_000) { session.roomService().getRoomSummary(roomId)!!.roomNotificationState.name == state }
            session.roomService().getRoomSummary(roomId)!!.roomNotificationState.name
        }

        assertEquals(expected, states)
    }
}
