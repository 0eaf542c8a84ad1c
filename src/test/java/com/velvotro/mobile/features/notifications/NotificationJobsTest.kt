/*
 * Runs the signed-in app session through real syncs against a homeserver provided by a JUnit rule,
 * and checks which notifications the Robolectric notification manager holds after each step. In
 * the first test, two accounts are registered over HTTP. Only alice signs in through the AppWalker
 * UI, and bob acts purely through client-API calls made with his token. Every step polls with
 * walker.waitUntil until the server, the session or the shadow manager shows the change, and only
 * then asserts. The second test has no UI: it builds a DefaultPushRuleService over a bare
 * SessionStore, collects its push events into a list, and swaps the stored push rules between
 * handcrafted sync responses.
 */
package com.velvotro.mobile.features.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.features.crypto.appSession
import com.velvotro.mobile.features.crypto.signIn
import com.velvotro.mobile.features.home.room.detail.RoomDetailActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.failure.GlobalError
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.pushrules.PushEvent
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.session.RoomData
import org.gallarel.android.sdk.internal.session.SessionStore
import org.gallarel.android.sdk.internal.session.pushrules.DefaultPushRuleService
import org.gallarel.android.sdk.internal.session.pushrules.PushRulesAPI
import org.gallarel.android.sdk.internal.session.sync.model.EventList
import org.gallarel.android.sdk.internal.session.sync.model.InvitedRoomSync
import org.gallarel.android.sdk.internal.session.sync.model.RoomSync
import org.gallarel.android.sdk.internal.session.sync.model.RoomSyncTimeline
import org.gallarel.android.sdk.internal.session.sync.model.RoomsSyncResponse
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import org.json.JSONArray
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

/** Drawer notifications from the session's sync and push rules, from the start, against the homeserver stand-in; Bob acts by plain HTTP. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationJobsTest {

    @get:Rule val homeServer = HomeServerRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Robolectric shadow of the system notification manager. Looking up a notification by tag and
     * id reads what the app has posted, so notifications can be checked without any UI.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    /**
     * Counter for the transaction ids in send URLs. txn++ is read before it increments, so the
     * first send uses t0 and no two sends share an id.
     */
    private var txn = 0

    /**
     * Room message notifications use the room id as tag and one shared id, so the tag alone tells
     * rooms apart; null means no notification is showing for that room.
     */
    private fun room(roomId: String): Notification? = notifications.getNotification(roomId, NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID)

    /**
     * Flattens the MessagingStyle messages to "name: text" strings so whole lists can be compared.
     * The !! fails the test if the notification has no messaging style.
     */
    private fun Notification.messages() = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(this)!!.messages.map { "${it.person?.name}: ${it.text}" }

    @Test
    fun `push rules and this device's setting are brought in line, messages and invites of others notify by room, none for the room on screen nor from ignored users, reply, mark as read and tap work`() {
        val aliceToken = homeServer.register("alice", "wonderland")
        val bobToken = homeServer.register("bob", "builder")
        // Every room bob creates invites alice, so each new room first reaches her as an invite.
        fun bobCreates(name: String) = homeServer.post("/_matrix/client/v3/createRoom",
                JSONObject().put("name", name).put("invite", JSONArray().put("@alice:localhost")), bobToken).getString("room_id")
        fun bobSends(roomId: String, body: String) = homeServer.put("/_matrix/client/v3/rooms/$roomId/send/m.room.message/t${txn++}",
                JSONObject().put("msgtype", "m.text").put("body", body), bobToken)
        val roomId = bobCreates("Coffee")
        // Alice joins before signing in, so her first sync already lists Coffee as a joined room.
        homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), aliceToken)
        // another client switched off the encrypted twin of the message rule alone
        homeServer.put("/_matrix/client/v3/pushrules/global/underride/.m.rule.encrypted/enabled", JSONObject().put("enabled", false), aliceToken)
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        val session = appSession()
        // Waits for both the room and a completed first sync, because the rule and setting checks
        // below depend on what the app does after that sync.
        walker.waitUntil(20_000) { session.roomService().getRoom(roomId) != null && session.syncService().hasAlreadySynced() }

        // once synced, the rule follows its twin again, and this device (syncing in the background) publishes its setting
        fun encryptedRule() = homeServer.get("/_matrix/client/v3/pushrules/", aliceToken).getJSONObject("global").getJSONArray("underride")
                .let { rules -> (0 until rules.length()).map(rules::getJSONObject).first { it.getString("rule_id") == ".m.rule.encrypted" } }
        // The account-data type ends with this device's id, so each device of the account has its
        // own entry.
        val setting = "/_matrix/client/v3/user/@alice:localhost/account_data/org.matrix.msc3890.local_notification_settings.${session.sessionParams.deviceId}"
        // Polls the server rather than the app, since both changes are writes the app makes after
        // syncing.
        walker.waitUntil(10_000) { encryptedRule().getBoolean("enabled") && homeServer.get(setting, aliceToken).has("is_silenced") }
        assertTrue(encryptedRule().getBoolean("enabled"))
        assertEquals(false, homeServer.get(setting, aliceToken).getBoolean("is_silenced"))
        // Exactly the noisy and silent channels exist; comparing sets ignores the order in which
        // they were created.
        assertEquals(setOf(NotificationUtils.NOISY_CHANNEL_ID, NotificationUtils.SILENT_CHANNEL_ID), notifications.notificationChannels.map { it.id }.toSet())

        // a message of Bob and an invite notify, each under its room, with the summary
        bobSends(roomId, "Coffee at ten?")
        val teaId = bobCreates("Tea")
        // The invite notification uses the invited room's id as tag and a separate id from message
        // notifications.
        walker.waitUntil(10_000) { room(roomId) != null && notifications.getNotification(teaId, NotificationRenderer.ROOM_INVITATION_NOTIFICATION_ID) != null }
        assertEquals(listOf("bob: Coffee at ten?"), room(roomId)!!.messages())
        val invite = notifications.getNotification(teaId, NotificationRenderer.ROOM_INVITATION_NOTIFICATION_ID)
        assertEquals("bob invited you", invite.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The summary notification is posted with a null tag.
        assertTrue(notifications.getNotification(null, NotificationRenderer.SUMMARY_NOTIFICATION_ID) != null)
        // a media's body says what it is, as the room list does
        homeServer.put("/_matrix/client/v3/rooms/$roomId/send/m.room.message/t${txn++}",
                JSONObject().put("msgtype", "m.image").put("body", "beans.png").put("url", "mxc://localhost/beans"), bobToken)
        // Waits until the list holds two messages, which shows the image was added to the same
        // room notification rather than posted as a new one.
        walker.waitUntil(10_000) { room(roomId)?.messages()?.size == 2 }
        assertEquals(listOf("bob: Coffee at ten?", "bob: Image"), room(roomId)!!.messages())

        // reply from the notification: sent to the room, the room's notification cleared
        val reply = room(roomId)!!.actions.first { it.remoteInputs != null }
        val results = Bundle().apply { putCharSequence(NotificationUtils.KEY_TEXT_REPLY, "Yes please") }
        // Fills the intent the way the system does after the user types, under the key the app
        // reads.
        val fillIn = Intent().also { android.app.RemoteInput.addResultsToIntent(reply.remoteInputs, it, results) }
        reply.actionIntent.send(app, 0, fillIn)
        // The room summary's latest previewable event shows that the reply went through the
        // session to the room.
        walker.waitUntil(10_000) { session.roomService().getRoomSummary(roomId)?.latestPreviewableEvent?.content?.get("body") == "Yes please" }
        assertNull(room(roomId))

        // mark as read: the read marker goes to the homeserver, the notification goes
        bobSends(roomId, "See you")
        walker.waitUntil(10_000) { room(roomId) != null }
        room(roomId)!!.actions.first { it.remoteInputs == null }.actionIntent.send()
        val room = session.roomService().getRoom(roomId)!!
        // Blocks the test thread for the first emission of the live timeline, so each call returns
        // a fresh snapshot.
        fun timeline() = runBlocking { room.timelineService().getTimelineEventsLive().first() }
        // The read receipt has to reach the last timeline event, which is bob's "See you".
        walker.waitUntil(10_000) { room.readService().getMyReadReceipt() == timeline().last().eventId }
        assertNull(room(roomId))

        // while Alice ignores Bob, his messages don't notify (the homeserver leaves them out)
        fun ignore(vararg userIds: String) {
            val ignored = JSONObject().apply { userIds.forEach { put(it, JSONObject()) } }
            homeServer.put("/_matrix/client/v3/user/@alice:localhost/account_data/m.ignored_user_list", JSONObject().put("ignored_users", ignored), aliceToken)
            // Waits until the session's copy of the list has as many entries as were put. ignore()
            // with no ids puts an empty map, so it waits for size 0.
            walker.waitUntil(10_000) { (session.accountDataService().getUserAccountDataEvent("m.ignored_user_list")?.content?.get("ignored_users") as? Map<*, *>)?.size == userIds.size }
        }
        ignore("@bob:localhost")
        bobSends(roomId, "Ignored")
        // The predicate is never true, so this is a one-second pause that gives a late
        // notification time to appear before the null check.
        walker.waitUntil(1_000) { false }
        assertNull(room(roomId))
        // Empties the ignore list so bob's later messages notify again.
        ignore()

        // tapping opens the room; while it is on screen its messages don't notify
        bobSends(roomId, "Anyone?")
        walker.waitUntil(10_000) { room(roomId) != null }
        // Tapping sends the content intent, and the walker then tracks the activity it opens.
        room(roomId)!!.contentIntent.send()
        walker.waitUntil(10_000) { walker.current is RoomDetailActivity }
        bobSends(roomId, "Still here")
        // Waits for the message to reach the app's timeline, so a missing notification cannot just
        // mean the message is still in flight.
        walker.waitUntil(10_000) { timeline().any { it.root.content?.get("body") == "Still here" } }
        walker.waitUntil(1_000) { false }
        assertNull(room(roomId))
    }

    @Test
    fun `the first matching enabled push rule decides, mentions and one-to-one rooms ring, own events, notices and muted rooms don't`() {
        val store = SessionStore()
        // The API calls throw and global errors are dropped, so onSyncResponse has to decide from
        // the stored rules alone.
        val service = DefaultPushRuleService("@alice:localhost", object : PushRulesAPI {
            override suspend fun getAllRules() = error("not asked")
            override suspend fun updateEnableRuleStatus(kind: String, ruleId: String, enabled: Map<String, Boolean>) = error("not asked")
        }, store, object : GlobalErrorReceiver {
            override fun handleGlobalError(globalError: GlobalError) = Unit
        })
        val pushed = mutableListOf<PushEvent>()
        // The collector runs on Unconfined and starts in the calling thread; the assertions right
        // after each sync rely on emitted events already being in pushed.
        CoroutineScope(Dispatchers.Unconfined).launch { service.getPushEvents().collect { pushed += it } }
        // Every rule built here is enabled. The master rule is overridden afterwards by adding a
        // later "enabled" pair to its map.
        fun rule(id: String, actions: List<Any>, vararg conditions: Map<String, Any>) = mapOf("rule_id" to id, "enabled" to true, "actions" to actions, "conditions" to conditions.toList())
        fun match(key: String, pattern: String) = mapOf("kind" to "event_match", "key" to key, "pattern" to pattern)
        val ring = listOf("notify", mapOf("set_tweak" to "sound", "value" to "default"))
        // Follows the server's rule kinds in evaluation order: override, content, room, underride.
        fun rules(master: Boolean, muted: String? = null) = mapOf("global" to mapOf(
                "override" to listOf(rule(".m.rule.master", emptyList()) + ("enabled" to master), rule(".m.rule.suppress_notices", emptyList(), match("content.msgtype", "m.notice")),
                        rule(".m.rule.invite_for_me", ring, match("type", "m.room.member"), match("content.membership", "invite"), match("state_key", "@alice:localhost")),
                        rule(".m.rule.contains_display_name", ring, mapOf("kind" to "contains_display_name"))),
                "content" to listOf(mapOf("rule_id" to ".m.rule.contains_user_name", "enabled" to true, "actions" to ring, "pattern" to "alice")),
                "room" to listOfNotNull(muted?.let { mapOf("rule_id" to it, "enabled" to true, "actions" to listOf("dont_notify")) }),
                "underride" to listOf(rule(".m.rule.room_one_to_one", ring, match("type", "m.room.message"), mapOf("kind" to "room_member_count", "is" to "2")),
                        rule(".m.rule.message", listOf("notify"), match("type", "m.room.message"))),
        ))
        fun member(userId: String, name: String) = Event("m.room.member", content = mapOf("membership" to "join", "displayname" to name), stateKey = userId)
        fun room(id: String, vararg members: Event) = RoomData(id, Membership.JOIN, state = mapOf("m.room.member" to members.associateBy { it.stateKey!! }))
        // The event id is "$" plus the body, so each message gets its own id.
        fun message(sender: String, body: String, msgtype: String = "m.text") = Event("m.room.message", "\$$body", mapOf("msgtype" to msgtype, "body" to body), senderId = sender)
        val alice = member("@alice:localhost", "Alice Liddell")
        val bob = member("@bob:localhost", "bob")
        // The group has three members and the dm has two, so only the dm matches room_member_count
        // 2.
        store.update { it.copy(rooms = mapOf("!group" to room("!group", alice, bob, member("@carol:localhost", "carol")), "!dm" to room("!dm", alice, bob))) }
        // Returns each pushed event as its body, or as its room id when it has no body (as for the
        // invite), paired with its noisy flag.
        fun sync(vararg group: Event, dm: List<Event> = emptyList()): List<Pair<String?, Boolean>> {
            pushed.clear()
            val invite = InvitedRoomSync(EventList(listOf(Event("m.room.member", content = mapOf("membership" to "invite"), senderId = "@bob:localhost", stateKey = "@alice:localhost"))))
            service.onSyncResponse(SyncResponse("s1", RoomsSyncResponse(
                    join = mapOf("!group" to RoomSync(timeline = RoomSyncTimeline(group.toList())), "!dm" to RoomSync(timeline = RoomSyncTimeline(dm))),
                    invite = mapOf("!tea" to invite).takeIf { dm.isEmpty() && group.isEmpty() },
            )))
            return pushed.map { (it.event.content?.get("body") as? String ?: it.event.roomId) to it.noisy }
        }

        store.update { it.copy(accountData = mapOf("m.push_rules" to rules(master = false))) }
        // Traced: "hi all" falls to .m.rule.message and is silent; alice's own "mine" is left out;
        // the notice hits suppress_notices; "Alice Liddell" matches the display-name rule and
        // "@alice:localhost" the username rule, so both ring; "malicer" holds "alice" only inside
        // a word, reaches the message rule and is silent; the dm's "hi you" rings through
        // room_one_to_one.
        assertEquals(
                listOf("hi all" to false, "ping Alice Liddell!" to true, "hey @alice:localhost" to true, "malicer" to false, "hi you" to true),
                sync(message("@bob:localhost", "hi all"), message("@alice:localhost", "mine"), message("@bob:localhost", "bot says", "m.notice"),
                        message("@bob:localhost", "ping Alice Liddell!"), message("@bob:localhost", "hey @alice:localhost"), message("@bob:localhost", "malicer"),
                        dm = listOf(message("@bob:localhost", "hi you")))
        )
        // The invite matches invite_for_me and rings.
        assertEquals(listOf("!tea" to true), sync())
        store.update { it.copy(accountData = mapOf("m.push_rules" to rules(master = false, muted = "!group"))) }
        // With the group muted, "hi all" gets dont_notify from the room rule, but the override
        // display-name rule is checked first, so the ping still rings.
        assertEquals(listOf("ping Alice Liddell!" to true), sync(message("@bob:localhost", "hi all"), message("@bob:localhost", "ping Alice Liddell!")))
        store.update { it.copy(accountData = mapOf("m.push_rules" to rules(master = true))) }
        // The enabled master rule matches first and stops every event from notifying, the dm
        // included.
        assertEquals(emptyList<Pair<String?, Boolean>>(), sync(message("@bob:localhost", "ping Alice Liddell!"), dm = listOf(message("@bob:localhost", "hi you"))))
    }
}
