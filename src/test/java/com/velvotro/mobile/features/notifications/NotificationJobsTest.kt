package com.velvotro.mobile.features.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.features.home.room.detail.RoomDetailActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private var txn = 0

    private fun room(roomId: String): Notification? = notifications.getNotification(roomId, NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID)

    private fun Notification.messages() = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(this)!!.messages.map { "${it.person?.name}: ${it.text}" }

    @Test
    fun `messages and invites of others notify by room, none for the room on screen, reply, mark as read and tap work`() {
        val aliceToken = homeServer.register("alice", "wonderland")
        val bobToken = homeServer.register("bob", "builder")
        fun bobCreates(name: String) = homeServer.post("/_matrix/client/v3/createRoom",
                JSONObject().put("name", name).put("invite", JSONArray().put("@alice:localhost")), bobToken).getString("room_id")
        fun bobSends(roomId: String, body: String) = homeServer.put("/_matrix/client/v3/rooms/$roomId/send/m.room.message/t${txn++}",
                JSONObject().put("msgtype", "m.text").put("body", body), bobToken)
        val roomId = bobCreates("Coffee")
        homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), aliceToken)
        val walker = AppWalker()
        walker.launch()
        listOf("click:I already have an account", "type:#chooseServerInput=${homeServer.baseUrl}", "click:Continue",
                "type:#loginInput=alice", "type:#loginPasswordInput=wonderland", "click:Continue").forEach(walker::step)
        val session = app.singletonEntryPoint().activeSessionHolder().getActiveSession()
        walker.waitUntil(20_000) { session.roomService().getRoom(roomId) != null && session.syncService().hasAlreadySynced() }
        assertEquals(setOf(NotificationUtils.NOISY_CHANNEL_ID, NotificationUtils.SILENT_CHANNEL_ID), notifications.notificationChannels.map { it.id }.toSet())

        // a message of Bob and an invite notify, each under its room, with the summary
        bobSends(roomId, "Coffee at ten?")
        val teaId = bobCreates("Tea")
        walker.waitUntil(10_000) { room(roomId) != null && notifications.getNotification(teaId, NotificationRenderer.ROOM_INVITATION_NOTIFICATION_ID) != null }
        assertEquals(listOf("bob: Coffee at ten?"), room(roomId)!!.messages())
        val invite = notifications.getNotification(teaId, NotificationRenderer.ROOM_INVITATION_NOTIFICATION_ID)
        assertEquals("@bob:localhost invited you", invite.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(notifications.getNotification(null, NotificationRenderer.SUMMARY_NOTIFICATION_ID) != null)

        // reply from the notification: sent to the room, the room's notification cleared
        val reply = room(roomId)!!.actions.first { it.remoteInputs != null }
        val results = Bundle().apply { putCharSequence(NotificationUtils.KEY_TEXT_REPLY, "Yes please") }
        val fillIn = Intent().also { android.app.RemoteInput.addResultsToIntent(reply.remoteInputs, it, results) }
        reply.actionIntent.send(app, 0, fillIn)
        walker.waitUntil(10_000) { session.roomService().getRoomSummary(roomId)?.latestEventText?.contains("Yes please") == true }
        assertNull(room(roomId))

        // mark as read: the read marker goes to the homeserver, the notification goes
        bobSends(roomId, "See you")
        walker.waitUntil(10_000) { room(roomId) != null }
        room(roomId)!!.actions.first { it.remoteInputs == null }.actionIntent.send()
        val room = session.roomService().getRoom(roomId)!!
        fun timeline() = runBlocking { room.timelineService().getTimelineEventsLive().first() }
        walker.waitUntil(10_000) { room.readService().getMyReadReceipt() == timeline().last().eventId }
        assertNull(room(roomId))

        // tapping opens the room; while it is on screen its messages don't notify
        bobSends(roomId, "Anyone?")
        walker.waitUntil(10_000) { room(roomId) != null }
        room(roomId)!!.contentIntent.send()
        walker.waitUntil(10_000) { walker.current is RoomDetailActivity }
        bobSends(roomId, "Still here")
        walker.waitUntil(10_000) { timeline().any { it.root.content?.get("body") == "Still here" } }
        walker.waitUntil(1_000) { false }
        assertNull(room(roomId))
    }
}
