/*
 * Keeps one DefaultSession for each distinct SessionParams and creates it on the first request.
 * Each session gets a sign-out callback that deletes the user's stored params and removes the
 * session from the map. A later request with the same params therefore builds a new session.
 */
package org.gallarel.android.sdk.internal.session

import org.gallarel.android.sdk.api.MatrixConfiguration
import android.content.Context
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.internal.auth.db.SessionParamsStore

/**
 * Creates the sessions, one per stored sign-in, and forgets them when they sign out.
 */
internal class SessionManager(
        private val context: Context,
        private val okHttpClient: OkHttpClient,
        private val sessionParamsStore: SessionParamsStore,
        private val matrixConfiguration: MatrixConfiguration,
) {
    private val sessions = mutableMapOf<SessionParams, DefaultSession>()

    @Synchronized
    fun getOrCreateSession(sessionParams: SessionParams): DefaultSession = sessions.getOrPut(sessionParams) {
        // The callback deletes the stored params before it drops the map entry, so a session built
        // after removal never finds stale params in the store.
        DefaultSession(sessionParams, context, okHttpClient, matrixConfiguration) { session ->
            sessionParamsStore.delete(session.myUserId)
            synchronized(this) { sessions.remove(session.sessionParams) }
        }
    }
}
