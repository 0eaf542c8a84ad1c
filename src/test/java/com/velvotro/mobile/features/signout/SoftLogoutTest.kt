/*
 * Tests the soft logout pieces directly, without the full walker: the view model's sign-in-again
 * action and the controller that builds the screen's list of items.
 */
package com.velvotro.mobile.features.signout

import com.velvotro.mobile.features.session.SessionListener
import com.velvotro.mobile.ActiveSessionDataSource
import android.view.ContextThemeWrapper
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.onboarding.FakeAuthenticationService
import com.velvotro.mobile.features.onboarding.session
import com.velvotro.mobile.features.signout.soft.SoftLogoutAction
import com.velvotro.mobile.features.signout.soft.SoftLogoutController
import com.velvotro.mobile.features.signout.soft.SoftLogoutViewEvents
import com.velvotro.mobile.features.signout.soft.SoftLogoutViewModel
import com.velvotro.mobile.features.signout.soft.SoftLogoutViewState
import com.velvotro.mobile.features.signout.soft.epoxy.LoginCenterButtonItem_
import com.velvotro.mobile.features.signout.soft.epoxy.LoginErrorWithRetryItem_
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class SoftLogoutTest {

    /**
     * A themed context lets resources and the theme's styles resolve when strings are read and
     * views are built.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)

    @Test
    fun `signing in again uses the same user id and makes the new session active`() = runBlocking {
        // Unconfined dispatchers make handle run its work on the calling thread, so the events it
        // sends can be awaited straight away.
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(false, Dispatchers.Unconfined, Dispatchers.Unconfined, EmptyCoroutineContext)
        val auth = FakeAuthenticationService()
        val holder = ActiveSessionHolder(ActiveSessionDataSource(), SessionListener())
        // The view model is built around a session for alice, so signing in again must reuse her
        // user id.
        val viewModel = SoftLogoutViewModel(SoftLogoutViewState(), session("@alice:localhost"), holder, auth)

        // A wrong password must give a Failure event and no new session.
        viewModel.handle(SoftLogoutAction.SignInAgain("wrong", "phone"))
        // first() suspends until the next event arrives and then takes it.
        assertTrue(viewModel.viewEvents.first() is SoftLogoutViewEvents.Failure)
        viewModel.handle(SoftLogoutAction.SignInAgain("secret", "phone"))
        assertEquals(SoftLogoutViewEvents.SignInAgainSuccess, viewModel.viewEvents.first())
        // Each attempt, failed or not, reaches the authentication service with the same user id.
        assertEquals(listOf("@alice:localhost", "@alice:localhost"), auth.loginCalls)
        // Only the successful attempt makes a session active in the holder.
        assertEquals("@alice:localhost", holder.getActiveSession().myUserId)
    }

    @Test
    fun `a homeserver that can't be reached shows the error with retry, above the clear data button`() {
        // The formatter lambda prefixes messages, so the assertion below proves the error text
        // went through it.
        val controller = SoftLogoutController(StringProvider(context.resources)) { "formatted: ${it?.message}" }
        val actions = mutableListOf<SoftLogoutAction>()
        controller.listener = { actions += it }
        // A failed login flow state must render the error with retry followed by the clear data
        // button.
        controller.setData(SoftLogoutViewState(userId = "@alice:localhost", loginFlow = Fail(IllegalStateException("down"))))
        // copyOfModels is read after setData, so it holds the models built for that state.
        val models = controller.adapter.copyOfModels
        assertEquals("formatted: down", (models[0] as LoginErrorWithRetryItem_).text())
        assertEquals(context.getString(R.string.soft_logout_clear_data_submit), (models[1] as LoginCenterButtonItem_).text())
        (models[0] as LoginErrorWithRetryItem_).listener()?.invoke(android.view.View(context))
        // The click must forward exactly one RetryLoginFlow action to the controller's listener.
        assertEquals(listOf<SoftLogoutAction>(SoftLogoutAction.RetryLoginFlow), actions)
    }
}
