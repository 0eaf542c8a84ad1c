/*
 * Follows the app's push path from registration to a posted notification. A UnifiedPush
 * distributor or the FCM library hands the app an endpoint or token, the app registers an HTTP
 * pusher on the homeserver, and a later push naming an event makes the app fetch that event and
 * post a room notification while sync is stopped. The test plays the distributor itself: it adds a
 * receiver in another package to Robolectric's package manager and sends the connector's
 * broadcasts to the app's own package. Further tests cover the actions on invite notifications,
 * automatic invite acceptance, parsing of push payloads, and how the popup alert manager queues
 * alerts across activities.
 */
package com.velvotro.mobile.features.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.R
import com.velvotro.mobile.core.pushers.PushData
import com.velvotro.mobile.core.pushers.PushParser
import com.velvotro.mobile.core.pushers.UnifiedPushHelper
import com.velvotro.mobile.core.services.VectorSyncAndroidService
import com.velvotro.mobile.features.crypto.appSession
import com.velvotro.mobile.features.crypto.hasText
import com.velvotro.mobile.features.crypto.signIn
import com.velvotro.mobile.features.invite.AutoAcceptInvites
import com.velvotro.mobile.features.invite.InvitesAcceptor
import com.velvotro.mobile.features.popup.PopupAlertManager
import com.velvotro.mobile.features.popup.VectorAlert
import com.velvotro.mobile.features.settings.VectorDataStore
import fcm.FirebaseCloudMessaging
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.appcompat.app.AppCompatActivity
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.sync.SyncState
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.unifiedpush.android.connector.MessagingReceiver

/** Push through a UnifiedPush distributor (played by the test: its broadcasts) or FCM (its stand-in), against the homeserver stand-in; in-app alerts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushJobsTest {

    @get:Rule val homeServer = HomeServerRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Lists the pushers the server holds for the device behind the token; the tests poll the
     * length of this list.
     */
    private fun pushers(token: String): JSONArray = homeServer.get("/_matrix/client/v3/pushers", token).getJSONArray("pushers")

    /**
     * Broadcasts an action to the app's own package, as a distributor does; the lambda adds the
     * extras.
     */
    private fun distributorSends(action: String, extras: Intent.() -> Unit = {}) =
            app.sendBroadcast(Intent(action).setPackage(app.packageName).apply(extras))

    @Test
    fun `a chosen distributor's endpoint becomes a pusher, a push notifies its event, unregistering removes the pusher`() {
        val aliceToken = homeServer.register("alice", "wonderland")
        val bobToken = homeServer.register("bob", "builder")
        val roomId = homeServer.post("/_matrix/client/v3/createRoom", JSONObject().put("name", "Coffee").put("invite", JSONArray().put("@alice:localhost")), bobToken)
                .getString("room_id")
        homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), aliceToken)
        // A receiver in another package that declares the register action, so the app's search for
        // distributors finds it.
        val distributor = ComponentName("org.example.distributor", "org.example.distributor.Receiver")
        shadowOf(app.packageManager).addReceiverIfNotPresent(distributor)
        shadowOf(app.packageManager).addIntentFilterForReceiver(distributor, IntentFilter(UnifiedPushHelper.ACTION_REGISTER))

        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        listOf("click:#homeToolbarAvatar", "click:Settings", "click:Notifications", "click:Notification method").forEach(walker::step)
        // The method dialog lists installed distributors, and this one comes first.
        val chooser = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        assertEquals("org.example.distributor", chooser.adapter.getItem(0))
        walker.step("click:org.example.distributor")
        // The predicate is never true, so this waits one second for the register broadcast to go
        // out.
        walker.waitUntil(1_000) { false }
        // The app asks for registration by broadcasting to the chosen distributor's package.
        val register = shadowOf(app).broadcastIntents.last { it.action == UnifiedPushHelper.ACTION_REGISTER }
        assertEquals("org.example.distributor", register.`package`)

        // the distributor answers with an endpoint: it becomes this device's HTTP pusher, through the endpoint's gateway
        val endpoint = homeServer.baseUrl + "/up/alice?token=1"
        distributorSends(MessagingReceiver.ACTION_NEW_ENDPOINT) { putExtra(MessagingReceiver.EXTRA_ENDPOINT, endpoint) }
        // The session's own token is used, because signing in made a new device with its own
        // token.
        val token = appSession().sessionParams.accessToken!!
        walker.waitUntil(10_000) { pushers(token).length() == 1 }
        val pusher = pushers(token).getJSONObject(0)
        assertEquals(endpoint, pusher.getString("pushkey"))
        assertEquals(homeServer.baseUrl + "/_matrix/push/v1/notify", pusher.getJSONObject("data").getString("url"))
        // The pusher is tied to this device's id.
        assertEquals(appSession().sessionParams.deviceId, pusher.getString("org.matrix.msc3881.device_id"))
        listOf("back", "click:Notifications").forEach(walker::step)
        // screenTexts is passed as the failure message, so a failing check prints what was on
        // screen.
        assertTrue(walker.screenTexts().toString(), walker.hasText("org.example.distributor"))

        // with the sync stopped, a push naming Bob's message fetches it and notifies it
        appSession().syncService().stopSync()
        val eventId = homeServer.put("/_matrix/client/v3/rooms/$roomId/send/m.room.message/t1", JSONObject().put("msgtype", "m.text").put("body", "Pushed hello"), bobToken)
                .getString("event_id")
        // The payload has the gateway notification's shape: event id, room id and an unread count.
        val push = JSONObject().put("notification", JSONObject().put("event_id", eventId).put("room_id", roomId).put("counts", JSONObject().put("unread", 1)))
        distributorSends(MessagingReceiver.ACTION_MESSAGE) { putExtra(MessagingReceiver.EXTRA_MESSAGE, push.toString().toByteArray()) }
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        walker.waitUntil(10_000) { notifications.getNotification(roomId, NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID) != null }
        val messages = notifications.getNotification(roomId, NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID)
        assertTrue(androidx.core.app.NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(messages)!!.messages.any { it.text == "Pushed hello" })

        // the distributor unregisters the app: the pusher goes, and the app syncs in the background instead
        walker.services.clear()
        distributorSends(MessagingReceiver.ACTION_UNREGISTERED)
        // Waits for both the pusher's removal and the start of the background sync service.
        walker.waitUntil(10_000) { pushers(token).length() == 0 && VectorSyncAndroidService::class.java.name in walker.services }
        assertEquals(0, pushers(token).length())
        val service = walker.services.getValue(VectorSyncAndroidService::class.java.name).get()
        // The service's foreground notification text shows it is running in the foreground.
        assertEquals("Listening for events", shadowOf(service).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(SyncState.Running, appSession().syncService().getSyncState())
    }

    @Test
    fun `with FCM chosen its token becomes the pusher at the app's gateway, and a message it brings notifies its event and is counted`() {
        val aliceToken = homeServer.register("alice", "wonderland")
        val bobToken = homeServer.register("bob", "builder")
        val roomId = homeServer.post("/_matrix/client/v3/createRoom", JSONObject().put("name", "Coffee").put("invite", JSONArray().put("@alice:localhost")), bobToken)
                .getString("room_id")
        homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), aliceToken)
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        listOf("click:#homeToolbarAvatar", "click:Settings", "click:Notifications", "click:Notification method").forEach(walker::step)
        val chooser = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        // With no distributor installed, the choices are exactly these two, in this order.
        assertEquals(listOf("Google Services", "Background synchronization"), (0 until chooser.adapter.count).map { chooser.adapter.getItem(it) })
        walker.step("click:Google Services")

        val token = appSession().sessionParams.accessToken!!
        walker.waitUntil(10_000) { pushers(token).length() == 1 }
        val pusher = pushers(token).getJSONObject(0)
        // The pushkey is the token FCM hands out, and the gateway is the url from the app's
        // resources rather than the homeserver.
        assertEquals(FirebaseCloudMessaging.getToken(app), pusher.getString("pushkey"))
        assertEquals(app.getString(R.string.pusher_http_url), pusher.getJSONObject("data").getString("url"))
        listOf("back", "click:Notifications").forEach(walker::step)
        assertTrue(walker.screenTexts().toString(), walker.hasText("Google Services") && walker.hasText(FirebaseCloudMessaging.getToken(app)))

        appSession().syncService().stopSync()
        val eventId = homeServer.put("/_matrix/client/v3/rooms/$roomId/send/m.room.message/t1", JSONObject().put("msgtype", "m.text").put("body", "Pushed by FCM"), bobToken)
                .getString("event_id")
        // FCM data is a string map, so unread is sent as "1".
        FirebaseCloudMessaging.send(app, mapOf("event_id" to eventId, "room_id" to roomId, "unread" to "1"))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        walker.waitUntil(10_000) { notifications.getNotification(roomId, NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID) != null }
        val messages = notifications.getNotification(roomId, NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID)
        assertTrue(androidx.core.app.NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(messages)!!.messages.any { it.text == "Pushed by FCM" })
        // One delivered push leaves the stored push counter at 1.
        assertEquals(1, runBlocking { VectorDataStore(app).pushCounterFlow.first() })
    }

    @Test
    fun `an invite's notification joins the room or rejects the invite, and invites accepted automatically are joined`() {
        homeServer.register("alice", "wonderland")
        val bobToken = homeServer.register("bob", "builder")
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Creates a room that invites alice, waits for its invite notification, and returns the
        // room id with that notification.
        fun invite(name: String): Pair<String, Notification> {
            val roomId = homeServer.post("/_matrix/client/v3/createRoom", JSONObject().put("name", name).put("invite", JSONArray().put("@alice:localhost")), bobToken)
                    .getString("room_id")
            walker.waitUntil(10_000) { notifications.getNotification(roomId, NotificationRenderer.ROOM_INVITATION_NOTIFICATION_ID) != null }
            return roomId to notifications.getNotification(roomId, NotificationRenderer.ROOM_INVITATION_NOTIFICATION_ID)
        }
        fun membership(roomId: String) = appSession().roomService().getRoomSummary(roomId)?.membership
        val (teaId, tea) = invite("Tea")
        // Reject comes before Join in the notification's actions.
        assertEquals(listOf("Reject", "Join"), tea.actions.map { it.title.toString() })
        tea.actions.first { it.title == "Join" }.actionIntent.send()
        // Joining has to both change the membership and remove the invite notification.
        walker.waitUntil(10_000) { membership(teaId) == Membership.JOIN && notifications.getNotification(teaId, NotificationRenderer.ROOM_INVITATION_NOTIFICATION_ID) == null }
        assertEquals(Membership.JOIN, membership(teaId))
        assertNull(notifications.getNotification(teaId, NotificationRenderer.ROOM_INVITATION_NOTIFICATION_ID))
        val (cakeId, cake) = invite("Cake")
        cake.actions.first { it.title == "Reject" }.actionIntent.send()
        // membership() returns null once the summary is gone, which also counts as no longer
        // invited.
        walker.waitUntil(10_000) { membership(cakeId) != Membership.INVITE && notifications.getNotification(cakeId, NotificationRenderer.ROOM_INVITATION_NOTIFICATION_ID) == null }
        assertTrue(membership(cakeId) != Membership.INVITE)
        assertNull(notifications.getNotification(cakeId, NotificationRenderer.ROOM_INVITATION_NOTIFICATION_ID))

        // The current session is fed to the acceptor by hand instead of through app startup.
        val sessions = ActiveSessionDataSource().apply { stream.value = appSession() }
        // With hideInvites set, the acceptor joins new invites by itself, as the Pie room shows.
        InvitesAcceptor(sessions, object : AutoAcceptInvites { override val hideInvites = true }).initialize(MainScope())
        val pieId = homeServer.post("/_matrix/client/v3/createRoom", JSONObject().put("name", "Pie").put("invite", JSONArray().put("@alice:localhost")), bobToken)
                .getString("room_id")
        walker.waitUntil(10_000) { membership(pieId) == Membership.JOIN }
        assertEquals(Membership.JOIN, membership(pieId))
    }

    @Test
    fun `a push is read from the gateway's notification or FCM's data, anything else is no push`() {
        val parser = PushParser()
        // The unread count comes from counts.unread.
        assertEquals(PushData("\$e", "!r", 2), parser.parsePushDataUnifiedPush("""{"notification":{"event_id":"${'$'}e","room_id":"!r","counts":{"unread":2}}}""".toByteArray()))
        // Ids without the "$" and "!" prefixes come back null, as does the missing count, but the
        // result is still a PushData rather than null.
        assertEquals(PushData(null, null, null), parser.parsePushDataUnifiedPush("""{"notification":{"event_id":"e","room_id":"r"}}""".toByteArray()))
        // Only input that is not JSON, or that has no notification object, gives no push at all.
        assertNull(parser.parsePushDataUnifiedPush("not json".toByteArray()))
        assertNull(parser.parsePushDataUnifiedPush("""{"other":{}}""".toByteArray()))
        // unread is parsed from a string, and extra keys such as prio are ignored.
        assertEquals(PushData("\$e", "!r", 2), parser.parsePushDataFcm(mapOf("event_id" to "\$e", "room_id" to "!r", "unread" to "2", "prio" to "high")))
        assertNull(parser.parsePushDataFcm(emptyMap()))
    }

    @Test
    fun `in-app alerts wait for an activity, show one at a time, move to the screen that covers theirs, are replaced by uid and dismissed when cancelled or acted on`() {
        // The manager accepts alerts at any time but shows them only once an activity is there.
        val alerts = PopupAlertManager(app)
        val acted = mutableListOf<String>()
        fun alert(uid: String, title: String) = VectorAlert(uid, title, "…", listOf(VectorAlert.Action("OK") { acted += uid }))
        alerts.postVectorAlert(alert("verif", "Verification request"))
        // Runs the queued main-thread work so the post takes effect before the check.
        ShadowLooper.idleMainLooper()
        // No activity exists yet, so no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog())
        val first = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        fun shownTitle() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()
        alerts.postVectorAlert(alert("keys", "Key request"))
        // Posting the same uid again replaces the queued "keys" alert, so only "Key request again"
        // is shown later.
        alerts.postVectorAlert(alert("keys", "Key request again"))
        ShadowLooper.idleMainLooper()
        // The alert posted first is shown while the others wait.
        assertEquals("Verification request", shownTitle())
        // covered by another screen, the alert moves to it
        first.pause()
        val second = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("Verification request", shownTitle())
        assertTrue(ShadowDialog.getLatestDialog().ownerActivity === second)
        // Cancelling by uid dismisses the shown alert, and the next queued alert takes its place.
        alerts.cancelAlert("verif")
        ShadowLooper.idleMainLooper()
        assertEquals("Key request again", shownTitle())
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("keys"), acted)
        // The queue is empty, so no dialog is showing.
        assertNull(shownTitle())
    }
}
