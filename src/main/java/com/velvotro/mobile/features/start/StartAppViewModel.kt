/*
 * Handles the single StartApp action by launching two coroutines on the view model scope. One
 * sleeps for LONG_START_MILLIS, then sets mayBeLongToProcess and posts StartForegroundService. The
 * other gets the active session on the IO dispatcher, then cancels the first and posts AppStarted.
 * A session ready within the delay therefore gives only AppStarted; a slower one gives
 * StartForegroundService first and AppStarted later.
 */
package com.velvotro.mobile.features.start

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.dispatchers.CoroutineDispatchers
import com.velvotro.mobile.core.platform.VectorViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts the app: gets the session ready off the main thread; when that takes more than [LONG_START_MILLIS],
 * the screen says so and asks for the foreground service.
 */
class StartAppViewModel @AssistedInject constructor(
        @Assisted initialState: StartAppViewState,
        private val sessionHolder: ActiveSessionHolder,
        private val dispatchers: CoroutineDispatchers,
) : VectorViewModel<StartAppViewState, StartAppAction, StartAppViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<StartAppViewModel, StartAppViewState> {
        override fun create(initialState: StartAppViewState): StartAppViewModel
    }

    override fun handle(action: StartAppAction) {
        when (action) {
            StartAppAction.StartApp -> startApp()
        }
    }

    private fun startApp() {
        // Cancelling during the delay skips both the state change and the event. For example, a
        // session ready after 300 ms cancels this coroutine before its 1000 ms are up.
        val slowStart: Job = viewModelScope.launch {
            delay(LONG_START_MILLIS)
            setState { copy(mayBeLongToProcess = true) }
            postViewEvent(StartAppViewEvent.StartForegroundService)
        }
        viewModelScope.launch {
            // The lookup runs off the main thread. Cancelling viewModelScope stops both
            // coroutines, and then no event is posted.
            withContext(dispatchers.io) { sessionHolder.getSafeActiveSession() }
            // If the delay already passed, cancel has no effect, and both events reach the screen.
            slowStart.cancel()
            postViewEvent(StartAppViewEvent.AppStarted)
        }
    }

    companion object : MavericksViewModelFactory<StartAppViewModel, StartAppViewState> by hiltMavericksViewModelFactory() {
        const val LONG_START_MILLIS = 1_000L
    }
}
