/*
 * Drives the signed-in app through AppWalker steps against the server run by HomeServerRule,
 * checking three features: the preview shown for a link in a message, the sticker flow through the
 * integration manager's web view, and the slow-start events of the start view model. Each UI test
 * first builds the same two-member room with coffee(), then signs in as alice, walks to the room
 * and waits on visible texts, because the app updates asynchronously. The preview test also runs
 * its own HttpServer from pageServer(), so there is a page to fetch, and stops it in a finally
 * block. The last test skips the UI and gives StartAppViewModel a single-thread executor that is
 * kept busy, so the start is slow.
 */
package com.velvotro.mobile.features.widgets

import android.webkit.WebView
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.sun.net.httpserver.HttpServer
import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.dispatchers.CoroutineDispatchers
import com.velvotro.mobile.features.crypto.appSession
import com.velvotro.mobile.features.crypto.hasText
import com.velvotro.mobile.features.crypto.signIn
import com.velvotro.mobile.features.session.SessionListener
import com.velvotro.mobile.features.start.StartAppAction
import com.velvotro.mobile.features.start.StartAppViewEvent
import com.velvotro.mobile.features.start.StartAppViewModel
import com.velvotro.mobile.features.start.StartAppViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.failure.Failure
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
import org.robolectric.annotation.GraphicsMode
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import kotlin.coroutines.EmptyCoroutineContext

/** URL previews, the sticker picker with the integration manager, and the slow start; Bob's room "Coffee" on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerAndPreviewJobsTest {

    @get:Rule val homeServer = HomeServerRule()

    /**
     * Registers alice and bob, has bob create the room named Coffee with alice invited, and joins
     * alice before any sign-in. Returns the room id with bob's access token, so callers can post
     * as bob.
     */
    private fun coffee(): Pair<String, String> {
        val aliceToken = homeServer.register("alice", "wonderland")
        val bobToken = homeServer.register("bob", "builder")
        val roomId = homeServer.post("/_matrix/client/v3/createRoom", JSONObject().put("name", "Coffee").put("invite", JSONArray().put("@alice:localhost")), bobToken)
                .getString("room_id")
        // Without this join, alice would only be invited and not a member.
        homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), aliceToken)
        return roomId to bobToken
    }

    /** A web page with its Open Graph title, description and image, on a local server of its own. */
    private fun pageServer(): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Port 0 lets the OS pick a free port, which callers read back from address.port. The page
        // holds only the og:title, og:description and og:image meta tags, with the image given as
        // a path relative to the page.
        createContext("/page") { exchange ->
            val html = "<html><head><meta property=\"og:title\" content=\"Cats of the week\"/><meta property=\"og:description\" content=\"Seven cats\"/>" +
                    "<meta property=\"og:image\" content=\"/cat.png\"/></head></html>"
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            // A length of 0 makes HttpServer send the body chunked, so the HTML is written without
            // counting its bytes first.
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(html.toByteArray()) }
        }
        // Serves a real 8x8 PNG, encoded with ImageIO on each request, so the image that og:image
        // names can be fetched and decoded.
        createContext("/cat.png") { exchange ->
            val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, 1), "png", it) }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "image/png")
            // Here the byte count is known, so it is sent exactly instead of chunked.
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        // The server must be listening before its URL is sent in the room, or the preview fetch
        // finds nothing.
        start()
    }

    @Test
    fun `a link in a message shows the homeserver's preview of its page, which the user can close`() {
        // Created outside the try, so the finally can stop it whether the test passes or fails.
        val pages = pageServer()
        try {
            val (roomId, bobToken) = coffee()
            val url = "http://127.0.0.1:${pages.address.port}/page"
            // Bob sends the message with transaction id t1 before alice signs in, so it is already
            // in the room when she opens it.
            homeServer.put("/_matrix/client/v3/rooms/$roomId/send/m.room.message/t1", JSONObject().put("msgtype", "m.text").put("body", "Look: $url"), bobToken)
            val walker = AppWalker()
            walker.signIn(homeServer, "alice", "wonderland")
            listOf("click:Rooms", "click:Coffee").forEach(walker::step)
            // The preview arrives some time after the room opens, hence the wait on the og:title
            // text before the description is checked.
            walker.waitUntil(10_000) { walker.hasText("Cats of the week") }
            // The screen texts serve as the failure message, so a miss shows what was on screen.
            assertTrue(walker.screenTexts().toString(), walker.hasText("Seven cats"))
            walker.step("click:Close preview")
            // The wait lets the view drop the preview before the negative assertion runs.
            walker.waitUntil(2_000) { !walker.hasText("Cats of the week") }
            assertFalse(walker.screenTexts().toString(), walker.hasText("Cats of the week"))
        } finally {
            pages.stop(0)
        }
    }

    @Test
    fun `the preview is refused for a URL that is not HTTP and for a page that is not there`() = runBlocking {
        // Only the users and the room are needed here, not the returned id or token.
        coffee()
        // The sign-in gives appSession() a session whose media service is then called directly,
        // without the UI.
        AppWalker().signIn(homeServer, "alice", "wonderland")
        val media = appSession().mediaService()
        // runCatching turns each call into its exception, or null if the call succeeded. An ftp
        // URL is expected to be refused with 400, and a missing path on the homeserver with 404.
        val refused = listOf("ftp://127.0.0.1/x", "${homeServer.baseUrl}/nothing-here").map { runCatching { media.getPreviewUrl(it) }.exceptionOrNull() }
        // If either call succeeded or failed some other way, the cast throws and the test fails.
        assertEquals(listOf(400, 404), refused.map { (it as Failure.ServerError).httpCode })
    }

    @Test
    fun `with no sticker picker the integration manager adds one, a sticker picked there is sent, and integrations turned off are said`() {
        val (roomId, _) = coffee()
        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        listOf("click:Rooms", "click:Coffee", "click:#attachmentButton", "click:Sticker").forEach(walker::step)
        // With no m.stickerpicker user widget yet, choosing Sticker asks the user to add packs
        // first.
        walker.waitUntil(5_000) { walker.hasText("You don't have any sticker packs enabled yet. Add some now?") }
        walker.step("click:OK")
        // The last URL loaded into the widget WebView of whichever activity is current; null until
        // that view exists and has loaded a page.
        fun url() = walker.current.findViewById<WebView>(com.velvotro.mobile.R.id.widgetWebView)?.let { shadowOf(it).lastLoadedUrl }
        // Waits for both the activity switch and a load, because the WebView can exist before any
        // URL is loaded into it.
        walker.waitUntil(10_000) { walker.current is WidgetActivity && url() != null }
        val manager = android.net.Uri.parse(url())
        // The base URL, with the query cut off, and the screen parameter are compared as one pair,
        // so a single failure reports both.
        assertEquals("${homeServer.baseUrl}/integrations/ui" to "type_m.stickerpicker", manager.toString().substringBefore('?') to manager.getQueryParameter("screen"))
        assertEquals(roomId, manager.getQueryParameter("room_id"))
        // the manager's page: its Add sticker picker button, as the page posts it (the scalar token let it open)
        val picker = JSONObject().put("action", "set_widget").put("room_id", roomId).put("userWidget", true).put("type", "m.stickerpicker")
                .put("widget_id", "stickerpicker").put("name", "Stickers").put("url", "${homeServer.baseUrl}/integrations/stickers?room_id=\$matrix_room_id")
        // The web: step plays the manager page calling onWidgetEvent with set_widget for a user
        // widget. The $matrix_room_id in its URL is a literal placeholder that must be filled in
        // when the widget loads.
        walker.step("web:Android.onWidgetEvent=$picker")
        // Polls the session until the user widget is stored.
        walker.waitUntil(5_000) { appSession().widgetService().getUserWidgets("m.stickerpicker", roomId).isNotEmpty() }

        // Back leaves the manager. Sticker should now open the picker itself instead of the
        // prompt.
        listOf("back", "click:#attachmentButton", "click:Sticker").forEach(walker::step)
        // Waiting on the stickers path tells this load apart from the earlier manager URL.
        walker.waitUntil(10_000) { walker.current is WidgetActivity && url()?.contains("/integrations/stickers") == true }
        // A real room id here shows that the placeholder was replaced.
        assertEquals(roomId, android.net.Uri.parse(url()).getQueryParameter("room_id"))
        val content = JSONObject().put("body", "Cat").put("url", "mxc://localhost/sticker-cat").put("info", JSONObject().put("mimetype", "image/png").put("w", 64).put("h", 64))
        // Plays the picker page sending an m.sticker action whose content should become the
        // event's content.
        walker.step("web:Android.onWidgetEvent=" + JSONObject().put("action", "m.sticker").put("room_id", roomId).put("data", JSONObject().put("name", "Cat").put("content", content)))
        val timeline = appSession().roomService().getRoom(roomId)!!.timelineService()
        // Takes one snapshot of the live timeline and finds the last m.sticker event whose id
        // starts with $. Events whose id lacks that prefix don't count.
        fun sticker() = runBlocking { timeline.getTimelineEventsLive().first() }.lastOrNull { it.root.type == "m.sticker" && it.root.eventId?.startsWith("$") == true }
        // The picker activity must also have closed once the sticker is sent.
        walker.waitUntil(10_000) { walker.current !is WidgetActivity && sticker() != null }
        assertEquals("mxc://localhost/sticker-cat", sticker()?.root?.content?.get("url"))

        // integrations off (Settings > General > Integrations): Sticker says so
        runBlocking { appSession().integrationManagerService().setIntegrationEnabled(false) }
        // Replaces the stickerpicker user widget with one of type m.other, so the earlier picker
        // no longer counts as an m.stickerpicker widget.
        runBlocking { appSession().widgetService().setUserWidget("stickerpicker", "m.other", null, "${homeServer.baseUrl}/x") }
        // The new setting may apply asynchronously, so this waits until reading it back agrees.
        walker.waitUntil(5_000) { !appSession().integrationManagerService().isIntegrationEnabled() }
        listOf("click:#attachmentButton", "click:Sticker").forEach(walker::step)
        // The refusal is expected as a toast with exactly this text.
        assertEquals("Integrations are off: turn them on in Settings to add stickers.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `a slow start is said once and asks for the foreground service, then the app starts`() = runBlocking {
        // Turns debug checks off and uses unconfined contexts for the view model and its state
        // store, so their work runs straight away on the calling thread.
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(false, Dispatchers.Unconfined, Dispatchers.Unconfined, EmptyCoroutineContext)
        val io = Executors.newSingleThreadExecutor()
        // The only IO thread sleeps half a second past LONG_START_MILLIS before the view model can
        // use it, so any work dispatched to IO finishes after the long-start limit.
        io.execute { Thread.sleep(StartAppViewModel.LONG_START_MILLIS + 500) }
        // The executor becomes the view model's first dispatcher; the second is unconfined.
        val viewModel = StartAppViewModel(StartAppViewState(), ActiveSessionHolder(ActiveSessionDataSource(), SessionListener()),
                CoroutineDispatchers(io.asCoroutineDispatcher(), Dispatchers.Unconfined))
        viewModel.handle(StartAppAction.StartApp)
        // Collects exactly two events in order. The foreground service request must come once,
        // before AppStarted, and take(2) ends the collection so runBlocking can return.
        assertEquals(listOf(StartAppViewEvent.StartForegroundService, StartAppViewEvent.AppStarted), viewModel.viewEvents.take(2).toList())
        // The slow-start flag stays set in the state after the start completes.
        assertTrue(viewModel.awaitState().mayBeLongToProcess)
        io.shutdown()
    }
}
