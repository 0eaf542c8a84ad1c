/*
 * Walks alice through a room widget from end to end: bob adds the widget as room state over HTTP,
 * alice opens it from the room's Widgets sheet, and the test checks the consent dialog, the loaded
 * URL and OpenID token, the widget API answers, the stored permission and camera access. It runs
 * as one test because each step uses what the step before left behind: the allowed flag in account
 * data, and the open WidgetActivity with its WebView. Page messages are played through the
 * walker's web: step, and answers are read back from the last JavaScript the WebView evaluated.
 */
package com.velvotro.mobile.features.widgets

import android.Manifest
import android.content.pm.PackageManager
import android.webkit.PermissionRequest
import android.webkit.WebView
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.features.crypto.appSession
import com.velvotro.mobile.features.crypto.hasText
import com.velvotro.mobile.features.crypto.signIn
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

/** A room's widget from the start, against the homeserver stand-in: Bob adds it by plain HTTP, Alice opens it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetJobsTest {

    @get:Rule val homeServer = HomeServerRule()

    @Test
    fun `the room's widgets sheet opens a widget, permission is asked once and kept, the page gets its URL and OpenID token, its requests answered and the camera once allowed`() {
        val aliceToken = homeServer.register("alice", "wonderland")
        val bobToken = homeServer.register("bob", "builder")
        val roomId = homeServer.post("/_matrix/client/v3/createRoom", JSONObject().put("name", "Coffee").put("invite", JSONArray().put("@alice:localhost")), bobToken)
                .getString("room_id")
        homeServer.post("/_matrix/client/v3/join/$roomId", JSONObject(), aliceToken)
        // The URL holds literal $matrix_user_id and $matrix_room_id placeholders. The sheet shows
        // them raw, while the loaded URL must have them filled in.
        val widget = JSONObject().put("type", "m.custom").put("name", "Board").put("url", "https://widgets.example.org/board?user=\$matrix_user_id&room=\$matrix_room_id")
        // Bob sets the widget as room state, so it reaches alice by sync rather than through the
        // app.
        homeServer.put("/_matrix/client/v3/rooms/$roomId/state/im.vector.modular.widgets/board", widget, bobToken)

        val walker = AppWalker()
        walker.signIn(homeServer, "alice", "wonderland")
        listOf("click:Rooms", "click:Coffee", "click:Widgets").forEach(walker::step)
        assertTrue(walker.screenTexts().toString(), walker.hasText("https://widgets.example.org/board?user=\$matrix_user_id&room=\$matrix_room_id"))
        walker.step("click:Board")
        // Opening the widget first asks for consent. The dialog must name the widget's host and
        // the user who added it.
        walker.waitUntil(5_000) { walker.hasText("Let this widget see who you are?") }
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.contains("The widget at widgets.example.org, added by bob") })
        walker.step("click:Allow")
        fun webView() = walker.current.findViewById<WebView>(com.velvotro.mobile.R.id.widgetWebView)
        // lastLoadedUrl stays null until the app loads the page after Allow.
        walker.waitUntil(5_000) { shadowOf(webView()).lastLoadedUrl != null }
        val url = android.net.Uri.parse(shadowOf(webView()).lastLoadedUrl)
        assertEquals("@alice:localhost" to roomId, url.getQueryParameter("user") to url.getQueryParameter("room"))
        // The openid_token in the URL must be a live token: the federation userinfo endpoint
        // resolves it back to alice.
        assertEquals("@alice:localhost", homeServer.get("/_matrix/federation/v1/openid/userinfo?access_token=${url.getQueryParameter("openid_token")}").getString("sub"))
        val allowed = homeServer.get("/_matrix/client/v3/user/@alice:localhost/account_data/im.vector.setting.allowed_widgets", aliceToken).getJSONObject("widgets")
        // Allowing stores the choice in alice's account data as exactly one widget entry, set to
        // true.
        assertEquals(listOf(true), allowed.keys().asSequence().map { allowed.getBoolean(it) }.toList())

        // the page's requests: the room's member count, and errors for another room or an unknown action
        fun ask(action: String, room: String = roomId, request: JSONObject = JSONObject().put("action", action).put("room_id", room).put("user_id", "@bob:localhost")): JSONObject {
            walker.step("web:Android.onWidgetEvent=$request")
            return JSONObject(shadowOf(webView()).lastEvaluatedJavascript.removePrefix("window.postMessage(").removeSuffix(", '*')")).get("response").let { it as? JSONObject ?: JSONObject().put("value", it) }
        }
        // The room has two members, alice and bob.
        assertEquals(2, ask("get_membership_count").getInt("value"))
        assertEquals("join", ask("membership_state").getString("membership"))
        // A request naming a room other than the widget's own gets an error.
        assertTrue(ask("get_membership_count", "!other:localhost").has("error"))
        assertTrue(ask("launch_rockets").has("error"))
        // a sticker and the user's widgets are the sticker picker's and the integration manager's, not a room widget's
        val sticker = JSONObject().put("data", JSONObject().put("content", JSONObject().put("body", "Cat").put("url", "mxc://localhost/cat")))
        // A room widget may neither send stickers nor set user widgets. Both requests get errors,
        // and no stickerpicker widget is stored.
        assertTrue(ask("m.sticker", request = sticker.put("action", "m.sticker").put("room_id", roomId)).has("error"))
        val picker = JSONObject().put("action", "set_widget").put("room_id", roomId).put("userWidget", true).put("widget_id", "picker").put("type", "m.stickerpicker").put("url", "https://widgets.example.org/stickers")
        assertTrue(ask("set_widget", request = picker).has("error"))
        assertTrue(appSession().widgetService().getUserWidgets("m.stickerpicker", roomId).isEmpty())

        // asked once: opened again, the page loads with no question
        listOf("back", "click:Widgets", "click:Board").forEach(walker::step)
        walker.waitUntil(5_000) { walker.current is WidgetActivity && shadowOf(webView()).lastLoadedUrl != null }
        assertTrue(walker.screenTexts().toString(), !walker.hasText("Let this widget see who you are?"))
        // The room's single widget reads as allowed from the session.
        assertEquals(true, appSession().widgetService().getRoomWidgets(roomId).single().let { appSession().widgetService().isWidgetAllowed(it) })

        // the page asks for the camera (and MIDI, which it isn't given): allowed, the camera permission is asked, then granted to the page
        var granted: List<String>? = null
        // A hand-made PermissionRequest records what the app grants. deny records an empty list,
        // so the wait on granted ends either way.
        val request = object : PermissionRequest() {
            override fun getOrigin() = android.net.Uri.parse("https://widgets.example.org")
            override fun getResources() = arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_MIDI_SYSEX)
            override fun grant(resources: Array<String>) { granted = resources.toList() }
            override fun deny() { granted = emptyList() }
        }
        shadowOf(webView()).webChromeClient!!.onPermissionRequest(request)
        walker.waitUntil(5_000) { walker.hasText("This widget wants to use:") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("Camera"))
        walker.step("click:Allow")
        // Only CAMERA is asked of Android; MIDI sysex is not requested.
        val asked = shadowOf(walker.current).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // No system dialog runs here, so the grant result is passed back to the activity by hand.
        walker.current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        walker.waitUntil(2_000) { granted != null }
        // Only video capture reaches the page, and MIDI sysex is left out.
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
    }
}
