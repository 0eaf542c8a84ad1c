package com.velvotro.mobile.features.attachments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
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
import com.velvotro.mobile.features.poll.create.CreatePollActivity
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

    @get:Rule val homeServer = HomeServerRule()
    private lateinit var session: Session
    private lateinit var bobToken: String
    private lateinit var roomId: String

    private fun AppWalker.hasText(text: String) = screenTexts().any { it.endsWith("] $text") }

    /** Bob's room "Coffee" with Alice in it; Alice signs in from the start and opens it. */
    private fun openRoom(): AppWalker {
        val aliceToken = homeServer.register("alice", "wonderland")
        bobToken = homeServer.register("bob", "builder")
        val room = JSONObject().put("name", "Coffee").put("invite", JSONArray().put("@alice:localhost"))
        roomId = homeServer.post("/_matrix/client/v3/createRoom", room, bobToken).getString("room_id")
        homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), aliceToken)
        val walker = AppWalker()
        walker.launch()
        listOf("click:I already have an account", "type:#chooseServerInput=${homeServer.baseUrl}", "click:Continue",
                "type:#loginInput=alice", "type:#loginPasswordInput=wonderland", "click:Continue").forEach(walker::step)
        session = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder().getActiveSession()
        walker.waitUntil(20_000) { session.roomService().getRoom(roomId) != null }
        (walker.current as VectorBaseActivity<*>).navigator.openRoom(walker.current, roomId)
        walker.waitUntil(20_000) { walker.current is RoomDetailActivity && walker.hasText("alice joined the room") }
        return walker
    }

    private fun bobVotes(pollId: String, answer: String, txn: String) = homeServer.put(
            "/_matrix/client/v3/rooms/$roomId/send/${EventType.POLL_RESPONSE}/$txn",
            JSONObject().put("m.relates_to", JSONObject().put("rel_type", "m.reference").put("event_id", pollId))
                    .put("org.gallarel.msc3381.poll.response", JSONObject().put("answers", JSONArray().put(answer))),
            bobToken,
    )

    @Test
    fun `a poll is created from the attachment picker, voted on, the vote changed and ended, with its results on its item`() {
        val walker = openRoom()
        listOf("click:Attach", "click:Poll", "type:#createPollQuestion=Lunch?", "type:#createPollOptions=Pizza").forEach(walker::step)
        assertTrue(walker.current is CreatePollActivity)
        assertFalse(walker.current.findViewById<View>(R.id.createPollButton)!!.isEnabled)
        walker.step("type:#createPollOptions=Pizza\nSalad")
        walker.step("click:Create poll")
        walker.waitUntil(10_000) { walker.current is RoomDetailActivity && walker.hasText("No votes cast") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Lunch?") && walker.hasText("Pizza") && walker.hasText("Salad"))
        val pollId = runBlocking {
            session.roomService().getRoom(roomId)!!.timelineService().getTimelineEventsLive().first { events -> events.any { it.root.type == EventType.POLL_START && !it.sendState.isSending() } }
        }.first { it.root.type == EventType.POLL_START }.eventId
        bobVotes(pollId, "answer1", "v1")
        walker.waitUntil(10_000) { walker.hasText("1 vote cast. Vote to see the results") }
        walker.step("click:Pizza")
        walker.waitUntil(10_000) { walker.hasText("Based on 2 votes") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Pizza: 1 vote") && walker.hasText("Salad: 1 vote"))
        walker.step("click:Salad: 1 vote")
        walker.waitUntil(10_000) { walker.hasText("Salad: 2 votes") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Pizza: 0 votes"))
        longPress(walker, "Lunch?")
        walker.step("click:End poll")
        walker.waitUntil(10_000) { walker.hasText("Final result based on 2 votes") }
        bobVotes(pollId, "answer0", "v2")
        walker.waitUntil(3_000) { walker.hasText("Pizza: 1 vote") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Final result based on 2 votes") && walker.hasText("Salad: 2 votes"))
    }

    /** Picks [file] in the gallery that the attachment picker opened, and sends it from the preview. */
    private fun pickAndSend(walker: AppWalker, file: File) {
        listOf("click:Attach", "click:Gallery").forEach(walker::step)
        val room = walker.current
        val uri = FileProvider.getUriForFile(room, "com.velvotro.mobile.multipicker.fileprovider", file)
        val picked = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        shadowOf(room).receiveResult(picked, Activity.RESULT_OK, Intent().setData(uri))
        walker.waitUntil(5_000) { walker.current is AttachmentsPreviewActivity }
        walker.step("click:Send")
    }

    @Test
    fun `an image from the gallery is previewed, uploaded and sent as an image that renders from its mxc URL, and an over-size file is refused`() {
        val walker = openRoom()
        val media = File(walker.current.filesDir, "media").apply { mkdirs() }
        val image = File(media, "photo.png")
        image.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        pickAndSend(walker, image)
        fun thumbnail() = walker.current.findViewById<ImageView>(R.id.messageThumbnailView)?.drawable as? BitmapDrawable
        walker.waitUntil(15_000) { thumbnail() != null }
        assertTrue(walker.screenTexts().toString(), thumbnail()!!.bitmap.getPixel(1, 1) == Color.RED)
        val content = runBlocking { session.roomService().getRoom(roomId)!!.timelineService().getTimelineEventsLive().first() }.last().root.content!!
        assertEquals("m.image", content["msgtype"])
        assertEquals("photo.png", content["body"])
        assertTrue(content.toString(), (content["url"] as String).startsWith("mxc://"))
        val info = content["info"] as Map<*, *>
        assertEquals("image/png", info["mimetype"])
        assertEquals(image.length(), (info["size"] as Number).toLong())

        val huge = File(media, "huge.bin")
        RandomAccessFile(huge, "rw").use { it.setLength(50L * 1024 * 1024 + 1) }
        pickAndSend(walker, huge)
        walker.waitUntil(10_000) { walker.screenTexts().any { it.endsWith("“huge.bin” is too large to send: the homeserver takes files up to 52 MB.") } }
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.endsWith("“huge.bin” is too large to send: the homeserver takes files up to 52 MB.") })
    }

    private fun longPress(walker: AppWalker, text: String) {
        fun all(view: View): Sequence<View> = sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())
        val view = all(walker.current.window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == text }
        generateSequence(view) { it.parent as? View }.first { it.performLongClick() }
        walker.waitUntil(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true && walker.hasText("End poll") }
    }
}
