/*
 * Builds the SDK's objects on first use. One OkHttpClient (30 s connect, 60 s read) is shared by
 * the authentication service, its session manager and the raw service. The session params store is
 * shared by the authentication service and the session manager, and only the session manager
 * receives the configuration.
 */
package org.gallarel.android.sdk.api

import android.content.Context
import okhttp3.OkHttpClient
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService
import org.gallarel.android.sdk.internal.auth.db.SessionParamsStore
import org.gallarel.android.sdk.internal.raw.DefaultRawService
import org.gallarel.android.sdk.internal.session.SessionManager
import java.util.concurrent.TimeUnit

/**
 * Entry point of the SDK, one per process.
 */
class Matrix(val context: Context, matrixConfiguration: MatrixConfiguration) {

    /**
     * Kotlin's lazy defaults to synchronized mode, so the client is built at most once even when
     * several threads ask for it.
     */
    private val okHttpClient by lazy {
        OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build()
    }
    private val sessionParamsStore by lazy { SessionParamsStore(context) }
    private val authenticationService by lazy {
        DefaultAuthenticationService(okHttpClient, sessionParamsStore, SessionManager(context, okHttpClient, sessionParamsStore, matrixConfiguration))
    }
    private val rawService by lazy { DefaultRawService(okHttpClient) }

    /** Signs in and up, and opens the session stored by the last sign-in. */
    fun authenticationService(): AuthenticationService = authenticationService

    fun rawService(): RawService = rawService
}
