/*
 * Drives more settings tasks end to end under Robolectric with the app walker: a phone number
 * added and removed, the PIN lock, the bug report offered after a crash, the legal documents, and
 * the identity server used for discovery. Two homeserver rules run per test: a plain one, and one
 * whose registration asks to accept terms. Sign-in registers the user only on the plain server,
 * because the terms test registers through the API itself. Server state is checked over HTTP with
 * OkHttp using the session's access token, and links the server sends are opened the same way to
 * validate addresses.
 */
package com.velvotro.mobile.features.settings

import android.os.Looper
import android.preference.PreferenceManager
import android.webkit.WebView
import androidx.test.platform.app.InstrumentationRegistry
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.features.auth.ReAuthActivity
import com.velvotro.mobile.features.onboarding.OnboardingActivity
import com.velvotro.mobile.features.pin.PinActivity
import com.velvotro.mobile.features.rageshake.BugReportActivity
import com.velvotro.mobile.features.webview.VectorWebViewActivity
import homeserver.SignInOptions
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The settings' PIN, phone numbers, bug report and legals from the start, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsMoreJobsTest {

    @get:Rule val homeServer = HomeServerRule()
    /**
     * Registration on this server has a single terms stage, so an account is created here only by
     * accepting the terms.
     */
    @get:Rule val termsServer = HomeServerRule(SignInOptions(registrationStages = listOf("m.login.terms")))

    private fun AppWalker.steps(vararg steps: String) = steps.forEach(::step)

    /**
     * Matches any screen text containing "] " followed by the argument, so a prefix of a view's
     * text is enough; for example "Shared" would match "[TextView] Shared: tap to revoke".
     */
    private fun AppWalker.hasText(text: String) = screenTexts().any { it.contains("] $text") }

    /** Signs alice in on [server], home. */
    private fun signIn(server: HomeServerRule = homeServer): AppWalker {
        // Identity comparison: only the plain server gets the user registered here, so on the
        // terms server the test must register it first.
        if (server === homeServer) homeServer.register("alice", "wonderland")
        return AppWalker().apply {
            launch()
            steps("click:I already have an account", "type:#chooseServerInput=${server.baseUrl}", "click:Continue",
                    "type:#loginInput=alice", "type:#loginPasswordInput=wonderland", "click:Continue")
        }
    }

    /** Signs alice in on [server] and opens the settings from Home's drawer. */
    private fun openSettings(server: HomeServerRule = homeServer) = signIn(server).apply { steps("click:#homeToolbarAvatar", "click:Settings") }

    /**
     * A plain GET that returns the parsed JSON body; the token, when given, goes in a Bearer
     * header, and use closes the response.
     */
    private fun get(url: String, token: String? = null): JSONObject =
            OkHttpClient().newCall(Request.Builder().url(url).apply { token?.let { header("Authorization", "Bearer $it") } }.build())
                    .execute().use { JSONObject(it.body!!.string()) }

    /**
     * Returns the raw JSON text of the user's third-party ids, so callers check it with substring
     * tests.
     */
    private fun threePids(): String {
        val token = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder().getActiveSession().sessionParams.accessToken
        return get("${homeServer.baseUrl}/_matrix/client/v3/account/3pid", token).toString()
    }

    @Test
    fun `phone numbers, the texted code validates the number, the password adds it, and it is removed`() {
        val walker = openSettings()
        walker.steps("click:General", "click:Emails and phone numbers", "type:#threePidsPhoneInput=+1 555 000 1234", "click:Add phone number")
        // The code is the text after "your code is " in the last message the server sent, read
        // before the wrong code is tried.
        val code = homeServer.server.signInState.sentMessages.last().substringAfter("your code is ")
        // The number is listed in international form without spaces; the wrong code is refused
        // with a toast, and the number can be tapped again.
        walker.steps("click:+15550001234", "type:#threePidsCodeInput=000000", "click:Continue")
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Wrong or expired validation token"))
        walker.steps("click:+15550001234", "type:#threePidsCodeInput=$code", "click:Continue")
        assertTrue(walker.current.javaClass.name, walker.current is ReAuthActivity)
        walker.steps("type:#reAuthPasswordInput=wonderland", "click:Continue")
        walker.waitUntil(5_000) { walker.hasText("15550001234") }
        assertTrue(threePids(), "\"msisdn\"" in threePids())

        walker.steps("click:#settingsThreePidDelete", "click:Remove")
        assertTrue(threePids(), "15550001234" !in threePids())
    }

    @Test
    fun `pin, a code set in the settings is asked after the grace time, a wrong one refused, removed, three wrong sign out`() {
        val walker = openSettings()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        /** Leaves the app for three minutes and comes back: the lock screen shows if the PIN code is asked. */
        val awayAndBack = {
            instrumentation.callActivityOnPause(walker.current)
            instrumentation.callActivityOnStop(walker.current)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
            instrumentation.callActivityOnStart(walker.current)
            instrumentation.callActivityOnResume(walker.current)
            walker.waitUntil(3_000) { walker.current is PinActivity }
        }
        // setPin enters two codes that do not match and expects them refused, then enters the same
        // code twice, which returns to the settings.
        val setPin = {
            walker.steps("click:Protect access with a PIN code")
            assertTrue(walker.current.javaClass.name, walker.current is PinActivity)
            walker.steps("type:#lockScreenCodeView=1234", "type:#lockScreenCodeView=4321")
            assertEquals("The PIN codes didn't match, choose a PIN again", ShadowToast.getTextOfLatestToast())
            walker.steps("type:#lockScreenCodeView=1234", "type:#lockScreenCodeView=1234")
            assertTrue(walker.current.javaClass.name, walker.current is VectorSettingsActivity)
        }
        walker.steps("click:Security and privacy", "click:PIN code")
        setPin()
        // Three idle minutes on the main looper pass the grace time, so the lock shows; one wrong
        // code leaves two attempts, and the right one returns to the settings.
        awayAndBack()
        assertTrue(walker.current.javaClass.name, walker.current is PinActivity)
        walker.steps("type:#lockScreenCodeView=4321")
        assertEquals("Wrong PIN code, 2 attempts left", ShadowToast.getTextOfLatestToast())
        walker.steps("type:#lockScreenCodeView=1234")
        assertTrue(walker.current.javaClass.name, walker.current is VectorSettingsActivity)

        // Clicking the switch again removes the PIN, so coming back no longer shows the lock
        // screen.
        walker.steps("click:Protect access with a PIN code")
        awayAndBack()
        assertTrue(walker.current.javaClass.name, walker.current is VectorSettingsActivity)

        setPin()
        awayAndBack()
        // Three wrong codes in a row sign the user out and return the app to onboarding.
        walker.steps("type:#lockScreenCodeView=0000", "type:#lockScreenCodeView=0000", "type:#lockScreenCodeView=0000")
        walker.waitUntil(5_000) { walker.current is OnboardingActivity }
        assertTrue(walker.current.javaClass.name, walker.current is OnboardingActivity)
    }

    @Test
    fun `bug report, offered after a crash, sent with the logs and screenshot to the URL set in the settings, the answer shown`() {
        // The crash flag is written before launch, so the home screen offers a bug report on its
        // first show; commit writes synchronously.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("PREFS_CRASH_KEY", true).commit()
        val walker = signIn()
        assertTrue(walker.screenTexts().toString(), walker.hasText("The app crashed last time. Would you like to send a bug report?"))
        walker.steps("click:Report a bug")
        assertTrue(walker.current.javaClass.name, walker.current is BugReportActivity)
        // The walker leaves the report, then points the bug report URL at the test server so the
        // report is sent there.
        walker.steps("back", "click:#homeToolbarAvatar", "click:Settings", "click:Advanced", "click:Bug report URL",
                "type:#settingsBugReportUrlInput=${homeServer.baseUrl}/bugreports", "click:OK", "click:Report a bug")
        // A description this short is refused with an error on its field.
        walker.steps("type:#bugReportEditText=short", "click:Send")
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.contains("(error: Please describe the bug") })
        walker.steps("type:#bugReportEditText=The room list doesn't scroll", "click:#bugReportSendScreenshot", "click:Send")
        walker.waitUntil(5_000) { walker.hasText("Thanks, your report was sent.") }
        // The success text ends with the URL where the report can be read back; it is cut after
        // "sent. " and fetched without a token.
        val url = walker.screenTexts().first { "Thanks" in it }.substringAfter("sent. ")
        val report = get(url)
        assertEquals("The room list doesn't scroll", report.getString("text"))
        assertEquals("@alice:localhost", report.getString("user_id"))
        assertTrue(report.toString(), "screenshot.png" in report.getJSONArray("files").toString())
    }

    @Test
    fun `legals, the homeserver's terms that its registration asks to accept are listed after the app's own, and open in the app`() {
        // The first register call starts interactive auth and returns its session; the second
        // completes the terms stage with it, creating the account.
        val account = JSONObject().put("username", "alice").put("password", "wonderland")
        val session = termsServer.post("/_matrix/client/v3/register", account).getString("session")
        termsServer.post("/_matrix/client/v3/register", account.put("auth", JSONObject().put("type", "m.login.terms").put("session", session)))
        val walker = openSettings(termsServer)
        walker.steps("click:Legals")
        walker.waitUntil(5_000) { walker.hasText("Privacy Policy") }
        // "Privacy Policy" and "Privacy policy" are matched separately, because the match is
        // case-sensitive.
        assertTrue(walker.screenTexts().toString(), walker.hasText("Terms of Service") && walker.hasText("Privacy policy"))

        walker.steps("click:Terms of Service")
        assertTrue(walker.screenTexts().toString(), walker.current is VectorWebViewActivity && walker.hasText("Terms of Service"))
        // The web view's last loaded URL shows that the server's own page was opened in the app.
        val page = shadowOf(walker.current.findViewById<WebView>(R.id.simpleWebview)).lastLoadedUrl
        assertTrue(page, page.startsWith(termsServer.baseUrl))
    }

    @Test
    fun `discovery, the identity server is set with its terms, an email shared once validated, revoked, then disconnected`() {
        val walker = openSettings()
        val token = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder().getActiveSession().sessionParams.accessToken!!
        // The same JSON object grows with each put, so every request below also carries the
        // earlier fields: request a token, open the sent link, get the add session, then add the
        // address with the password.
        val secret = JSONObject().put("client_secret", "secret")
        val sid = homeServer.post("/_matrix/client/v3/account/3pid/email/requestToken", secret.put("email", "alice@example.org").put("send_attempt", 1), token).getString("sid")
        openLastLink()
        val add = secret.put("sid", sid)
        val uia = homeServer.post("/_matrix/client/v3/account/3pid/add", add, token).getString("session")
        homeServer.post("/_matrix/client/v3/account/3pid/add", add.put("auth", JSONObject().put("type", "m.login.password").put("session", uia)
                .put("identifier", JSONObject().put("type", "m.id.user").put("user", "alice")).put("password", "wonderland")), token)

        // The homeserver itself is entered as the identity server, and its terms are accepted by
        // ticking the box.
        walker.steps("click:General", "click:Discovery", "click:Change identity server",
                "type:#identityServerSetDefaultAlternativeTextInput=${homeServer.baseUrl}", "click:Submit", "click:#term_accept_checkbox", "click:Accept")
        walker.steps("back", "click:Discovery")
        assertTrue(walker.screenTexts().toString(), walker.hasText(homeServer.baseUrl) && walker.hasText("Not shared: tap to share"))
        // The first tap asks the user to open the sent link; once it has been opened, a second tap
        // completes the share, and a third revokes it.
        walker.steps("click:alice@example.org")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Open the link sent to this address, then tap"))
        openLastLink()
        walker.steps("click:alice@example.org")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Shared: tap to revoke"))
        walker.steps("click:alice@example.org")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Not shared: tap to share"))
        walker.steps("click:Disconnect identity server")
        assertTrue(walker.screenTexts().toString(), walker.hasText("No identity server: nobody can find you by your email or phone number"))
    }

    /**
     * Opens the link in the last message the server sent, taking the text after "open ", and
     * closes the response unread.
     */
    private fun openLastLink() {
        OkHttpClient().newCall(Request.Builder().url(homeServer.server.signInState.sentMessages.last().substringAfter("open ")).build()).execute().close()
    }
}
