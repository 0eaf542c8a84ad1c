/*
 * Drives the settings screens end to end under Robolectric with an app walker that clicks and
 * types by visible text or view id, against a local homeserver that the JUnit rule provides. Each
 * test registers and signs in the user and opens the settings, then performs one task through the
 * UI. It checks both what the screen shows and, through direct REST calls made with the session's
 * access token, what the server stored. The token is read from the app's active session, so it can
 * only be fetched after sign-in.
 */
package com.velvotro.mobile.features.settings

import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.features.auth.ReAuthActivity
import com.velvotro.mobile.features.onboarding.OnboardingActivity
import com.velvotro.mobile.features.settings.devices.v2.overview.SessionOverviewActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The settings' jobs from the start, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobsTest {

    /**
     * A fresh homeserver per test: its baseUrl is typed into the sign-in form, and its get, post
     * and put helpers query it directly.
     */
    @get:Rule val homeServer = HomeServerRule()

    /**
     * Runs the steps in order; a step that cannot be done throws, which stops the rest and fails
     * the test.
     */
    private fun AppWalker.steps(vararg steps: String) = steps.forEach(::step)

    /**
     * Screen texts look like "[ViewType #id] text", so this matches a view whose whole text equals
     * the argument, or that text followed by an error note such as " (error: Wrong password)"; for
     * example "Laptop" matches "[TextView] Laptop" but not "[TextView] Old laptop".
     */
    private fun AppWalker.hasText(text: String) = screenTexts().any { it.endsWith("] $text") || it.contains("] $text (error") }

    /** Signs alice in and opens the settings from Home's drawer. */
    private fun openSettings(): AppWalker {
        // The account must exist on the server before launch, so that the password login in the
        // steps below can succeed.
        homeServer.register("alice", "wonderland")
        return AppWalker().apply {
            launch()
            // The steps pick an existing account, enter the server URL, user name and password,
            // then open Settings from the toolbar avatar.
            steps(
                    "click:I already have an account",
                    "type:#chooseServerInput=${homeServer.baseUrl}",
                    "click:Continue",
                    "type:#loginInput=alice",
                    "type:#loginPasswordInput=wonderland",
                    "click:Continue",
                    "click:#homeToolbarAvatar",
                    "click:Settings",
            )
        }
    }

    /**
     * Reads the token from the app's current session on each call; the !! fails the test if there
     * is no token.
     */
    private fun token() = RuntimeEnvironment.getApplication().singletonEntryPoint().activeSessionHolder().getActiveSession().sessionParams.accessToken!!

    @Test
    fun `general, the display name changes on the homeserver, a wrong password is refused, the right one deactivates`() {
        val walker = openSettings()
        assertTrue(walker.current.javaClass.name, walker.current is VectorSettingsActivity)
        // The new name is checked twice: once on screen, and once in the profile the server
        // returns for the user.
        walker.steps("click:General", "click:Display name", "type:#settingsDisplayNameInput=Alice L.", "click:OK")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Alice L."))
        assertEquals("Alice L.", homeServer.get("/_matrix/client/v3/profile/@alice:localhost", token()).getString("displayname"))

        // The same label is clicked twice, once to open deactivation and once to confirm, which
        // leads to the password prompt.
        walker.steps("click:Deactivate account", "click:Deactivate account")
        assertTrue(walker.current.javaClass.name, walker.current is ReAuthActivity)
        // A wrong password keeps the prompt open with an error on its field; only after that is
        // the right password typed.
        walker.steps("type:#reAuthPasswordInput=looking-glass", "click:Continue")
        assertTrue(walker.screenTexts().toString(), walker.current is ReAuthActivity && walker.screenTexts().any { it.contains("(error: Wrong password)") })
        walker.steps("type:#reAuthPasswordInput=wonderland", "click:Continue")

        // After deactivation the app is back at onboarding, and the server refuses a new password
        // login with M_USER_DEACTIVATED.
        assertTrue(walker.current.javaClass.name, walker.current is OnboardingActivity)
        val login = JSONObject().put("type", "m.login.password").put("user", "alice").put("password", "wonderland")
        assertEquals("M_USER_DEACTIVATED", homeServer.post("/_matrix/client/v3/login", login).getString("errcode"))
    }

    @Test
    fun `sessions, another session shows up, is renamed and signed out with the password just typed at sign-in`() {
        // put returns the same object, so the login below sends these fields plus a device display
        // name, creating a second session named Laptop after the app has signed in.
        val login = JSONObject().put("type", "m.login.password").put("user", "alice").put("password", "wonderland")
        val walker = openSettings()
        homeServer.post("/_matrix/client/v3/login", login.put("initial_device_display_name", "Laptop"))
        walker.steps("click:Security and privacy", "click:Sessions")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Laptop"))

        walker.steps("click:Laptop", "click:Rename session", "type:#renameSessionEditText=Old laptop", "click:Save")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Old laptop"))
        // names fetches each device's display_name from the server, with an empty string where a
        // device has none; it is a lambda, so each call fetches afresh.
        val names = { homeServer.get("/_matrix/client/v3/devices", token()).getJSONArray("devices").let { a -> (0 until a.length()).map { a.getJSONObject(it).optString("display_name") } } }
        assertTrue(names().toString(), "Old laptop" in names())

        // The sign-out is confirmed with a second click; the server then no longer lists the
        // device, and the app returns to the settings without it.
        walker.steps("click:Sign out", "click:Sign out")
        assertTrue(names().toString(), "Old laptop" !in names())
        assertTrue(walker.screenTexts().toString(), walker.current is VectorSettingsActivity && !walker.hasText("Old laptop"))

        // Signing out of all other sessions leaves only the current device on the server, and the
        // button to do so is no longer shown.
        walker.steps("click:Sign out of other sessions", "click:Sign out")
        assertEquals(1, names().size)
        assertTrue(walker.screenTexts().toString(), walker.hasText("Velvotro Android") && !walker.hasText("Sign out of other sessions"))
    }

    @Test
    fun `sessions, the current session opens its overview and is renamed there (not to an empty name), learn more explains unverified and inactive sessions`() {
        val walker = openSettings()
        val login = JSONObject().put("type", "m.login.password").put("user", "alice").put("password", "wonderland")
        // Six extra password logins create six more sessions on the server before the list is
        // opened.
        repeat(6) { homeServer.post("/_matrix/client/v3/login", login) }
        walker.steps("click:Security and privacy", "click:Sessions", "click:#deviceListCurrentSessionName", "click:Learn more")
        assertTrue(walker.screenTexts().toString(), walker.current is SessionOverviewActivity && walker.hasText("Unverified sessions"))
        // The explanation screen is expected not to offer to verify the session.
        assertFalse(walker.screenTexts().toString(), walker.hasText("Verify session"))

        // An empty name leaves Save disabled, and the walker refuses to click a disabled view,
        // throwing an exception whose message contains "is disabled".
        walker.steps("back", "click:Rename session", "type:#renameSessionEditText=")
        assertTrue(runCatching { walker.step("click:Save") }.exceptionOrNull()!!.message!!.contains("is disabled"))
        walker.steps("type:#renameSessionEditText=Phone", "click:Save")
        assertTrue(walker.screenTexts().toString(), walker.current is SessionOverviewActivity && walker.hasText("Phone"))
        val devices = homeServer.get("/_matrix/client/v3/devices", token()).getJSONArray("devices")
        assertTrue(devices.toString(), (0 until devices.length()).any { devices.getJSONObject(it).optString("display_name") == "Phone" })

        // Back from the overview to the list, then all sessions filtered to inactive ones, to
        // reach the inactive explanation.
        walker.steps("back", "click:View all", "click:All sessions", "click:Inactive", "click:Learn more")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Inactive sessions"))
    }

    @Test
    fun `notifications, account switch and rules change the push rules, the troubleshooter says so, pushers are listed and toggled`() {
        val walker = openSettings()
        // rule fetches the user's push rules and returns the enabled flag of the rule with the
        // given id, searching the override, content and underride kinds in that order; first
        // throws if no rule has that id.
        val rule = { id: String ->
            val global = homeServer.get("/_matrix/client/v3/pushrules/", token()).getJSONObject("global")
            listOf("override", "content", "underride").flatMap { kind -> global.getJSONArray(kind).let { a -> (0 until a.length()).map(a::getJSONObject) } }
                    .first { it.getString("rule_id") == id }.getBoolean("enabled")
        }
        // Tapping the account switch enables the master rule, which turns notifications off for
        // the account, and the troubleshooter then reports them as disabled.
        walker.steps("click:Notifications", "click:Enable notifications for this account")
        assertTrue(rule(".m.rule.master"))
        walker.steps("click:Troubleshoot notifications")
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().any { it.contains("Notifications are disabled for your account.") })
        walker.steps("click:Account settings")
        // The troubleshooter's Account settings button turns the master rule back off; the test
        // waits up to five seconds for the changed report before checking the server.
        walker.waitUntil(5_000) { walker.screenTexts().any { it.contains("Notifications are enabled for your account.") } }
        assertTrue(walker.screenTexts().toString(), !rule(".m.rule.master"))

        // One toggle for one-to-one messages disables both the plain and the encrypted one-to-one
        // rule.
        walker.steps("back", "click:Advanced notification settings", "click:Messages in one-to-one chats")
        assertTrue(!rule(".m.rule.room_one_to_one") && !rule(".m.rule.encrypted_room_one_to_one"))

        // A pusher registered directly on the server with push key key-1, so that the gateways
        // screen lists it.
        val pusher = JSONObject().put("pushkey", "key-1").put("app_id", "org.example").put("kind", "http").put("app_display_name", "App")
                .put("device_display_name", "Laptop").put("lang", "en").put("data", JSONObject().put("url", "http://127.0.0.1/push"))
        homeServer.post("/_matrix/client/v3/pushers/set", pusher, token())
        // Developer mode is turned on before the push rules screen is opened, which lists the
        // one-to-one rule as Off.
        walker.steps("back", "back", "click:Advanced", "click:Developer mode", "click:Push rules")
        assertTrue(walker.screenTexts().toString(), walker.hasText(".m.rule.room_one_to_one") && walker.hasText("Off"))
        // Clicking the pusher toggles it, after which the server stores it with its enabled flag
        // false.
        walker.steps("back", "click:Push gateways", "click:key-1")
        val pushers = homeServer.get("/_matrix/client/v3/pushers", token()).getJSONArray("pushers")
        assertEquals(false, pushers.getJSONObject(0).getBoolean("org.matrix.msc3881.enabled"))
    }

    @Test
    fun `preferences, the font size picked shows in every screen and survives a restart, the languages are the app's own`() {
        val walker = openSettings()
        // The system font size is turned off so that a size can be picked; Largest is expected to
        // give a font scale of 1.45 after a restart.
        walker.steps("click:Preferences", "click:Font size", "click:Use the system font size", "click:Largest", "back", "click:Language")
        // the libraries' resources hold many locales, the app's strings English alone
        walker.waitUntil(10_000) { !walker.hasText("Loading available languages…") }
        assertTrue(walker.current.assets.locales.size > 1)
        assertEquals(listOf("[MaterialTextView #localeTitle] English (United States)"), walker.screenTexts().filter { "#localeTitle" in it })
        walker.steps("click:English (United States)")
        assertEquals("en", walker.current.resources.configuration.locales[0].language)

        // A second walker launches the app again, so the font scale can only come from what the
        // first run stored.
        val restarted = AppWalker()
        restarted.launch()
        assertEquals(1.45f, restarted.current.resources.configuration.fontScale)
    }

    @Test
    fun `help and about, the homeserver settings show its spec versions and capabilities`() {
        val walker = openSettings()
        // The walker doesn't scroll: bring the last entry of the root list into view.
        walker.current.findViewById<androidx.recyclerview.widget.RecyclerView>(androidx.preference.R.id.recycler_view)!!.scrollToPosition(9)
        walker.waitUntil(5_000) { walker.hasText("Help and about") }
        walker.steps("click:Help and about", "click:Homeserver")
        // The homeserver screen shows its Password capability once the data has loaded, so the
        // test waits for that text.
        walker.waitUntil(10_000) { walker.hasText("Password") }
        // Joined with newlines, so the regexes below can check that a capability label is followed
        // on the next text by its value.
        val texts = walker.screenTexts().joinToString("\n")
        assertTrue(texts, walker.hasText(homeServer.baseUrl))
        // The spec versions the server reports, comma separated and in this order.
        assertTrue(texts, walker.hasText("r0.5.0, r0.6.0, r0.6.1, v1.1, v1.2, v1.3, v1.4, v1.5, v1.6"))
        assertTrue(texts, Regex("Password\n.*Not allowed").containsMatchIn(texts))
        assertTrue(texts, Regex("Display name\n.*Allowed").containsMatchIn(texts))
    }

    /**
     * Writes the given account data content directly on the server with the session's token.
     */
    private fun putAccountData(path: String, json: String) = homeServer.put(path, JSONObject(json), token())

    @Test
    fun `security and privacy, the ignored users are listed from the account data and one is unignored`() {
        // Registers a second user whose id the ignore list refers to.
        homeServer.register("bob", "builder")
        val walker = openSettings()
        val ignoredUsers = "/_matrix/client/v3/user/@alice:localhost/account_data/m.ignored_user_list"
        // The ignore list is written after the settings are open, so the test waits for the screen
        // to show it.
        putAccountData(ignoredUsers, """{"ignored_users": {"@bob:localhost": {}}}""")
        walker.steps("click:Ignored users")
        walker.waitUntil(10_000) { walker.hasText("@bob:localhost") }
        walker.steps("click:@bob:localhost", "click:Unignore")
        walker.waitUntil(10_000) { walker.hasText("You are not ignoring any users") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("You are not ignoring any users"))
        // After unignoring, the server's ignored_users object is empty.
        assertEquals(0, homeServer.get(ignoredUsers, token()).getJSONObject("ignored_users").length())
    }

    @Test
    fun `general, an email is validated, added with the password and removed`() {
        val walker = openSettings()
        walker.steps("click:General", "click:Emails and phone numbers", "type:#threePidsEmailInput=alice@example.org", "click:Add email address")
        // sentMessages collects the messages the server sends, so the test can read the validation
        // link from the last one.
        val sent = homeServer.server.signInState.sentMessages
        walker.waitUntil(10_000) { sent.isNotEmpty() }
        // before its link is opened, the address is refused in the homeserver's words
        walker.steps("click:alice@example.org", "click:Continue")
        walker.waitUntil(10_000) { walker.current is ReAuthActivity }
        walker.steps("type:#reAuthPasswordInput=wonderland", "click:Continue")
        // The refusal appears as a toast, which the test waits for before asserting.
        walker.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "The address isn't validated yet" }
        assertEquals("The address isn't validated yet", ShadowToast.getTextOfLatestToast())
        // Fetching the link found after "open " in the last message validates the address on the
        // server; the body is read and dropped.
        URL(Regex("open (\\S+)").find(sent.last())!!.groupValues[1]).readText()

        // The same add flow now succeeds: after the password, the address shows without the
        // pending note, and the server lists it as the first third-party id.
        walker.steps("click:alice@example.org", "click:Continue")
        walker.waitUntil(10_000) { walker.current is ReAuthActivity }
        walker.steps("type:#reAuthPasswordInput=wonderland", "click:Continue")
        walker.waitUntil(10_000) { walker.current is VectorSettingsActivity && walker.hasText("alice@example.org") && !walker.hasText("Check your inbox to confirm this address") }
        assertEquals("alice@example.org", homeServer.get("/_matrix/client/v3/account/3pid", token()).getJSONArray("threepids").getJSONObject(0).getString("address"))

        // The delete button is confirmed with Remove, after which the screen and the server both
        // drop the address.
        walker.steps("click:#settingsThreePidDelete", "click:Remove")
        walker.waitUntil(10_000) { !walker.hasText("alice@example.org") }
        assertEquals(0, homeServer.get("/_matrix/client/v3/account/3pid", token()).getJSONArray("threepids").length())
    }

    @Test
    fun `advanced, the account data dev tool lists the account data and follows its changes`() {
        val walker = openSettings()
        walker.steps("click:Advanced", "click:Developer mode", "click:Account data")
        // The account data is written after the tool is open, so the list must update by itself;
        // the entry shows its type and its content's keys, here expected as "colour, text".
        putAccountData("/_matrix/client/v3/user/@alice:localhost/account_data/org.example.notes", """{"text": "hello", "colour": "blue"}""")
        walker.waitUntil(10_000) { walker.hasText("org.example.notes") }
        assertTrue(walker.screenTexts().toString(), walker.hasText("org.example.notes") && walker.hasText("colour, text"))
    }
}
