/*
 * Each test registers Alice and Bob by HTTP, has Bob create the room Coffee and Alice join it,
 * then signs Alice in through the onboarding screens and opens the room with openRoom. Walker
 * steps then drive the composer, the attachment picker, polls, shares and the media viewer.
 * Results are checked on the screen texts and on the content of the last timeline event read from
 * the signed-in session, while Bob acts by HTTP with his token. openRoom sets the session,
 * bobToken and roomId fields, so it must run before bobVotes, lastContent or any other helper that
 * reads them. Picked files reach the app as FileProvider URIs handed back as the picker's activity
 * result.
 */
package com.velvotro.mobile.features.attachments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.features.attachments.preview.AttachmentsPreviewActivity
import com.velvotro.mobile.features.home.room.detail.RoomDetailActivity
import com.velvotro.mobile.features.media.VectorAttachmentViewerActivity
import com.velvotro.mobile.features.poll.create.CreatePollActivity
import com.velvotro.mobile.features.share.IncomingShareActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.RandomAccessFile

/** Polls and attachments from a room's composer, from the start, against the homeserver stand-in; Bob acts by plain HTTP. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AttachmentJobsTest {

    /**
     * A JUnit rule, so each test gets a new server with no users or rooms.
     */
    @get:Rule val homeServer = HomeServerRule()
    private lateinit var session: Session
    private lateinit var bobToken: String
    private lateinit var roomId: String

    /**
     * Screen text entries end with "] " followed by the text, so this matches the whole text of a
     * view and not a part of it.
     */
    private fun AppWalker.hasText(text: String) = screenTexts().any { it.endsWith("] $text") }

    /**
     * After waiting, the condition is asserted again, so a timeout fails with the screen texts as
     * its message.
     */
    private fun AppWalker.await(condition: () -> Boolean) {
        waitUntil(10_000, condition)
        assertTrue(screenTexts().toString(), condition())
    }

    /** Bob's room "Coffee" with Alice in it; Alice signs in from the start and opens it. */
    private fun openRoom(): AppWalker {
        // FileProvider keeps each authority's root from the first test; each test has its own files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Registering answers the new device's access token; Alice's is used only to join.
        val aliceToken = homeServer.register("alice", "wonderland")
        bobToken = homeServer.register("bob", "builder")
        val room = JSONObject().put("name", "Coffee").put("invite", JSONArray().put("@alice:localhost"))
        // The room id is kept in a field for bobVotes, lastContent and the timeline reads.
        roomId = homeServer.post("/_matrix/client/v3/createRoom", room, bobToken).getString("room_id")
        // Alice joins by HTTP before the app signs in, so the room is already hers when sync
        // starts.
        homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), aliceToken)
        val walker = AppWalker()
        walker.launch()
        // Signs in through onboarding in order: the server URL typed into the server chooser, then
        // the user name and the password.
        listOf("click:I already have an account", "type:#chooseServerInput=${homeServer.baseUrl}", "click:Continue",
                "type:#loginInput=alice", "type:#loginPasswordInput=wonderland", "click:Continue").forEach(walker::step)
        // Taken from the app's singleton graph after login; the helpers read timelines through
        // this session.
        session = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder().getActiveSession()
        // Waits for sync to bring the room into the session before the room is opened.
        walker.waitUntil(20_000) { session.roomService().getRoom(roomId) != null }
        (walker.current as VectorBaseActivity<*>).navigator.openRoom(walker.current, roomId)
        // The room counts as open once its timeline shows Alice's join.
        walker.waitUntil(20_000) { walker.current is RoomDetailActivity && walker.hasText("alice joined the room") }
        return walker
    }

    /**
     * Bob's vote is a poll response that refers to pollId with an m.reference relation and holds
     * one answer id; each vote needs its own txn, since Matrix treats a reused transaction id as
     * the same request.
     */
    private fun bobVotes(pollId: String, answer: String, txn: String) = homeServer.put(
            "/_matrix/client/v3/rooms/$roomId/send/${EventType.POLL_RESPONSE}/$txn",
            JSONObject().put("m.relates_to", JSONObject().put("rel_type", "m.reference").put("event_id", pollId))
                    .put("org.gallarel.msc3381.poll.response", JSONObject().put("answers", JSONArray().put(answer))),
            bobToken,
    )

    @Test
    fun `a poll is created from the attachment picker, voted on, the vote changed and ended, with its results on its item`() {
        val walker = openRoom()
        // With only one option typed, the create button must stay disabled.
        listOf("click:Attach", "click:Poll", "type:#createPollQuestion=Lunch?", "type:#createPollOptions=Pizza").forEach(walker::step)
        assertTrue(walker.current is CreatePollActivity)
        assertFalse(walker.current.findViewById<View>(R.id.createPollButton)!!.isEnabled)
        // The newline puts a second option on its own line, giving Pizza and Salad, which enables
        // creating.
        walker.step("type:#createPollOptions=Pizza\nSalad")
        walker.step("click:Create poll")
        walker.waitUntil(10_000) { walker.current is RoomDetailActivity && walker.hasText("No votes cast") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Lunch?") && walker.hasText("Pizza") && walker.hasText("Salad"))
        // Waits until the poll start event has left the sending state, so the id taken is the one
        // the server gave it.
        val pollId = runBlocking {
            session.roomService().getRoom(roomId)!!.timelineService().getTimelineEventsLive().first { events -> events.any { it.root.type == EventType.POLL_START && !it.sendState.isSending() } }
        }.first { it.root.type == EventType.POLL_START }.eventId
        // answer1 is Salad, as the counts below show: once Alice votes Pizza, each option has 1
        // vote.
        bobVotes(pollId, "answer1", "v1")
        // Until Alice votes, she sees only the number of votes cast, not the results.
        walker.waitUntil(10_000) { walker.hasText("1 vote cast. Vote to see the results") }
        walker.step("click:Pizza")
        walker.waitUntil(10_000) { walker.hasText("Based on 2 votes") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Pizza: 1 vote") && walker.hasText("Salad: 1 vote"))
        // Clicking the Salad row changes Alice's vote instead of adding one: Pizza goes from 1 to
        // 0 and Salad from 1 to 2, so the total stays 2.
        walker.step("click:Salad: 1 vote")
        walker.waitUntil(10_000) { walker.hasText("Salad: 2 votes") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Pizza: 0 votes"))
        // A long press on the question opens the item's actions sheet.
        longPress(walker, "Lunch?")
        walker.step("click:End poll")
        walker.waitUntil(10_000) { walker.hasText("Final result based on 2 votes") }
        // Bob votes Pizza after the poll has ended; the three-second wait for "Pizza: 1 vote"
        // should run out, and the results must stay unchanged.
        bobVotes(pollId, "answer0", "v2")
        walker.waitUntil(3_000) { walker.hasText("Pizza: 1 vote") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Final result based on 2 votes") && walker.hasText("Salad: 2 votes"))
    }

    /** Picks [file] in the gallery (or the [picker] of that type) that the attachment picker opened, and sends it from the preview. */
    private fun pickAndSend(walker: AppWalker, file: File, picker: Pair<String, String> = "Gallery" to "image/*") {
        // Taps Attach, then the picker entry named by picker.first.
        listOf("click:Attach", "click:${picker.first}").forEach(walker::step)
        val room = walker.current
        // The URI comes from the app's multipicker FileProvider, so the tests write their files
        // under filesDir/media.
        val uri = FileProvider.getUriForFile(room, "com.velvotro.mobile.multipicker.fileprovider", file)
        val picked = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(picker.second)
        // Robolectric's receiveResult finds the request by an intent with the same action,
        // category and type, which must match the intent the app started, and delivers the URI as
        // the picker's result.
        shadowOf(room).receiveResult(picked, Activity.RESULT_OK, Intent().setData(uri))
        sendFromPreview(walker)
    }

    private fun sendFromPreview(walker: AppWalker) {
        // The picked file first goes to the preview screen, and Send is clicked there.
        walker.waitUntil(5_000) { walker.current is AttachmentsPreviewActivity }
        walker.step("click:Send")
    }

    /**
     * The last event of the live timeline's first emission, taken as the message just sent.
     */
    private fun lastContent() = runBlocking { session.roomService().getRoom(roomId)!!.timelineService().getTimelineEventsLive().first() }.last().root.content!!

    @Test
    fun `a document from the picker's File is sent as m-file, shown with its name and listed in the room's uploads`() {
        val walker = openRoom()
        // The file must lie under filesDir/media to get a FileProvider URI.
        val notes = File(File(walker.current.filesDir, "media").apply { mkdirs() }, "notes.txt").apply { writeText("minutes of the meeting") }
        pickAndSend(walker, notes, "File" to "*/*")
        walker.await { walker.screenTexts().any { it.contains("#messageFilenameView] notes.txt") } && (lastContent()["url"] as? String)?.startsWith("mxc://") == true }
        assertEquals("m.file", lastContent()["msgtype"])
        assertEquals("text/plain", (lastContent()["info"] as Map<*, *>)["mimetype"])

        // a room avatar (a state event with a url) is no upload
        homeServer.put("/_matrix/client/v3/rooms/$roomId/state/m.room.avatar/", JSONObject().put("url", lastContent()["url"]), bobToken)
        // Waits until the avatar change is shown, so it is in the room before the uploads are
        // listed.
        walker.await { walker.hasText("bob changed the room avatar") }
        // Opens the room's settings, then Uploads, then its Files tab.
        listOf("click:#roomToolbarTitleView", "click:Uploads", "click:Files").forEach(walker::step)
        walker.await { walker.hasText("notes.txt") }
        // Only the document is listed; the avatar event with the same url is not.
        assertEquals(listOf("notes.txt"), walker.screenTexts().filter { "#uploadsFileTitle]" in it }.map { it.substringAfter("] ") })
    }

    @Test
    fun `another app shares a text and an image into a room picked from the share screen`() {
        val walker = openRoom()
        // An explicit ACTION_SEND to the share screen, as another app would send it.
        walker.current.startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Seen elsewhere").setClass(walker.current, IncomingShareActivity::class.java))
        walker.await { walker.current is IncomingShareActivity && walker.hasText("Coffee") }
        walker.step("click:Coffee")
        walker.await { walker.current is RoomDetailActivity && walker.hasText("Seen elsewhere") }
        val image = File(File(walker.current.filesDir, "media").apply { mkdirs() }, "shared.png")
        // A 4 by 3 PNG, so the expected width and height are 4 and 3.
        image.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        walker.current.startActivity(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image)).setClass(walker.current, IncomingShareActivity::class.java))
        walker.await { walker.current is IncomingShareActivity && walker.hasText("Coffee") }
        walker.step("click:Coffee")
        sendFromPreview(walker)
        walker.await { lastContent()["body"] == "shared.png" && (lastContent()["url"] as? String)?.startsWith("mxc://") == true }
        assertEquals("m.image", lastContent()["msgtype"])
        // a file's address has no provider to ask: its size, and the image's, are read from the file
        val info = lastContent()["info"] as Map<*, *>
        // The info must hold the file's length in bytes and the 4 by 3 size, all read as longs.
        assertEquals(listOf(image.length(), 4L, 3L), listOf("size", "w", "h").map { (info[it] as? Number)?.toLong() })
    }

    @Test
    fun `an image from the gallery is previewed, uploaded and sent as an image that renders from its mxc URL, and an over-size file is refused`() {
        val walker = openRoom()
        val media = File(walker.current.filesDir, "media").apply { mkdirs() }
        val image = File(media, "photo.png")
        // A plain red image, so a single pixel shows whether the thumbnail holds this image.
        image.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        pickAndSend(walker, image)
        // The thumbnail has no bitmap until the image has loaded, so this stays null until then.
        fun thumbnail() = walker.current.findViewById<ImageView>(R.id.messageThumbnailView)?.drawable as? BitmapDrawable
        walker.waitUntil(15_000) { thumbnail() != null }
        // Pixel (1, 1) must be red, the colour the image was filled with.
        assertTrue(walker.screenTexts().toString(), thumbnail()!!.bitmap.getPixel(1, 1) == Color.RED)
        val content = runBlocking { session.roomService().getRoom(roomId)!!.timelineService().getTimelineEventsLive().first() }.last().root.content!!
        assertEquals("m.image", content["msgtype"])
        assertEquals("photo.png", content["body"])
        assertTrue(content.toString(), (content["url"] as String).startsWith("mxc://"))
        val info = content["info"] as Map<*, *>
        assertEquals("image/png", info["mimetype"])
        assertEquals(image.length(), (info["size"] as Number).toLong())
        // its actions sheet tells its details under the message
        walker.step("longclick:#messageThumbnailView")
        // The size is formatted the way the platform formats short file sizes, as the header is
        // expected to end with it.
        val size = Formatter.formatShortFileSize(walker.current, image.length())
        walker.waitUntil(5_000) { walker.screenTexts().any { it.contains("#headerText] ") && it.endsWith(size) } }
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.contains("#headerText] ") && it.endsWith(size) })
        // Dismisses the actions sheet before the next pick.
        ShadowDialog.getLatestDialog().dismiss()

        val huge = File(media, "huge.bin")
        // One byte over 50 MiB: 50 × 1024 × 1024 = 52,428,800 bytes, about 52 MB in decimal units,
        // as the expected message reads; setLength sizes the file without writing its bytes.
        RandomAccessFile(huge, "rw").use { it.setLength(50L * 1024 * 1024 + 1) }
        pickAndSend(walker, huge)
        walker.waitUntil(10_000) { walker.screenTexts().any { it.endsWith("“huge.bin” is too large to send: the homeserver takes files up to 52 MB.") } }
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.endsWith("“huge.bin” is too large to send: the homeserver takes files up to 52 MB.") })
    }

    @Test
    fun `a click on a timeline image opens the viewer, which pages through the room's media, saves and shares one`() {
        val walker = openRoom()
        val media = File(walker.current.filesDir, "media").apply { mkdirs() }
        // Red is sent first, then blue; each send is awaited until index + 1 sent events carry a
        // url, so the order is fixed.
        listOf("red.png" to Color.RED, "blue.png" to Color.BLUE).forEachIndexed { index, (name, color) ->
            val image = File(media, name)
            image.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            pickAndSend(walker, image)
            walker.waitUntil(15_000) { walker.current is RoomDetailActivity && runBlocking { session.roomService().getRoom(roomId)!!.timelineService().getTimelineEventsLive().first() }.count { it.root.content?.get("url") != null && !it.sendState.isSending() } == index + 1 }
        }
        // The viewer opens on red, page 1 of 2.
        walker.step("click:#messageThumbnailView")
        walker.await { walker.current is VectorAttachmentViewerActivity && walker.hasText("1 / 2: red.png") }
        walker.step("click:Next")
        walker.await { walker.hasText("2 / 2: blue.png") }
        fun shown() = (walker.current.findViewById<ImageView>(R.id.attachmentViewerImageView)?.drawable as? BitmapDrawable)?.bitmap
        walker.await { shown()?.getPixel(1, 1) == Color.BLUE }
        // The picked file is deleted before Save, so the saved copy cannot come from it.
        File(media, "blue.png").delete()
        walker.step("click:Save")
        // The saved image is expected in the app's external Downloads folder under its own name.
        val saved = File(walker.current.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "blue.png")
        walker.await { saved.exists() }
        assertEquals(Color.BLUE, android.graphics.BitmapFactory.decodeFile(saved.path).getPixel(1, 1))
        val viewer = walker.current
        viewer.findViewById<View>(R.id.attachmentViewerShare)!!.performClick()
        // Idles the main looper up to 200 times, with 50 ms between tries (about ten seconds),
        // until the viewer has started an activity, the share chooser.
        val chooser = (1..200).firstNotNullOf { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50); shadowOf(viewer).nextStartedActivity }
        // The chooser carries the actual send intent in EXTRA_INTENT.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("image/png", shared.type)

        // Back in the room, the room's uploads are opened from its settings.
        listOf("back", "click:#roomToolbarTitleView", "click:Uploads").forEach(walker::step)
        walker.await { walker.current.findViewById<View>(R.id.uploadsImagePreview) != null }
        walker.step("click:#uploadsImagePreview")
        // Opening the upload preview shows blue, the upload on it, at 2 / 2 among the room's
        // media.
        walker.await { walker.current is VectorAttachmentViewerActivity && walker.hasText("2 / 2: blue.png") }
    }

    private fun longPress(walker: AppWalker, text: String) {
        // Lists the view and all its descendants, depth first.
        fun all(view: View): Sequence<View> = sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())
        // Takes the first shown TextView whose whole text is text.
        val view = all(walker.current.window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == text }
        // Walks up from the text view to the first view, itself included, that handles the long
        // click.
        generateSequence(view) { it.parent as? View }.first { it.performLongClick() }
        // Waits until the actions dialog is showing with End poll in it.
        walker.waitUntil(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true && walker.hasText("End poll") }
    }
}
