package com.velvotro.mobile.features.session

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.gallarel.android.sdk.api.failure.GlobalError
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Listens to the active session for events that the whole app reacts to: its global errors, which the screen
 * shown handles (see VectorBaseActivity).
 */
@Singleton
class SessionListener @Inject constructor() : Session.Listener {

    private val mutableGlobalErrors = MutableSharedFlow<GlobalError>(extraBufferCapacity = 1)
    val globalErrors: SharedFlow<GlobalError> = mutableGlobalErrors

    override fun onGlobalError(session: Session, globalError: GlobalError) {
        mutableGlobalErrors.tryEmit(globalError)
    }
}
