/*
 * Watches a session's verification-request updates and keeps one popup alert per transaction in
 * step with them. Each update either withdraws the alert or posts it with accept and ignore
 * actions. Both paths use a uid built from the transaction id. Accepting sends the ready answer
 * with this device's methods, then opens the verification sheet; ignoring cancels the request.
 * Every coroutine runs in the scope given to start.
 */
package com.velvotro.mobile.features.crypto.verification

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.velvotro.mobile.R
import com.velvotro.mobile.features.crypto.verification.user.UserVerificationBottomSheet
import com.velvotro.mobile.features.popup.PopupAlertManager
import com.velvotro.mobile.features.popup.VectorAlert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells the user, with a popup alert on whatever screen is shown, about the verification requests that other sessions
 * send: accepting one opens the verification, ignoring it cancels it.
 */
@Singleton
class IncomingVerificationRequestHandler @Inject constructor(
        private val context: Context,
        private val popupAlertManager: PopupAlertManager,
        private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
) {
    /** Follows the requests of [session] in [scope]. */
    fun start(session: Session, scope: CoroutineScope) {
        // Only RequestUpdated events reach onRequest; other event types from the flow are dropped.
        session.cryptoService().verificationService().requestEventFlow()
                .filterIsInstance<VerificationEvent.RequestUpdated>()
                .onEach { onRequest(session, scope, it.request) }
                .launchIn(scope)
    }

    private fun onRequest(session: Session, scope: CoroutineScope, request: PendingVerificationRequest) {
        // The same key is used to post and to cancel. For example, transaction abc gives
        // verification_abc, so a later update for abc reaches the alert posted earlier.
        val uid = "verification_${request.transactionId}"
        // Requests that are outgoing, ready, done or cancelled need no answer, so any alert still
        // shown for them is withdrawn.
        if (!request.isIncoming || request.isReady || request.isDone || request.cancelCode != null) {
            popupAlertManager.cancelAlert(uid)
            return
        }
        val verificationService = session.cryptoService().verificationService()
        val accept = VectorAlert.Action(context.getString(R.string.crypto_accept)) { activity ->
            scope.launch {
                val methods = supportedVerificationMethodsProvider.provide()
                // The sheet opens only when sending the ready answer returned true, and only if
                // the alert's activity is a FragmentActivity.
                if (verificationService.readyPendingVerification(methods, request.otherUserId, request.transactionId)) {
                    (activity as? FragmentActivity)?.let {
                        UserVerificationBottomSheet.newInstance(request.otherUserId, request.transactionId).show(it.supportFragmentManager, uid)
                    }
                }
            }
        }
        val ignore = VectorAlert.Action(context.getString(R.string.crypto_ignore)) { scope.launch { verificationService.cancelVerificationRequest(request) } }
        // A missing device id shows as an empty string in the text.
        val text = context.getString(R.string.crypto_verification_request_text, request.otherUserId, request.otherDeviceId.orEmpty())
        popupAlertManager.postVectorAlert(VectorAlert(uid, context.getString(R.string.crypto_verification_request_title), text, listOf(accept, ignore)))
    }
}
