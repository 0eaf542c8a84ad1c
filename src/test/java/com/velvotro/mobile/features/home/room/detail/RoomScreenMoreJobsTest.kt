/*
 * Runs the room screen end to end under Robolectric against a home server that a JUnit rule
 * provides. CoffeeRoom builds the room over the server's client API with Bob's token, signs Alice
 * in through the app's own login screens and opens the room. Each test then acts through AppWalker
 * steps and checks screen texts, views or the session's timeline. The extension helpers find views
 * by their text, long-press a message and wait for its actions sheet. CoffeeRoom's tokens and ids
 * are set by open, so bobSends and reopen need open to have run first.
 */
package com.velvotro.mobile.features.home.room.detail

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.features.crypto.appSession
import com.velvotro.mobile.features.reactions.EmojiReactionPickerActivity
import com.velvotro.mobile.features.roommemberprofile.RoomMemberProfileActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog

/** Bob's room "Coffee" (address #coffee) with Alice in it and a message of Bob; Bob talks by plain HTTP. */
internal class CoffeeRoom(private val homeServer: HomeServerRule) {
    /**
     * These four are set by open; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aliceToken: String
    lateinit var bobToken: String
    lateinit var roomId: String
    lateinit var helloId: String
    /**
     * The client API treats a reused transaction id as a retry of the same send, so each send
     * takes the next one: t0, t1, t2 and so on.
     */
    private var txn = 0

    /**
     * Sends as Bob and returns the server's event id. The default content is a plain text message,
     * so body is only used when content is left as it is; a reaction passes its own content and an
     * empty body.
     */
    fun bobSends(body: String, type: String = "m.room.message", content: JSONObject = JSONObject().put("msgtype", "m.text").put("body", body)): String =
            homeServer.put("/_matrix/client/v3/rooms/$roomId/send/$type/t${txn++}", content, bobToken).getString("event_id")

    /** Creates the room, lets [before] act in it, then Alice signs in from the start and opens it, where [shown] shows. */
    fun open(shown: String = "Hello Alice", before: () -> Unit = {}): AppWalker {
        // The two tokens authorise every later HTTP call made for each user.
        aliceToken = homeServer.register("alice", "wonderland")
        bobToken = homeServer.register("bob", "builder")
        // Alice is invited when the room is created, so her join below is accepted.
        val room = JSONObject().put("name", "Coffee").put("topic", "All about coffee").put("room_alias_name", "coffee").put("invite", JSONArray().put("@alice:localhost"))
        roomId = homeServer.post("/_matrix/client/v3/createRoom", room, bobToken).getString("room_id")
        // Alice joins over HTTP before the app starts, so the room is already hers when the app
        // first syncs.
        homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), aliceToken)
        // Tests relate reactions and read markers to this first message through helloId.
        helloId = bobSends("Hello Alice")
        // before runs after the hello message and before the app launches, so the events it adds
        // are already on the server at Alice's first sync.
        before()
        val walker = AppWalker()
        walker.launch()
        // Walks the login flow: choose the rule's server URL, then type Alice's credentials.
        walker.steps("click:I already have an account", "type:#chooseServerInput=${homeServer.baseUrl}", "click:Continue",
                "type:#loginInput=alice", "type:#loginPasswordInput=wonderland", "click:Continue")
        // The room is opened only once the session holds it, waiting for up to 20 seconds.
        walker.waitUntil(20_000) { appSession().roomService().getRoom(roomId) != null }
        return walker.also { reopen(it, shown) }
    }

    fun reopen(walker: AppWalker, shown: String = "Hello Alice") {
        (walker.current as VectorBaseActivity<*>).navigator.openRoom(walker.current, roomId)
        // The wait needs both the room screen and shown, so a test whose seeded events push Hello
        // Alice off screen passes a later text instead.
        walker.waitUntil(20_000) { walker.current is RoomDetailActivity && walker.hasText(shown) }
    }
}

internal fun AppWalker.steps(vararg steps: String) = steps.forEach(::step)

/**
 * An entry must end in "] " followed by text, which in practice is an exact match after the
 * marker: "😀 1" matches "…] 😀 1" but not "…] 😀 12".
 */
internal fun AppWalker.hasText(text: String) = screenTexts().any { it.endsWith("] $text") }

/**
 * Yields the view and then each descendant depth-first, lazily, so callers that stop at the first
 * match skip the rest of the tree.
 */
private fun all(view: View): Sequence<View> = sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())

/** Long-presses the message that shows [text], as a user would, and waits for the actions sheet. */
internal fun AppWalker.longPress(text: String) {
    // Takes the first shown TextView whose text ends with text; it throws NoSuchElementException
    // if none does.
    val view = all(current.window.decorView).first { it.isShown && (it as? TextView)?.text?.toString()?.endsWith(text) == true }
    // Climbs from the text view to the nearest ancestor whose long click is handled, which may be
    // the view itself; it throws if no view up to the root handles it.
    generateSequence(view) { it.parent as? View }.first { it.performLongClick() }
    // A "Reply" entry on screen shows that the actions sheet, not some other dialog, is up.
    waitUntil(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true && hasText("Reply") }
}

/** The jobs of the room screen left after [RoomScreenJobsTest], from the start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomScreenMoreJobsTest {

    @get:Rule val homeServer = HomeServerRule()
    /**
     * CoffeeRoom shares the rule's server, and both are built anew for each test.
     */
    private val coffee = CoffeeRoom(homeServer)

    @Test
    fun `reacting from the emoji picker's grid and search, and the reactions sheet lists who reacted and opens their profile`() {
        // Bob's reaction is added before Alice signs in, and the room counts as open only once its
        // chip shows "😀 1".
        val walker = coffee.open(shown = "😀 1") {
            // An m.annotation reaction relates the key to the hello message; the empty body is
            // unused because content is given.
            coffee.bobSends("", "m.reaction", JSONObject().put("m.relates_to",
                    JSONObject().put("rel_type", "m.annotation").put("event_id", coffee.helloId).put("key", "😀")))
        }
        // Alice reacts with the same emoji, so the chip's count goes from 1 to 2.
        walker.pickReaction("click:😀")
        walker.waitUntil(10_000) { walker.hasText("😀 2") }
        walker.step("longclick:😀 2")
        walker.waitUntil(10_000) { walker.hasText("bob") && walker.hasText("alice") }
        // Entries before the "dialog:" marker belong to the screen behind, so only the sheet's
        // rows are counted: one 😀 row each for bob and alice.
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().dropWhile { it != "dialog:" }.count { it.endsWith("] 😀") } == 2)
        // a click on one who reacted opens their profile
        walker.step("click:bob")
        walker.waitUntil(10_000) { walker.current is RoomMemberProfileActivity }
        assertTrue(walker.current.javaClass.name, walker.current is RoomMemberProfileActivity)
        walker.step("back")
        // The search narrows the grid before the result is picked.
        walker.pickReaction("type:#emojiSearchInput=thumbs up", "click:thumbs up sign")
        walker.waitUntil(10_000) { walker.hasText("👍 1") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("👍 1"))
    }

    /** Opens the emoji picker from Hello Alice's actions, and takes [steps] in it. */
    private fun AppWalker.pickReaction(vararg steps: String) {
        longPress("Hello Alice")
        step("click:React")
        // check throws IllegalStateException if React did not open the picker.
        check(current is EmojiReactionPickerActivity)
        // All steps but the last run first, so the check below sees the picker before the final
        // pick.
        steps.dropLast(1).forEach(::step)
        // With a single step there is nothing to check; otherwise the search must have narrowed
        // the grid to "thumbs up sign" with 😀 gone.
        assertTrue(screenTexts().toString(), steps.size == 1 || hasText("thumbs up sign") && !hasText("😀"))
        step(steps.last())
    }

    @Test
    fun `the read receipts sheet lists who read up to a message`() {
        val walker = coffee.open()
        walker.steps("type:#composerEditText=Hi Bob", "click:Send")
        walker.waitUntil(10_000) { walker.hasText("Hi Bob") }
        // Filled by the wait below with the id of Alice's own message.
        var eventId = ""
        walker.waitUntil(10_000) {
            // first() takes the live timeline's current snapshot, polled again on each try of the
            // wait.
            eventId = runBlocking { appSession().roomService().getRoom(coffee.roomId)!!.timelineService().getTimelineEventsLive().first() }
                    .last { it.content?.get("body") == "Hi Bob" }.eventId
            // The wait holds until the id starts with "$", the form of a server event id, so the
            // receipt below names an event the server knows.
            eventId.startsWith("$")
        }
        // Bob marks Alice's message read over HTTP, which puts his avatar among the message's read
        // receipts.
        homeServer.post("/_matrix/client/v3/rooms/${coffee.roomId}/receipt/m.read/$eventId", JSONObject(), coffee.bobToken)
        walker.waitUntil(10_000) { walker.current.findViewById<View>(R.id.readReceiptAvatar1)?.isShown == true }
        walker.step("click:#readReceiptAvatar1")
        walker.waitUntil(10_000) { ShadowDialog.getLatestDialog()?.isShowing == true && walker.hasText("bob") }
        // Only entries after the "dialog:" marker count, so bob has to be listed in the sheet
        // itself.
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().dropWhile { it != "dialog:" }.any { it.endsWith("] bob") })
    }

    @Test
    fun `the draft stays when leaving the room and is restored on coming back`() {
        val walker = coffee.open()
        // The text is typed and never sent before leaving the room.
        walker.steps("type:#composerEditText=Half a thought", "back")
        walker.waitUntil(5_000) { walker.current !is RoomDetailActivity }
        coffee.reopen(walker)
        // Entries of a field carry its id before the "]", so the restored draft is looked for in
        // the composer itself.
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.contains("#composerEditText] Half a thought") })
    }

    @Test
    fun `the composer completes members, rooms, commands and emojis`() {
        val walker = coffee.open()
        fun complete(typed: String, pick: String, expected: String) {
            val field = walker.current.findViewById<EditText>(R.id.composerEditText)!!
            // Typing afresh each time keeps one completion from being left over for the next.
            field.run { setText(""); append(typed) } // typed: the cursor at its end
            walker.waitUntil(5_000) { walker.hasText(pick) }
            // the pick's row in the list (a room's address starts with '#', which the walker's click takes for an id)
            val row = all(walker.current.findViewById(R.id.composerAutocompleteList)!!).first { (it as? TextView)?.text?.toString() == pick }
            // Clicks the nearest clickable ancestor of the row's text, or the text view itself
            // when it is clickable.
            generateSequence(row) { it.parent as? View }.first { it.isClickable }.performClick()
            // The message on failure lists the screen texts.
            assertEquals(walker.screenTexts().toString(), expected, field.text.toString())
        }
        // Each completion replaces the fragment from its trigger on with the pick and a space: "Hi
        // @bo" becomes "Hi bob ", the member's name rather than the id listed.
        complete("Hi @bo", "@bob:localhost", "Hi bob ")
        complete("See #cof", "#coffee:localhost", "See #coffee:localhost ")
        complete("/rainb", "/rainbow", "/rainbow ")
        // An emoji is inserted as the emoji itself: ":thumbs" becomes "👍".
        complete("Yes :thumbs", "thumbs up sign", "Yes 👍 ")
        // more emojis match than the list shows: its last row says so
        walker.current.findViewById<EditText>(R.id.composerEditText)!!.run { setText(""); append("Love :heart") }
        walker.waitUntil(5_000) { walker.hasText("More results…") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("broken heart") && walker.hasText("More results…"))
    }

    @Test
    fun `jumping to the first unread message loads back to it, and scrolling up loads older events`() {
        // Before Alice signs in, her fully-read marker is set on the hello message, so the 30
        // messages after it are unread; the room counts as open once the last, "Unread 29", shows.
        val walker = coffee.open(shown = "Unread 29") {
            homeServer.post("/_matrix/client/v3/rooms/${coffee.roomId}/read_markers", JSONObject().put("m.fully_read", coffee.helloId), coffee.aliceToken)
            repeat(30) { coffee.bobSends("Unread $it") }
        }
        // Opening at the newest messages leaves the hello message off screen and offers the jump
        // banner.
        assertTrue(walker.screenTexts().toString(), !walker.hasText("Hello Alice") && walker.hasText("Jump to first unread message"))
        walker.step("click:Jump to first unread message")
        walker.waitUntil(10_000) { walker.hasText("Hello Alice") }
        // The jump lands at the read marker, far enough back that the newest message is off
        // screen.
        assertTrue(walker.screenTexts().toString(), walker.hasText("Hello Alice") && !walker.hasText("Unread 29"))
        walker.step("click:#jumpToBottomView")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Unread 29") && !walker.hasText("Hello Alice"))
        // Older events are still unloaded at this point, so the scroll below has to fetch them.
        assertTrue(appSession().roomService().getRoom(coffee.roomId)!!.timelineService().hasMoreToLoad())
        // Scrolling to the list's first position makes the timeline load back to the room's
        // creation summary.
        walker.current.findViewById<RecyclerView>(R.id.timelineRecyclerView)!!.scrollToPosition(0)
        walker.waitUntil(10_000) { walker.hasText("bob created and configured the room.") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("bob created and configured the room."))
    }

    @Test
    fun `a link set on the selected text is sent as markdown and opens in the browser`() {
        val walker = coffee.open()
        walker.step("type:#composerEditText=Our menu")
        // Selecting all makes the link cover the whole typed text.
        walker.current.findViewById<EditText>(R.id.composerEditText)!!.selectAll()
        walker.steps("click:Link", "type:#link=https://example.org/menu", "click:Save")
        // The composer holds the link as markdown: the selection in brackets, the URL in
        // parentheses.
        assertEquals("[Our menu](https://example.org/menu)", walker.current.findViewById<EditText>(R.id.composerEditText)!!.text.toString())
        walker.step("click:Send")
        walker.waitUntil(10_000) { walker.hasText("Our menu") }
        // The sent message shows only "Our menu", so the markdown was rendered into a link span.
        val message = all(walker.current.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "Our menu" }
        (message.text as Spanned).getSpans(0, message.length(), URLSpan::class.java).single().onClick(message)
        val opened = shadowOf(walker.current).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.org/menu", opened.action to opened.dataString)
    }

    @Test
    fun `a voice message is cancelled, or recorded and sent as audio with its waveform and duration, and plays`() {
        // Every media file the app plays reports a 5-second duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5_000, 0) }
        val walker = coffee.open()
        walker.steps("click:Voice", "click:Cancel")
        // After Cancel, the composer offers Voice again and no recorded message with a playback
        // control exists.
        assertTrue(walker.screenTexts().toString(), walker.hasText("Voice") && walker.current.findViewById<View>(R.id.voicePlaybackControlButton) == null)
        walker.step("click:Voice")
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.contains("] Recording 0:") } && walker.hasText("Stop and send"))
        walker.step("click:Stop and send")
        // Filled by the wait below with the content of the newest timeline event.
        var sent = emptyMap<String, Any>()
        walker.waitUntil(10_000) {
            sent = runBlocking { appSession().roomService().getRoom(coffee.roomId)!!.timelineService().getTimelineEventsLive().first() }.last().content.orEmpty()
            (sent["url"] as? String)?.startsWith("mxc://") == true && walker.current.findViewById<View>(R.id.voicePlaybackControlButton)?.isShown == true
        }
        // The waveform sits under the audio key, and the cast throws if that key is missing.
        assertTrue(sent.toString(), sent["msgtype"] == "m.audio" && (sent["org.gallarel.msc1767.audio"] as Map<*, *>).containsKey("waveform") && sent.containsKey("org.gallarel.msc3245.voice"))
        walker.step("click:#voicePlaybackControlButton")
        val button = walker.current.findViewById<ImageButton>(R.id.voicePlaybackControlButton)!!
        // Drawables are compared by their constant state, since each getDrawable call may return a
        // new object.
        val image = { id: Int -> button.context.getDrawable(id)!!.constantState }
        // While playing, the button reads "Pause" with the pause icon; the latest toast's text is
        // the message if this fails.
        assertEquals(ShadowToast.getTextOfLatestToast(), "Pause" to image(R.drawable.ic_voice_pause), button.contentDescription to button.drawable.constantState)
        // Playback ends after the 5-second duration set above, turning the button back to Play.
        walker.waitUntil(10_000) { button.contentDescription == "Play" }
        assertEquals(image(R.drawable.ic_voice_play), button.drawable.constantState)
    }
}
