/*
 * Checks two screens that share one test session: choosing a custom identity server and sharing
 * the user's code as text. The session builds IdentityService and UserService as dynamic proxies,
 * so only the calls these flows make need answers. The identity proxy records the URL passed to
 * setNewIdentityServer, and the user proxy answers every call with a flow holding no user. The
 * identity part first expects a failure for an empty URL, then idles the main looper until the
 * proxy has seen the completed URL.
 */
package com.velvotro.mobile.features.usercode

import com.velvotro.mobile.features.location.TestSession
import android.preference.PreferenceManager
import com.airbnb.mvrx.Mavericks
import com.velvotro.lib.core.utils.timer.DefaultClock
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.createdirect.DirectRoomHelper
import com.velvotro.mobile.features.discovery.change.SetIdentityServerAction
import com.velvotro.mobile.features.discovery.change.SetIdentityServerState
import com.velvotro.mobile.features.discovery.change.SetIdentityServerViewEvents
import com.velvotro.mobile.features.discovery.change.SetIdentityServerViewModel
import com.velvotro.mobile.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import org.gallarel.android.sdk.api.session.user.UserService
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.Optional
import org.gallarel.android.sdk.api.session.identity.IdentityService
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {

    @Before
    fun setUp() {
        Mavericks.initialize(debugMode = false)
    }

    @Test
    fun `the user code shares the user's permalink as text, an identity server URL needs a host and gets https`() = runBlocking {
        var chosenIdentityServer: String? = null
        val context = RuntimeEnvironment.getApplication()
        val strings = StringProvider(context.resources)
        val session = object : TestSession() {
            override val sessionParams = SessionParams("@alice:localhost", "DEVICE")
            override fun accountDataService() = throw UnsupportedOperationException()
            override fun termsService() = throw UnsupportedOperationException()
            // Every method returns Unit; only setNewIdentityServer also captures its first
            // argument.
            override fun identityService() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IdentityService::class.java)) { _, method, args ->
                if (method.name == "setNewIdentityServer") chosenIdentityServer = args[0] as String
                Unit
            } as IdentityService
            // Every method of this proxy returns the same flow, whatever was called.
            override fun userService() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserService::class.java)) { _, _, _ ->
                flowOf(Optional<User>(null)) // no profile known: the code shows the user id
            } as UserService
        }
        val prefs = VectorPreferences(context, DefaultClock(), BuildMeta(false, "id", "Velvotro", "1"), object : VectorFeatures {},
                PreferenceManager.getDefaultSharedPreferences(context), strings)
        // Direct-room helper used by the share view model; its raw service and tracker are empty
        // objects.
        val helper = DirectRoomHelper(object : RawService {}, session, object : AnalyticsTracker {}, prefs)
        val identity = SetIdentityServerViewModel(SetIdentityServerState(), session, strings)
        identity.handle(SetIdentityServerAction.UseCustomIdentityServer)
        // With no URL typed, choosing the custom server must fail with this URL message.
        assertEquals(SetIdentityServerViewEvents.Failure("Please enter a valid http(s) URL"), withTimeout(5_000) { identity.viewEvents.first() })
        identity.handle(SetIdentityServerAction.UpdateIdentityServerUrl("id.localhost"))
        identity.handle(SetIdentityServerAction.UseCustomIdentityServer)
        // The work may finish on the main looper, so the loop idles it and waits 10 ms between
        // checks until the proxy has a URL, for at most 5 seconds.
        withTimeout(5_000) { while (chosenIdentityServer == null) { shadowOf(Looper.getMainLooper()).idle(); delay(10) } }
        assertEquals("https://id.localhost", chosenIdentityServer)

        val viewModel = UserCodeSharedViewModel(UserCodeState("@alice:localhost"), session, strings, helper)

        viewModel.handle(UserCodeActions.ShareByText)

        val event = withTimeout(5_000) { viewModel.viewEvents.first() } as UserCodeShareViewEvents.SharePlainText
        // The permalink is built from the state's user id, because the user proxy returns no
        // profile to read a name from.
        assertEquals("Hey, talk to me on Velvotro: https://matrix.to/#/@alice:localhost", event.text)
        viewModel.handle(UserCodeActions.DismissAction)
        // Dismiss emits its own event, read after the share event has been taken.
        assertEquals(UserCodeShareViewEvents.Dismiss, withTimeout(5_000) { viewModel.viewEvents.first() })
    }
}
