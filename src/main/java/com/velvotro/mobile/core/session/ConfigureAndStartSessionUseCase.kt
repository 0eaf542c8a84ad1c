package com.velvotro.mobile.core.session

import com.velvotro.mobile.core.di.ActiveSessionHolder
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Makes a freshly signed-in session the app's active one and starts its sync.
 */
class ConfigureAndStartSessionUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {
    fun execute(session: Session) {
        activeSessionHolder.setActiveSession(session)
        session.syncService().startSync(true)
    }
}
