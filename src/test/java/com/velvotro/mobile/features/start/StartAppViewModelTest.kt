/*
 * Checks that a start with nothing slow to do emits AppStarted and leaves mayBeLongToProcess
 * false. Mavericks and the app's dispatchers both use Unconfined, so the view model's work runs
 * inline and the first event is ready when the test reads it.
 */
package com.velvotro.mobile.features.start

import com.velvotro.mobile.features.session.SessionListener
import com.velvotro.mobile.ActiveSessionDataSource
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class StartAppViewModelTest {

    @Test
    fun `a quick start tells that the app is started, without asking for the foreground service`() = runBlocking {
        // Must be set before the view model is created so that it runs on these dispatchers; the
        // false turns off debug mode.
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(false, Dispatchers.Unconfined, Dispatchers.Unconfined, EmptyCoroutineContext)
        val viewModel = StartAppViewModel(StartAppViewState(), ActiveSessionHolder(ActiveSessionDataSource(), SessionListener()), CoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined))
        viewModel.handle(StartAppAction.StartApp)
        assertEquals(StartAppViewEvent.AppStarted, viewModel.viewEvents.first())
        assertFalse(viewModel.awaitState().mayBeLongToProcess)
    }
}
