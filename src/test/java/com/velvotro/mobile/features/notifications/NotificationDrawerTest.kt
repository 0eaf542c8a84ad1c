/*
 * Tests the notification drawer from received events to posted Android notifications, checked
 * through Robolectric's shadow NotificationManager. drawer() builds the whole chain (processor,
 * factory, renderer, persistence) anew on each call with no active session, so a second call acts
 * like a restart that reloads what the first one persisted. Notifications are posted with the room
 * id as tag and a fixed id per kind, which is how the test looks them up. The invite filter is set
 * per drawer through AutoAcceptInvites.
 */
package com.velvotro.mobile.features.notifications

import com.velvotro.mobile.features.configuration.VectorCustomEventTypesProvider
import com.velvotro.mobile.features.room.VectorRoomDisplayNameFallbackProvider
import org.gallarel.android.sdk.api.MatrixConfiguration
import android.app.NotificationManager
import android.content.Context
import android.preference.PreferenceManager
import com.velvotro.lib.core.utils.timer.DefaultClock
import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.invite.AutoAcceptInvites
import com.velvotro.mobile.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.Matrix
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationDrawerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val strings = StringProvider(context.resources)
    private val buildMeta = BuildMeta(false, "com.velvotro.mobile", "Velvotro", "1")
    private val prefs = VectorPreferences(context, DefaultClock(), buildMeta, object : VectorFeatures {},
            PreferenceManager.getDefaultSharedPreferences(context), strings)
    /**
     * The shadow records every notification posted and cancelled, so counts reflect what the
     * drawer shows.
     */
    private val notificationManager = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * Each call makes a fresh session source with no session, so events are processed without any
     * logged-in account.
     */
    private fun drawer(hideInvites: Boolean = false): NotificationDrawerManager {
        val sessions = ActiveSessionDataSource()
        val displayer = NotificationDisplayer(context)
        val utils = NotificationUtils(context, strings, prefs, DefaultClock(), NotificationActionIds(buildMeta), buildMeta)
        val factory = NotificationFactory(utils, RoomGroupMessageCreator(NotificationBitmapLoader(context), strings, utils), SummaryGroupMessageCreator(strings, utils))
        val processor = NotifiableEventProcessor(OutdatedEventDetector(sessions), object : AutoAcceptInvites {
            override val hideInvites = hideInvites
        })
        return NotificationDrawerManager(context, displayer, prefs, sessions, processor, NotificationRenderer(displayer, factory, context),
                NotificationEventPersistence(context, Matrix(context, MatrixConfiguration(VectorRoomDisplayNameFallbackProvider(context) { error("no session") }, VectorCustomEventTypesProvider()))), FilteredEventDetector(sessions), buildMeta)
    }

    /**
     * Every id used here is two characters, so each message gets timestamp 1000 + 2 = 1002.
     */
    private fun message(id: String, roomId: String, body: String) =
            NotifiableMessageEvent(id, roomId, 1000L + id.length, false, "Alice", body, "Room $roomId")

    @Test
    fun `a notification a room, one an invite and a summary, the room being read and edits replace`() {
        val drawer = drawer()
        // Room !a gets two messages, then an edit of the second with the same id, which is
        // expected to replace it, not add a third line.
        drawer.onNotifiableEventReceived(message("\$1", "!a", "hello"))
        drawer.onNotifiableEventReceived(message("\$2", "!a", "there"))
        drawer.onNotifiableEventReceived(message("\$2", "!a", "there, edited"))
        drawer.onNotifiableEventReceived(message("\$3", "!b", "hi"))
        drawer.onNotifiableEventReceived(InviteNotifiableEvent("\$4", "!c", 5L, true, "Room c", "Bob invited you"))
        drawer.refreshNotificationDrawer()
        // Four notifications: one each for rooms !a and !b, one for the invite in !c, and the
        // summary.
        assertEquals(4, notificationManager.size())
        val roomA = notificationManager.getNotification("!a", NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID)
        // The messaging style's message bundles are read from the android.messages extra, each
        // holding its text.
        val lines = roomA.extras.getParcelableArray("android.messages")!!.map { (it as android.os.Bundle).getCharSequence("text").toString() }
        assertEquals(listOf("hello", "there, edited"), lines)

        // Making !a the current room is expected to clear its notification, leaving room !b, the
        // invite and the summary.
        drawer.setCurrentRoom("!a")
        assertEquals(null, notificationManager.getNotification("!a", NotificationRenderer.ROOM_MESSAGES_NOTIFICATION_ID))
        assertEquals(3, notificationManager.size())

        // The events left are kept across a restart; hidden invites are dropped.
        val restarted = drawer(hideInvites = true)
        // The restarted drawer reloads persisted events, but with invites hidden the !c invite is
        // not posted again.
        restarted.refreshNotificationDrawer()
        assertEquals(null, notificationManager.getNotification("!c", NotificationRenderer.ROOM_INVITATION_NOTIFICATION_ID))
        // Clearing every event is expected to cancel all notifications, the summary included.
        restarted.clearAllEvents()
        assertEquals(0, notificationManager.size())
    }
}
