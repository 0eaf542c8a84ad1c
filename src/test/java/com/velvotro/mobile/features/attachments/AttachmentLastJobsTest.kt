/*
 * Drives the app end to end through an AppWalker against the homeserver of HomeServerRule. It
 * covers sharing a static location, a pinned location and a live location, the location preview,
 * and the live location map. It also covers the camera, audio, contact, file and incoming-share
 * attachment paths. Each test first calls openRoom, which registers the user, creates the room and
 * stores token and roomId. events reads the room's history back with that token, so the assertions
 * check what the homeserver received. Screen checks go through shows and await, and picker results
 * are fed in through Robolectric shadows, with files written under the folder that the multipicker
 * file provider serves.
 */
package com.velvotro.mobile.features.attachments

import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.features.crypto.appSession
import com.velvotro.mobile.features.crypto.signIn
import com.velvotro.mobile.features.home.room.detail.RoomDetailActivity
import com.velvotro.mobile.features.location.LocationSharingActivity
import com.velvotro.mobile.features.location.live.map.LiveLocationMapViewActivity
import android.app.NotificationManager
import android.os.Looper
import java.time.Duration
import android.text.format.DateUtils
import homeserver.SignInOptions
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.content.IntentCompat
import com.velvotro.mobile.features.attachments.preview.AttachmentsPreviewActivity
import com.velvotro.mobile.features.share.IncomingShareActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.io.RandomAccessFile

/** Location and live location from a room's attachment picker, from the start, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AttachmentLastJobsTest {

    /** The homeserver's `.well-known` names a tile server, whose map style the location screens show. */
    @get:Rule val homeServer = HomeServerRule(SignInOptions(tileServerStyleUrl = STYLE))
    /**
     * Polls with a limit of 10_000, then asserts the condition once more, so a condition that
     * never came true fails the test with the walker's screen texts as its message.
     */
    private fun AppWalker.await(condition: () -> Boolean) {
        waitUntil(10_000, condition)
        assertTrue(screenTexts().toString(), condition())
    }

    /**
     * token and roomId are set only by openRoom and read by events, so events must never run
     * before openRoom in a test, or lateinit access throws.
     */
    private lateinit var token: String
    private lateinit var roomId: String

    /** Alice, at the Eiffel tower, signs in and opens her room "Coffee". */
    private fun openRoom(): AppWalker {
        // FileProvider keeps each authority's root from the first test; each test has its own files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Registers the user on the homeserver; the returned access token authorises both the room
        // creation below and every later history read in events.
        token = homeServer.register("alice", "wonderland")
        roomId = homeServer.post("/_matrix/client/v3/createRoom", JSONObject().put("name", "Coffee"), token).getString("room_id")
        // The location tests expect these coordinates on screen and in the sent events, so the
        // device is placed here, before the walker starts the app.
        AppWalker.placeDevice("48.8584,2.2945")
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        // Waits up to 20_000 until the signed-in session knows the new room, because openRoom
        // below needs the room in the session to open it.
        walker.waitUntil(20_000) { appSession().roomService().getRoom(roomId) != null }
        (walker.current as VectorBaseActivity<*>).navigator.openRoom(walker.current, roomId)
        walker.await { walker.current is RoomDetailActivity }
        return walker
    }

    /** The room's events of [type], the latest first, as the homeserver has them. */
    private fun events(type: String) = OkHttpClient().newCall(Request.Builder().url("${homeServer.baseUrl}/_matrix/client/v3/rooms/$roomId/messages?dir=b&limit=50")
            .header("Authorization", "Bearer $token").build()).execute().use { JSONObject(it.body!!.string()) }.getJSONArray("chunk")
            .let { chunk -> (0 until chunk.length()).map { chunk.getJSONObject(it) }.filter { it.getString("type") == type } }

    /**
     * A latitude of 91 is out of range, since latitudes only go from -90 to 90, so the pin is
     * refused. A pin equal to the device's place is sent as a self share, and a pin elsewhere is
     * sent as a pin.
     */
    @Test
    fun `share my location and a pinned one, a pin off the earth refused and one at my place shared as mine`() {
        val walker = openRoom()
        listOf("click:Attach", "click:Location").forEach(walker::step)
        // The map line pairs the tile server's style URL from the rule with the device's
        // coordinates, so it also checks that the style came from the homeserver's `.well-known`.
        walker.await { walker.shows("$STYLE 48.8584,2.2945") }
        walker.step("click:Share location")
        walker.await { walker.shows("48.8584,2.2945") }
        listOf("click:Attach", "click:Location", "type:#locationPinInput=91, 0", "click:Share pinned location").forEach(walker::step)
        // A one-time check rather than await, because the refusal is expected to show as soon as
        // the pinned share is clicked.
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.contains("(error: Not a place on the earth") })
        listOf("type:#locationPinInput=48.8584, 2.2945", "click:Share pinned location").forEach(walker::step)
        // Two messages exist by now: the first share of the device's location and the pin placed
        // at the same coordinates.
        walker.await { events(EventType.MESSAGE).size == 2 }
        listOf("click:Attach", "click:Location", "type:#locationPinInput=51.5007, -0.1246", "click:Share pinned location").forEach(walker::step)
        walker.await { walker.shows("51.5007,-0.1246") }
        // events reads with dir=b, so the list is latest first: the pin elsewhere, then the pin at
        // the device's place, then the first self share.
        val (pin, pinAtMyPlace, self) = events(EventType.MESSAGE).map { it.getJSONObject("content") }
        assertEquals("m.self", pinAtMyPlace.getJSONObject("org.gallarel.msc3488.asset").getString("type"))
        assertEquals("geo:51.5007,-0.1246", pin.getJSONObject("org.gallarel.msc3488.location").getString("uri"))
        assertEquals("m.pin", pin.getJSONObject("org.gallarel.msc3488.asset").getString("type"))
        // Only the first self share is checked for the plain geo_uri field; the other two are
        // checked through the msc3488 location and asset fields.
        assertEquals("geo:48.8584,2.2945", self.getString("geo_uri"))
        assertEquals("m.self", self.getJSONObject("org.gallarel.msc3488.asset").getString("type"))
    }

    /**
     * The share runs from its beacon info state event through beacon location events posted by the
     * service. Stopping it from the room banner must write one more beacon info state event with
     * live false.
     */
    @Test
    fun `share live location as beacon info and beacons from the service, stopped from the room banner`() {
        val walker = openRoom()
        listOf("click:Attach", "click:Location", "click:Share live location", "click:Share live location").forEach(walker::step)
        // Both banner texts are needed: the sharing notice and the item that shows until when the
        // share stays live.
        walker.await { walker.screenTexts().any { it.endsWith("] You are sharing your live location") } && walker.screenTexts().any { it.contains("] Live until ") } }
        val info = events(EventType.STATE_ROOM_BEACON_INFO).single()
        // 15 * 60_000L is 900,000 ms, a fifteen-minute share.
        assertEquals(15 * 60_000L, info.getJSONObject("content").getLong("timeout"))
        // the item says until when, its time too, and shows the place of the share's last beacon
        val end = info.getJSONObject("content").getLong("org.gallarel.msc3488.ts") + 15 * 60_000L
        // The end is the info event's msc3488 timestamp plus 900,000 ms. It is formatted as a time
        // of day with the walker's current activity as context, which must match how the timeline
        // item prints it.
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.contains("] Live until ") && it.endsWith(DateUtils.formatDateTime(walker.current, end, DateUtils.FORMAT_SHOW_TIME)) })
        walker.await { events(EventType.BEACON_LOCATION_DATA).isNotEmpty() && walker.shows("48.8584,2.2945") }
        val beacon = events(EventType.BEACON_LOCATION_DATA).first().getJSONObject("content")
        // The beacon must point back to the beacon info event through m.relates_to, and that link
        // is what ties the places to the share.
        assertEquals(info.getString("event_id"), beacon.getJSONObject("m.relates_to").getString("event_id"))
        assertEquals("geo:48.8584,2.2945", beacon.getJSONObject("org.gallarel.msc3488.location").getString("uri"))
        walker.step("click:Stop")
        walker.await { walker.screenTexts().none { it.endsWith("] You are sharing your live location") } && walker.shows("Live location ended") }
        // first() is the latest beacon info event, which is the state written by Stop.
        assertEquals(false, events(EventType.STATE_ROOM_BEACON_INFO).first().getJSONObject("content").getBoolean("live"))
        // the service saw the share end and stopped sharing, without ending it again
        walker.await { !isSharingNotified(walker) }
        assertEquals(2, events(EventType.STATE_ROOM_BEACON_INFO).size)
    }

    /** Whether the live location service's notification is shown. */
    private fun isSharingNotified(walker: AppWalker) =
            shadowOf(walker.current.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty()

    /**
     * Removing the share's item must redact the beacon info and every beacon that was sent. The
     * live location service must then drop its notification, and the room banner must go.
     */
    @Test
    fun `removing my live share redacts it and its places, the service stops sharing and the banner goes`() {
        val walker = openRoom()
        listOf("click:Attach", "click:Location", "click:Share live location", "click:Share live location").forEach(walker::step)
        walker.await { events(EventType.BEACON_LOCATION_DATA).isNotEmpty() && walker.shows("48.8584,2.2945") && isSharingNotified(walker) }
        // The ids are taken before removal, so the check below can show that each of them was
        // redacted rather than only the beacons that exist later.
        val beacons = events(EventType.BEACON_LOCATION_DATA).map { it.getString("event_id") }
        // A long click on the live item's end time opens its actions, and the removal is then
        // confirmed with OK.
        listOf("longclick:#liveLocationEndTimeView", "click:Remove", "click:OK").forEach(walker::step)
        walker.await { !isSharingNotified(walker) && walker.screenTexts().none { it.endsWith("] You are sharing your live location") } }
        // A redacted event comes back with empty content, so a content length of 0 picks out the
        // redacted beacons.
        val redacted = events(EventType.BEACON_LOCATION_DATA).filter { it.getJSONObject("content").length() == 0 }.map { it.getString("event_id") }
        assertTrue(redacted.toString(), redacted.containsAll(beacons))
        // After redaction only the one beacon info event is left, and its content is emptied.
        assertEquals(0, events(EventType.STATE_ROOM_BEACON_INFO).single().getJSONObject("content").length())
    }

    /**
     * The location is sent straight to the homeserver under transaction id t1, so it reaches the
     * timeline through sync rather than through the app's own send path.
     */
    @Test
    fun `a location in the timeline opens its preview, whose Open in another app hands the place out`() {
        val walker = openRoom()
        homeServer.put("/_matrix/client/v3/rooms/$roomId/send/m.room.message/t1",
                JSONObject().put("msgtype", "m.location").put("body", "Big Ben").put("geo_uri", "geo:51.5007,-0.1246"), token)
        walker.await { walker.shows("51.5007,-0.1246") }
        walker.step("click:51.5007,-0.1246")
        walker.await { walker.current is LocationSharingActivity && walker.shows("$STYLE 51.5007,-0.1246") }
        // the walker skips what another app would open: the button is pressed here to see what it hands out
        walker.current.findViewById<android.view.View>(com.velvotro.mobile.R.id.locationPreviewOpenButton)!!.performClick()
        // Polls up to 50 times, each time sleeping 100 ms and then advancing the main looper by
        // 100 ms, until the activity has started another one. firstNotNullOf throws if none shows
        // up after the last try.
        val intent = (1..50).firstNotNullOf {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(walker.current).nextStartedActivity
        }
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The place is handed out as a geo URI in an ACTION_VIEW intent, so any map app can take
        // it.
        assertEquals("geo:51.5007,-0.1246", intent.dataString)
    }

    /**
     * The live location map must list the one person sharing, with a name and the coordinates on
     * the styled map. Its Stop must bring the count to zero and write a beacon info state event
     * with live false.
     */
    @Test
    fun `the live location map opened from the banner lists the sharer, and its Stop ends the share`() {
        val walker = openRoom()
        listOf("click:Attach", "click:Location", "click:Share live location", "click:Share live location").forEach(walker::step)
        walker.await { walker.shows("You are sharing your live location") && events(EventType.BEACON_LOCATION_DATA).isNotEmpty() }
        walker.step("click:You are sharing your live location")
        // The count text and the sharer's name must both show before the map line is checked.
        walker.await { walker.current is LiveLocationMapViewActivity && walker.shows("1 person shares their location") && walker.shows("alice") }
        assertTrue(walker.screenTexts().toString(), walker.shows("$STYLE alice: 48.8584,2.2945"))
        walker.step("click:Stop")
        walker.await { walker.shows("0 people share their location") }
        assertEquals(false, events(EventType.STATE_ROOM_BEACON_INFO).first().getJSONObject("content").getBoolean("live"))
    }

    /** The files folder that the multipicker's file provider serves. */
    private fun media(walker: AppWalker) = File(walker.current.filesDir, "media").apply { mkdirs() }

    /**
     * Screen texts end in "] " followed by what is shown, so matching on the end ignores whatever
     * comes before the closing bracket.
     */
    private fun AppWalker.shows(text: String) = screenTexts().any { it.endsWith("] $text") }

    /** Answers the picker [request] that the room started with [data], then sends what the attachment preview shows. */
    private fun answerAndSend(walker: AppWalker, request: Intent, data: Intent?) {
        // Hands the result to the current activity for the given request intent, as if the picker
        // had returned it, and then waits for the preview before sending.
        shadowOf(walker.current).receiveResult(request, Activity.RESULT_OK, data)
        walker.await { walker.current is AttachmentsPreviewActivity }
        walker.step("click:Send")
    }

    /**
     * The camera, audio and contact pickers run one after another in the same room, and each send
     * is checked on the latest message before the next starts.
     */
    @Test
    fun `the camera, audio and contact kinds of the picker send a photo, an audio file and the contact as text`() {
        val walker = openRoom()
        listOf("click:Attach", "click:Camera").forEach(walker::step)
        val room = shadowOf(walker.current)
        // The room started the capture for a result, and its EXTRA_OUTPUT holds the Uri where the
        // photo must be written.
        val capture = room.nextStartedActivityForResult.intent
        val output = IntentCompat.getParcelableExtra(capture, MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // Writes an 8 × 6 JPEG at 90 quality into the output Uri, standing in for the camera's own
        // write.
        walker.current.contentResolver.openOutputStream(output)!!.use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result carries no data, because the photo is already in the EXTRA_OUTPUT Uri.
        answerAndSend(walker, capture, null)
        walker.await { events(EventType.MESSAGE).firstOrNull()?.getJSONObject("content")?.optString("url").orEmpty().startsWith("mxc://") }
        assertEquals("image/jpeg", events(EventType.MESSAGE).first().getJSONObject("content").getJSONObject("info").getString("mimetype"))

        listOf("click:Attach", "click:Audio").forEach(walker::step)
        // 64 zero bytes are enough here, because the check covers only the file name and the audio
        // msgtype.
        val song = File(media(walker), "song.mp3").apply { writeBytes(ByteArray(64)) }
        val picked = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("audio/*")
        // The Uri has to come from the multipicker file provider's authority, whose files folder
        // is the one that media returns.
        answerAndSend(walker, picked, Intent().setData(FileProvider.getUriForFile(walker.current, "com.velvotro.mobile.multipicker.fileprovider", song)))
        walker.await { events(EventType.MESSAGE).first().getJSONObject("content").optString("body") == "song.mp3" }
        assertEquals("m.audio", events(EventType.MESSAGE).first().getJSONObject("content").getString("msgtype"))

        // The contacts provider is registered before the contact picker is answered, so the app's
        // queries for the picked contact reach Contacts.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        listOf("click:Attach", "click:Contact").forEach(walker::step)
        // The room's shadow was taken before the earlier sends, and it is reused here to deliver
        // the pick of contact 7.
        room.receiveResult(Intent(Intent.ACTION_PICK).setType(ContactsContract.Contacts.CONTENT_TYPE), Activity.RESULT_OK,
                Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")))
        // The contact is sent as text built from its display name, phone number and email, joined
        // by spaces.
        walker.await { walker.shows("Bob Builder +44 20 7946 0000 bob@example.org") }
    }

    /** The contacts provider of the device, holding Bob (contact 7). */
    class Contacts : ContentProvider() {
        /**
         * No setup is needed, because every answer is built on each query.
         */
        override fun onCreate() = true
        /**
         * Answers by Uri prefix: phone numbers, then email addresses, and any other Uri gets the
         * single contact row of id and display name. Projection, selection and sort are ignored.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) = when {
            uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString()) -> MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)).apply { addRow(arrayOf("+44 20 7946 0000")) }
            uri.toString().startsWith(ContactsContract.CommonDataKinds.Email.CONTENT_URI.toString()) -> MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Email.ADDRESS)).apply { addRow(arrayOf("bob@example.org")) }
            else -> MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME)).apply { addRow(arrayOf("7", "Bob Builder")) }
        }
        override fun getType(uri: Uri): String? = null
        /**
         * Inserts, deletes and updates change nothing and report null or 0.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * The share starts from another app and goes through the room chosen in IncomingShareActivity.
     * The oversize file must be refused there with the homeserver's limit in the message.
     */
    @Test
    fun `a file shared from another app larger than the homeserver takes is refused with its limit`() {
        val walker = openRoom()
        // setLength makes a file of 50 × 1024 × 1024 + 1 bytes (52,428,801) without writing its
        // contents, and the expected refusal quotes the limit as 52 MB.
        val huge = File(media(walker), "huge.bin").apply { RandomAccessFile(this, "rw").use { it.setLength(50L * 1024 * 1024 + 1) } }
        val uri = FileProvider.getUriForFile(walker.current, "com.velvotro.mobile.multipicker.fileprovider", huge)
        // The ACTION_SEND intent is sent to IncomingShareActivity as another app would send it,
        // with the file as EXTRA_STREAM.
        walker.current.startActivity(Intent(Intent.ACTION_SEND).setType("application/octet-stream").putExtra(Intent.EXTRA_STREAM, uri).setClass(walker.current, IncomingShareActivity::class.java))
        walker.await { walker.current is IncomingShareActivity && walker.shows("Coffee") }
        walker.step("click:Coffee")
        walker.await { walker.shows("“huge.bin” is too large to send: the homeserver takes files up to 52 MB.") }
        // The refusal keeps the user on the share screen rather than opening the room.
        assertTrue(walker.current is IncomingShareActivity)
    }

    /**
     * The video's frame at time 0 must become a JPEG thumbnail, uploaded on its own, whose width
     * matches the frame.
     */
    @Test
    fun `a video is sent with the thumbnail of its first frame uploaded`() {
        val walker = openRoom()
        val clip = File(media(walker), "clip.mp4").apply { writeBytes(ByteArray(64)) }
        val uri = FileProvider.getUriForFile(walker.current, "com.velvotro.mobile.multipicker.fileprovider", clip)
        // Registers a 16 × 9 frame at time 0 for this Uri, so reading the video's metadata yields
        // that bitmap as its first frame.
        ShadowMediaMetadataRetriever.addFrame(walker.current, uri, 0, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888))
        listOf("click:Attach", "click:File").forEach(walker::step)
        val picked = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        answerAndSend(walker, picked, Intent().setData(uri))
        walker.await { events(EventType.MESSAGE).firstOrNull()?.getJSONObject("content")?.optString("url").orEmpty().startsWith("mxc://") }
        val content = events(EventType.MESSAGE).first().getJSONObject("content")
        assertEquals("m.video", content.getString("msgtype"))
        val info = content.getJSONObject("info")
        assertTrue(info.getString("thumbnail_url").startsWith("mxc://"))
        // A width of 16 comes from the 16 × 9 frame registered above.
        assertEquals(16, info.getJSONObject("thumbnail_info").getInt("w"))
        assertEquals("image/jpeg", info.getJSONObject("thumbnail_info").getString("mimetype"))
    }

    /**
     * STYLE feeds the rule's `.well-known` and the text expected on the map screens.
     */
    private companion object {
        const val STYLE = "https://tiles.example.org/style.json"
    }
}
