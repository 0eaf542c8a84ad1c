package com.velvotro.mobile

import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.features.crypto.keysrequest.KeyRequestHandler
import com.velvotro.mobile.features.crypto.verification.IncomingVerificationRequestHandler
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The application: Hilt builds its component ([Hilt_VectorApplication]); Mavericks creates the view models. The
 * handlers of incoming key and verification requests follow the active session.
 */
@HiltAndroidApp
class VectorApplication : Hilt_VectorApplication() {

    @Inject lateinit var activeSessionDataSource: ActiveSessionDataSource
    @Inject lateinit var keyRequestHandler: KeyRequestHandler
    @Inject lateinit var incomingVerificationRequestHandler: IncomingVerificationRequestHandler

    override fun onCreate() {
        super.onCreate()
        Mavericks.initialize(this)
        MainScope().launch {
            activeSessionDataSource.stream.collectLatest { session ->
                session ?: return@collectLatest
                coroutineScope {
                    keyRequestHandler.start(session, this)
                    incomingVerificationRequestHandler.start(session, this)
                    awaitCancellation()
                }
            }
        }
    }
}
