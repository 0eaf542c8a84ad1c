package com.velvotro.mobile.core.session

import com.velvotro.mobile.core.di.ActiveSessionHolder
import javax.inject.Inject

/**
 * Makes sure that the active session syncs with its homeserver.
 */
class EnsureSessionSyncingUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {
    fun execute() {
        activeSessionHolder.getSafeActiveSession()?.syncService()?.startSync(true)
    }
}
