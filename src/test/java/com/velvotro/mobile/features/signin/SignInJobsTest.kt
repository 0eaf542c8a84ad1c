/*
 * Drives the whole app under Robolectric through AppWalker, which launches it and replays text
 * steps such as "click:Label", "click:#id" and "type:#id=value", against a homeserver that
 * HomeServerRule starts for each test. Each test first prepares accounts on that server directly,
 * then walks the onboarding screens, then checks the current activity, the texts that screenTexts
 * reports, or the active session read from the app's singleton entry point. Several tests launch a
 * second AppWalker to check what a fresh start opens once the stored session has been kept or
 * cleared. Tokens are ended from the server's side, and the tests then wait for the app to react.
 */
package com.velvotro.mobile.features.signin

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.features.home.HomeActivity
import com.velvotro.mobile.features.onboarding.OnboardingActivity
import com.velvotro.mobile.features.signout.hard.SignedOutActivity
import com.velvotro.mobile.features.signout.soft.SoftLogoutActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Signing up, in and out from the start, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInJobsTest {

    /**
     * As a JUnit rule, the server is started and stopped around each test, so no account or token
     * carries over between tests.
     */
    @get:Rule val homeServer = HomeServerRule()

    /**
     * Replays the steps one by one, in the given order, so a failing step stops the ones after it.
     */
    private fun AppWalker.steps(vararg steps: String) = steps.forEach(::step)

    /**
     * A screen text reads like "[AppCompatEditText #loginInput] (Username) (error: …)", so
     * hasText("(Username)") matches both the plain label and the same label carrying an error
     * suffix.
     */
    private fun AppWalker.hasText(text: String) = screenTexts().any { it.endsWith("] $text") || it.contains("] $text (error") }

    /**
     * Leaves the walker wherever the last Continue leads: Home when the password is right, or
     * still the onboarding with the server's error when it is not.
     */
    private fun signIn(walker: AppWalker, username: String, password: String) {
        walker.launch()
        walker.steps(
                "click:I already have an account",
                "type:#chooseServerInput=${homeServer.baseUrl}",
                "click:Continue",
                "type:#loginInput=$username",
                "type:#loginPasswordInput=$password",
                "click:Continue",
        )
    }

    @Test
    fun `a new account is created, personalized with a display name, and Home shows that name`() {
        // A fresh walker per test; it is not shared between the tests.
        val walker = AppWalker()
        walker.launch()
        walker.steps(
                "click:Create account",
                "click:Not sure yet",
                "type:#chooseServerInput=${homeServer.baseUrl}",
                "click:Continue",
                "type:#registerUsername=alice",
                "type:#registerPassword=wonderland",
                "click:Next",
                "click:Personalise profile",
                "type:#displayNameInput=Alice",
                "click:Continue",
                "click:Continue",
                "click:Let's go",
                "click:#homeToolbarAvatar",
        )

        // The class name is the failure message, so a failing run shows which screen was reached
        // instead.
        assertTrue(walker.current.javaClass.name, walker.current is HomeActivity)
        // The avatar's screen must show both the display name typed during personalisation and the
        // full Matrix id derived from the username.
        assertTrue(walker.screenTexts().toString(), walker.hasText("Alice") && walker.hasText("@alice:localhost"))
    }

    @Test
    fun `signing in opens Home, and the stored session opens Home at the next start`() {
        // The account exists on the server before the app starts, so only the sign-in form is
        // exercised.
        homeServer.register("alice", "wonderland")
        signIn(AppWalker(), "alice", "wonderland")

        val holder = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder()
        assertEquals("@alice:localhost", holder.getActiveSession().myUserId)
        // Dropping the in-memory session means the second launch can only reach Home through what
        // was stored at sign-in.
        holder.clearActiveSession()
        val restarted = AppWalker()
        restarted.launch()
        assertTrue(restarted.current.javaClass.name, restarted.current is HomeActivity)
    }

    @Test
    fun `a wrong password shows the server's message, an empty username is refused by the form`() {
        homeServer.register("alice", "wonderland")
        val walker = AppWalker()
        signIn(walker, "alice", "looking-glass")
        // The error text comes from the server's answer to the wrong password, shown as an error
        // on a field.
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.contains("(error: Invalid username or password") })

        // Typing an empty value clears the username, and Continue is refused before any request is
        // sent.
        walker.steps("type:#loginInput=", "click:Continue")
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.startsWith("[AppCompatEditText #loginInput] (Username)") && it.contains("(error:") })
        // The password field must stay masked even after a failed attempt.
        assertTrue(walker.current.findViewById<EditText>(R.id.loginPasswordInput)?.transformationMethod is PasswordTransformationMethod)
        assertTrue(walker.current is OnboardingActivity)
    }

    @Test
    fun `signing out returns to the onboarding, and the next start stays there`() {
        homeServer.register("alice", "wonderland")
        val walker = AppWalker()
        signIn(walker, "alice", "wonderland")
        // The first "Sign out" opens the confirmation sheet and the second one confirms it.
        walker.steps("click:#homeToolbarAvatar", "click:Sign out", "click:Sign out")

        assertTrue(walker.current.javaClass.name, walker.current is OnboardingActivity)
        // No screen text may equal "dialog:", so no dialog or sheet is left open over the
        // onboarding.
        assertTrue("the sign-out sheet is gone: ${walker.screenTexts()}", "dialog:" !in walker.screenTexts())
        val restarted = AppWalker()
        restarted.launch()
        assertTrue(restarted.current is OnboardingActivity)
    }

    @Test
    fun `a token that the homeserver no longer knows opens the signed-out screen`() {
        homeServer.register("alice", "wonderland")
        val walker = AppWalker()
        signIn(walker, "alice", "wonderland")
        // The token is read from the app's own session, so logging it out on the server
        // invalidates exactly what the app holds.
        val token = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder().getActiveSession().sessionParams.accessToken
        homeServer.post("/_matrix/client/v3/logout", JSONObject(), token)
        // The app only notices the invalid token on its next request, so the wait is long: up to
        // 40 seconds.
        walker.waitUntil(40_000) { walker.current is SignedOutActivity }

        assertTrue(walker.current.javaClass.name, walker.current is SignedOutActivity)
    }

    @Test
    fun `an expired token opens the soft logout, which signs in again on the same device, or clears the data and the stored session`() {
        homeServer.register("alice", "wonderland")
        val walker = AppWalker()
        signIn(walker, "alice", "wonderland")
        val holder = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder()
        // Kept from before the expiry, so the check after signing in again can prove the same
        // device was reused.
        val deviceId = holder.getActiveSession().sessionParams.deviceId

        // the stand-in ends the user's tokens from outside, as README tells
        homeServer.post("/_homeserver/expire_tokens/@alice:localhost", JSONObject())
        // An expired token, unlike a logged-out one, leads to the soft logout screen, which offers
        // signing in again.
        walker.waitUntil(40_000) { walker.current is SoftLogoutActivity }
        assertTrue(walker.screenTexts().toString(), walker.hasText("(Password)"))
        assertTrue(walker.current.findViewById<EditText>(R.id.softLogoutPassword)?.transformationMethod is PasswordTransformationMethod)
        walker.steps("type:#softLogoutPassword=wonderland", "click:Sign in")
        assertTrue(walker.current.javaClass.name, walker.current is HomeActivity)
        assertEquals(deviceId, holder.getActiveSession().sessionParams.deviceId)

        // The second expiry goes through the server object directly, with the token of the renewed
        // session.
        homeServer.server.expireAccessToken(holder.getActiveSession().sessionParams.accessToken!!)
        walker.waitUntil(40_000) { walker.current is SoftLogoutActivity }
        // Clearing all data removes the stored session too, so the restart below must land on the
        // onboarding.
        walker.steps("click:Clear all data")
        assertTrue(walker.current.javaClass.name, walker.current is OnboardingActivity)
        val restarted = AppWalker()
        restarted.launch()
        assertTrue(restarted.current is OnboardingActivity)
    }
}
