/*
 * Runs the room screen from sign-in through real UI steps against HomeServerRule, in the room
 * CoffeeRoom prepares. open() returns a walker already inside the room, and bobSends posts as Bob
 * with bobToken. Each test changes the room from Bob's side or through alice's composer and menus,
 * waits for sync with waitUntil, and reads the result from screenTexts(). Dialogs that block later
 * steps are closed through ShadowDialog. The upgrade test also reads the server's own state and
 * the app session to learn which room ids to expect.
 */
package com.velvotro.mobile.features.home.room.detail

import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.features.crypto.appSession
import com.velvotro.mobile.features.home.room.detail.search.SearchActivity
import com.velvotro.mobile.features.roomprofile.polls.detail.ui.RoomPollDetailNavigator
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The jobs of the room screen, from the start, against the homeserver stand-in; Bob's room "Coffee", Bob talks by plain HTTP. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomScreenJobsTest {

    /**
     * This is declared before coffee, so it is set before CoffeeRoom receives it. JUnit builds
     * both again for every test.
     */
    @get:Rule val homeServer = HomeServerRule()

    private val coffee = CoffeeRoom(homeServer)

    private fun openRoom() = coffee.open()

    private fun bobSends(body: String) = coffee.bobSends(body)

    @Test
    fun `opening a room shows its name, topic and timeline, and what the other user sends next`() {
        val walker = openRoom()
        bobSends("Coffee at ten?")
        walker.waitUntil(10_000) { walker.hasText("Coffee at ten?") }
        val texts = walker.screenTexts()
        // The name, the topic, alice's join and "Hello Alice" are all on screen before the test
        // sends anything, so open() must leave them in the room.
        listOf("Coffee", "All about coffee", "alice joined the room", "Hello Alice", "Coffee at ten?").forEach { assertTrue(texts.toString(), walker.hasText(it)) }
        // one header for Bob's two messages in a row
        assertTrue(texts.toString(), texts.count { it.endsWith("] bob") } == 1)
        // the space between two formatted words stays
        coffee.bobSends("", content = JSONObject().put("msgtype", "m.text").put("body", "both words").put("format", "org.gallarel.custom.html")
                .put("formatted_body", "<strong>both</strong> <em>words</em>"))
        // The wait matches "words" alone, so it ends once the message shows in any form. The next
        // assertion then demands the space between the two words.
        walker.waitUntil(10_000) { walker.screenTexts().any { it.contains("words") } }
        assertTrue(walker.screenTexts().toString(), walker.hasText("both words"))

        // Bob's live location share: loading until its first beacon, then live
        val info = JSONObject().put("live", true).put("timeout", 600_000).put("org.gallarel.msc3488.ts", System.currentTimeMillis())
        // beacon_info is a state event keyed by Bob's user id. Its event_id is what the beacon
        // below must point to.
        val infoId = homeServer.put("/_matrix/client/v3/rooms/${coffee.roomId}/state/org.gallarel.msc3672.beacon_info/@bob:localhost", info, coffee.bobToken).getString("event_id")
        walker.waitUntil(10_000) { walker.hasText("Loading live location…") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Loading live location…"))
        // The beacon points to infoId through an m.reference relation. Receiving it should turn
        // the share from loading to live.
        coffee.bobSends("", "org.gallarel.msc3672.beacon", JSONObject().put("m.relates_to", JSONObject().put("rel_type", "m.reference").put("event_id", infoId))
                .put("org.gallarel.msc3488.location", JSONObject().put("uri", "geo:48.85,2.35")))
        walker.waitUntil(10_000) { walker.screenTexts().any { it.contains("] Live until ") } }
        assertTrue(walker.screenTexts().toString(), !walker.hasText("Loading live location…"))
    }

    @Test
    fun `the other user's typing shows, composing sends markdown, an emote, a rainbow and commands, and a wrong command shows its error`() {
        val walker = openRoom()
        // Bob's typing is set from the server side with a 30-second timeout, longer than the wait
        // that checks for it.
        homeServer.put("/_matrix/client/v3/rooms/${coffee.roomId}/typing/@bob:localhost", JSONObject().put("typing", true).put("timeout", 30_000), coffee.bobToken)
        walker.waitUntil(10_000) { walker.screenTexts().any { it.endsWith("#typingUserText] bob is typing…") } }
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.endsWith("#typingUserText] bob is typing…") })
        // steps runs the commands in order. The markdown message must show without its asterisks.
        // "/me" turns into the emote "* alice waves". The "/rainbow" message is found by its plain
        // text "colours".
        walker.steps("type:#composerEditText=**bold** and https://example.org", "click:Send", "type:#composerEditText=/me waves", "click:Send",
                "type:#composerEditText=/rainbow colours", "click:Send")
        // The wait is on the last message sent, and all three are checked after it.
        walker.waitUntil(10_000) { walker.hasText("colours") }
        listOf("bold and https://example.org", "* alice waves", "colours").forEach { assertTrue(walker.screenTexts().toString(), walker.hasText(it)) }
        walker.steps("type:#composerEditText=/foo", "click:Send")
        // An unknown command is not sent. Its error dialog has to be closed with OK before the
        // composer can be used again.
        assertTrue(walker.screenTexts().toString(), walker.hasText("Unrecognized command: /foo"))
        walker.steps("click:OK", "type:#composerEditText=/nick", "click:Send")
        // "/nick" with no name is refused as missing parameters.
        assertTrue(walker.screenTexts().toString(), walker.hasText("The command \"/nick\" needs more parameters, or some parameters are incorrect."))
        walker.steps("click:OK", "type:#composerEditText=/nick Alicia", "click:Send")
        // A valid "/nick" changes alice's display name, and the timeline shows the change as a
        // room event.
        walker.waitUntil(10_000) { walker.hasText("alice changed their display name to Alicia") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("alice changed their display name to Alicia"))
    }

    @Test
    fun `message actions reply, edit, react and remove own messages, and another's message can't be removed`() {
        val walker = openRoom()
        walker.longPress("Hello Alice")
        // Another user's message offers no Remove action.
        assertFalse(walker.screenTexts().toString(), walker.hasText("Remove"))
        walker.step("click:Reply")
        // Reply mode shows a "Replying to bob" header and quotes the message in the composer's
        // related-content view.
        assertTrue(walker.screenTexts().toString(), walker.hasText("Replying to bob") && walker.screenTexts().any { it.endsWith("#composerRelatedMessageContent] Hello Alice") })
        walker.steps("type:#composerEditText=Morning", "click:Send")
        walker.waitUntil(10_000) { walker.hasText("Morning") }
        walker.steps("type:#composerEditText=Oops", "click:Send")
        walker.waitUntil(10_000) { walker.hasText("Oops") }
        walker.longPress("Oops")
        // Remove asks for a reason. Afterwards the message is shown as "Message deleted".
        walker.steps("click:Remove", "type:#reasonInput=typo", "click:OK")
        walker.waitUntil(10_000) { walker.hasText("Message deleted") }
        walker.longPress("Morning")
        walker.steps("click:Edit", "type:#composerEditText=Good morning", "click:Send")
        walker.waitUntil(10_000) { walker.hasText("Good morning (edited)") }
        walker.longPress("Good morning (edited)")
        walker.step("click:View edit history")
        // The history dialog has one #headerText entry per version, so the test waits until both
        // have rendered before reading them.
        walker.waitUntil(10_000) { walker.screenTexts().count { it.contains("#headerText") } >= 2 }
        val versions = walker.screenTexts().filter { it.contains("#headerText") }
        // The oldest version comes first: the original "Morning", then the edit "Good morning".
        assertTrue(versions.toString(), versions.size == 2 && versions[0].endsWith(" Morning") && versions[1].endsWith(" Good morning"))
        // The history is a dialog. Closing it lets the next long press reach the timeline.
        ShadowDialog.getLatestDialog().dismiss()
        walker.longPress("Hello Alice")
        walker.steps("click:👍")
        // The quick 👍 adds a reaction button counting 1, and the removed message still shows as
        // deleted.
        walker.waitUntil(10_000) { walker.hasText("👍 1") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("👍 1") && walker.hasText("Message deleted"))
        // the reaction's button takes the user's reaction back
        walker.step("click:👍 1")
        // Clicking the button takes alice's own reaction back. After that, neither the button nor
        // a raw "Event of type m.reaction" fallback may show.
        walker.waitUntil(10_000) { !walker.hasText("👍 1") }
        assertFalse(walker.screenTexts().toString(), walker.hasText("👍 1") || walker.hasText("Event of type m.reaction"))
    }

    @Test
    fun `searching the room lists the matching messages, and no match shows the empty state`() {
        val walker = openRoom()
        bobSends("Coffee at ten?")
        walker.steps("click:Search", "type:#searchInput=ten", "click:#searchButton")
        walker.waitUntil(10_000) { walker.screenTexts().any { it.endsWith("Coffee at ten?") } }
        // The search opens SearchActivity, and the query runs when the search button is clicked.
        assertTrue(walker.screenTexts().toString(), walker.current is SearchActivity && walker.screenTexts().any { it.endsWith("Coffee at ten?") })
        // A second query in the same screen replaces the earlier results.
        walker.steps("type:#searchInput=tea", "click:#searchButton")
        walker.waitUntil(10_000) { walker.hasText("No results") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("No results") && walker.screenTexts().none { it.endsWith("Coffee at ten?") })
    }

    @Test
    fun `upgrading needs the power, and the replaced room leads to the new one, at once when the user upgraded it`() {
        val walker = openRoom()
        // alice lacks the power to upgrade, so the command is refused with a dialog rather than
        // the confirmation seen later.
        walker.steps("type:#composerEditText=/upgraderoom 10", "click:Send")
        assertTrue(walker.screenTexts().toString(), walker.hasText("You don't have permission to upgrade this room"))
        ShadowDialog.getLatestDialog().dismiss()
        // a public room, which Alice may join after the upgrade without an invite
        homeServer.put("/_matrix/client/v3/rooms/${coffee.roomId}/state/m.room.join_rules/", JSONObject().put("join_rule", "public"), coffee.bobToken)
        // Bob upgrades through the API. The response's replacement_room is the new room's id.
        val newRoomId = homeServer.post("/_matrix/client/v3/rooms/${coffee.roomId}/upgrade", JSONObject().put("new_version", "10"), coffee.bobToken).getString("replacement_room")
        // The old room gets a tombstone, shown as a banner ending "Tap to go to the new room."
        walker.waitUntil(10_000) { walker.screenTexts().any { it.endsWith("Tap to go to the new room.") } }
        // The banner opens the tombstone sheet, and its "Join the new room" action leads to the
        // new room.
        walker.steps("click:This room has been replaced and is no longer active. Tap to go to the new room.", "click:Join the new room")
        // The open room is recognised by the room-id extra on the current activity's intent, read
        // with the key RoomPollDetailNavigator.EXTRA_ROOM_ID.
        walker.waitUntil(10_000) { walker.current.intent.getStringExtra(RoomPollDetailNavigator.EXTRA_ROOM_ID) == newRoomId }
        assertTrue(walker.screenTexts().toString(), walker.current.intent.getStringExtra(RoomPollDetailNavigator.EXTRA_ROOM_ID) == newRoomId)

        // made an admin there, Alice upgrades the new room herself: it stays and shows its tombstone, which opens the newest room at once
        val levels = homeServer.get("/_matrix/client/v3/rooms/$newRoomId/state/m.room.power_levels/", coffee.bobToken)
        // The new room's power levels are read and written back with alice set to 100 under users.
        // All the other entries stay as they were.
        homeServer.put("/_matrix/client/v3/rooms/$newRoomId/state/m.room.power_levels/", levels.put("users", levels.getJSONObject("users").put("@alice:localhost", 100)), coffee.bobToken)
        // The test waits until the synced power levels let alice upgrade. Otherwise the command
        // would be refused as before.
        walker.waitUntil(10_000) { appSession().roomService().getRoom(newRoomId)!!.roomVersionService().userMayUpgradeRoom("@alice:localhost") }
        // With permission, "/upgraderoom" asks for confirmation, and Upgrade carries it out.
        walker.steps("type:#composerEditText=/upgraderoom 11", "click:Send", "click:Upgrade")
        walker.waitUntil(10_000) { walker.screenTexts().any { it.endsWith("Tap to go to the new room.") } }
        // After her own upgrade, the screen still shows newRoomId, now with its tombstone banner.
        assertTrue(walker.screenTexts().toString(), walker.current.intent.getStringExtra(RoomPollDetailNavigator.EXTRA_ROOM_ID) == newRoomId)
        // This time the tap leads straight to the newest room, with no join step.
        walker.step("click:This room has been replaced and is no longer active. Tap to go to the new room.")
        // The newest room id comes from the server's own state: the tombstone's replacement_room
        // in newRoomId. getValue and !! throw if the room or the tombstone is missing.
        val newestRoomId = homeServer.server.state.rooms.getValue(newRoomId).stateEvent("m.room.tombstone")!!.content["replacement_room"]
        walker.waitUntil(10_000) { walker.current.intent.getStringExtra(RoomPollDetailNavigator.EXTRA_ROOM_ID) == newestRoomId }
        assertTrue(walker.screenTexts().toString(), walker.current.intent.getStringExtra(RoomPollDetailNavigator.EXTRA_ROOM_ID) == newestRoomId)
    }
}
