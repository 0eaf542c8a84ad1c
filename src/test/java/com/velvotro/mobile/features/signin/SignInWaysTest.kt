/*
 * Covers the sign-in paths other than a plain password form, using several HomeServerRule servers,
 * each started with the SignInOptions one test needs: SSO, login through a fallback web page,
 * multi-stage registration, email-only registration, and well-known delegation. Steps reach the
 * app's web bridges with "web:" commands, and server-side actions such as opening an emailed link
 * are done over HTTP from the test itself. lastSent reads the messages the server recorded, so
 * links and codes are taken from what the server would have sent. registerWithEmail builds an
 * account with a validated email through the raw registration API, which the password-reset tests
 * need.
 */
package com.velvotro.mobile.features.signin

import com.airbnb.mvrx.withState
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.features.home.HomeActivity
import com.velvotro.mobile.features.onboarding.OnboardingActivity
import com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthAccountCreatedFragment
import homeserver.HomeServer
import homeserver.SignInOptions
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.net.ServerSocket
import java.net.URL

/** The other ways in, from the start, against stand-ins started with the sign-in options that each job needs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInWaysTest {

    /**
     * With this option the SSO page signs in as alice without any form, so a single click reaches
     * Home.
     */
    @get:Rule val sso = HomeServerRule(SignInOptions(ssoUser = "alice"))
    @get:Rule val webOnly = HomeServerRule(SignInOptions(passwordLogin = false))
    /**
     * Registration must pass these four stages before the account is created, and the test walks
     * them in this order.
     */
    @get:Rule val stages = HomeServerRule(SignInOptions(registrationStages = listOf("m.login.terms", "m.login.email.identity", "m.login.msisdn", "m.login.recaptcha")))
    @get:Rule val emailOnly = HomeServerRule(SignInOptions(registrationStages = listOf("m.login.email.identity")))

    /** A server whose name is its address, and one whose domain's .well-known names it. */
    private val otherPort = ServerSocket(0).use { it.localPort }
    @get:Rule val other = HomeServerRule(port = otherPort, serverName = "127.0.0.1:$otherPort")
    /**
     * This server's .well-known points at the other server, so choosing this one must end up with
     * the other's URL.
     */
    @get:Rule val delegating = HomeServerRule(SignInOptions(wellKnownBaseUrl = "http://127.0.0.1:$otherPort"))

    private fun AppWalker.steps(vararg steps: String) = steps.forEach(::step)

    private fun AppWalker.hasText(text: String) = screenTexts().any { it.endsWith("] $text") || it.contains("] $text (error") }

    /**
     * Read on each call, so it always returns the session that is active right now.
     */
    private fun activeSession() = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder().getActiveSession()

    private fun startSignIn(walker: AppWalker, serverUrl: String) {
        walker.launch()
        walker.steps("click:I already have an account", "type:#chooseServerInput=$serverUrl", "click:Continue")
    }

    /** The link or code of the last message that [server] would have sent. */
    private fun lastSent(server: HomeServer, pattern: Regex) = pattern.find(server.signInState.sentMessages.last())!!.groupValues[1]

    /**
     * Fetching the link with a plain GET stands for the user following it in a mail client, and
     * that validates the email on the server.
     */
    private fun openEmailLink(server: HomeServer) = URL(lastSent(server, Regex("open (\\S+)"))).readText()

    @Test
    fun `SSO signs in through the identity provider's page and its redirect to the app`() {
        val walker = AppWalker()
        startSignIn(walker, sso.baseUrl)
        walker.step("click:Continue with SSO")

        assertTrue(walker.current.javaClass.name, walker.current is HomeActivity)
        assertEquals("@alice:localhost", activeSession().myUserId)
    }

    @Test
    fun `a server without a password flow signs in through its fallback page`() {
        webOnly.register("alice", "wonderland")
        val walker = AppWalker()
        startSignIn(walker, webOnly.baseUrl)
        // What the fallback page does when its form is sent: /login, then window.matrixLogin.onLogin with the answer.
        val answer = webOnly.post("/_matrix/client/v3/login", JSONObject("""{"type":"m.login.password","identifier":{"type":"m.id.user","user":"alice"},"password":"wonderland"}"""))
        // The bridge receives the same JSON that the fallback page would pass to onLogin.
        walker.step("web:LoginBridge.onLogin=$answer")

        assertTrue(walker.current.javaClass.name, walker.current is HomeActivity)
        // The session holds the token from that answer, so the app used the page's login instead
        // of signing in again.
        assertEquals(answer.getString("access_token"), activeSession().sessionParams.accessToken)
    }

    @Test
    fun `signing up goes through the terms, email, phone and reCAPTCHA stages, and a wrong code is refused`() {
        val walker = AppWalker()
        walker.launch()
        walker.steps(
                "click:Create account",
                "click:Not sure yet",
                "type:#chooseServerInput=${stages.baseUrl}",
                "click:Continue",
                "type:#registerUsername=alice",
                "type:#registerPassword=wonderland",
                "click:Next",
                "click:Terms of Service",
                "click:Privacy Policy",
                "click:#termsAccept",
                "type:#emailEntryInput=alice@example.org",
                "click:#emailEntrySubmit",
        )
        // The email stage waits for the link to be opened before moving on.
        assertTrue(walker.screenTexts().toString(), walker.hasText("Follow the instructions sent to alice@example.org"))
        // The link is opened outside the app; the app then has to notice the validation on its
        // own.
        openEmailLink(stages.server)
        // The phone stage appears only after the app sees the email as validated, hence the wait
        // of up to 10 seconds.
        walker.waitUntil(10_000) { walker.screenTexts().any { it.startsWith("[AppCompatEditText #phoneEntryInput]") } }
        walker.steps("type:#phoneEntryInput=+33 6 12 34 56 78", "click:#phoneEntrySubmit", "type:#phoneConfirmationInput=wrong", "click:#phoneConfirmationSubmit")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Wrong or expired validation token"))
        // OK dismisses the error; the right code is then read from the last message, e.g. "code is
        // 123456" gives "123456".
        walker.steps("click:OK", "type:#phoneConfirmationInput=${lastSent(stages.server, Regex("code is (\\d+)"))}", "click:#phoneConfirmationSubmit")
        // The reCAPTCHA stage ends when the bridge receives a response string.
        walker.step("web:CaptchaBridge.onResponse=stand-in-response")

        // The last fragment on the onboarding is the one shown after all stages are passed.
        val fragment = (walker.current as OnboardingActivity).supportFragmentManager.fragments.last()
        assertTrue(fragment.javaClass.name, fragment is FtueAuthAccountCreatedFragment)
        assertEquals("@alice:localhost", activeSession().myUserId)
    }

    @Test
    fun `a forgotten password is reset through the emailed link, and the known server then signs in with the new one`() {
        // The reset flow needs an account that already has a validated email.
        registerWithEmail(emailOnly, "alice", "wonderland", "alice@example.org")
        val walker = AppWalker()
        startSignIn(walker, emailOnly.baseUrl)
        walker.steps("click:Forgot password", "type:#emailEntryInput=alice@example.org", "click:#emailEntrySubmit")
        // Opening the link before the new password is submitted is what lets the reset succeed;
        // the other test below skips it.
        openEmailLink(emailOnly.server)
        walker.steps("click:#resetPasswordBreakerContinue", "type:#newPasswordInput=looking-glass", "click:#newPasswordSubmit", "click:#resetPasswordSuccessSubmit")
        // After the reset, the sign-in screen offers the server that was just used, listed by its
        // base URL.
        assertTrue(walker.screenTexts().toString(), walker.hasText(emailOnly.baseUrl))
        walker.steps(
                "click:${emailOnly.baseUrl}",
                "type:#loginInput=alice",
                "type:#loginPasswordInput=looking-glass",
                "click:Continue",
        )

        assertTrue(walker.current.javaClass.name, walker.current is HomeActivity)
        assertEquals("@alice:localhost", activeSession().myUserId)
    }

    @Test
    fun `an unreachable server shows its error, a domain and a user id resolve through well-known`() {
        other.register("bob", "builder")
        val walker = AppWalker()
        // Nothing listens on port 1 there, so the connection fails and the app shows its
        // no-network error.
        startSignIn(walker, "http://127.0.0.1:1")
        assertTrue(walker.screenTexts().toString(), walker.hasText("No network. Please check your Internet connection."))
        walker.steps("click:OK", "type:#chooseServerInput=${delegating.baseUrl}", "click:Continue")
        // The chosen URL was the delegating server, yet the selected homeserver is the other one,
        // named by the .well-known answer.
        assertEquals(other.baseUrl, withState((walker.current as OnboardingActivity).onboardingViewModel) { it.selectedHomeserver.url })

        walker.steps("back", "type:#chooseServerInput=${emailOnly.baseUrl}", "click:Continue")
        // A full Matrix id typed on another server's form is resolved from its own server part, so
        // bob signs in on the other server.
        walker.steps("type:#loginInput=@bob:127.0.0.1:$otherPort", "type:#loginPasswordInput=builder", "click:Continue")
        assertTrue(walker.current.javaClass.name, walker.current is HomeActivity)
        assertEquals(other.baseUrl, activeSession().sessionParams.homeServerUrl)
    }

    @Test
    fun `a new password is refused until the link is opened, a Matrix id whose server can't be reached signs in on the one chosen`() {
        registerWithEmail(emailOnly, "alice", "wonderland", "alice@example.org")
        val walker = AppWalker()
        startSignIn(walker, emailOnly.baseUrl)
        walker.steps("click:Forgot password", "type:#emailEntryInput=alice@example.org", "click:#emailEntrySubmit", "click:#resetPasswordBreakerContinue")
        walker.steps("type:#newPasswordInput=looking-glass", "click:#newPasswordSubmit")
        // Without opening the emailed link, the server refuses the new password because the email
        // is still unvalidated.
        assertTrue(walker.screenTexts().toString(), walker.hasText("Unable to get validated threepid"))

        // Three backs return from the reset screens to the login form of the chosen server.
        walker.steps("click:OK", "back", "back", "back")
        // Per the test's name, localhost from this id cannot be reached, so the sign-in falls back
        // to the server already chosen.
        walker.steps("type:#loginInput=@alice:localhost", "type:#loginPasswordInput=wonderland", "click:Continue")
        assertTrue(walker.current.javaClass.name, walker.current is HomeActivity)
        assertEquals(emailOnly.baseUrl, activeSession().sessionParams.homeServerUrl)
    }

    /** Registers [username] through the email stage, opening the link that the server sends to [email]. */
    private fun registerWithEmail(rule: HomeServerRule, username: String, password: String, email: String) {
        // The same object is reused for the second request below, where put adds the auth part to
        // it.
        val account = JSONObject().put("username", username).put("password", password)
        // The first request has no auth, so the server only answers with a session id for the
        // staged registration.
        val session = rule.post("/_matrix/client/v3/register", account).getString("session")
        val secret = JSONObject().put("client_secret", "secret").put("email", email).put("send_attempt", 1)
        // The client secret must match the one sent again with the credentials below, or the
        // server cannot link the validation.
        val sid = rule.post("/_matrix/client/v3/register/email/requestToken", secret).getString("sid")
        // Opens the link the server just recorded, so the sid becomes validated before the final
        // request.
        openEmailLink(rule.server)
        val creds = JSONObject().put("sid", sid).put("client_secret", "secret")
        // The final request completes the email stage with the session and the validated
        // credentials, which creates the account.
        rule.post("/_matrix/client/v3/register", account.put("auth", JSONObject().put("type", "m.login.email.identity").put("session", session).put("threepid_creds", creds)))
    }
}
