package com.velvotro.mobile.features.crypto.keysrequest

import android.content.Context
import com.velvotro.mobile.R
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.features.popup.PopupAlertManager
import com.velvotro.mobile.features.popup.VectorAlert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells the user, with a popup alert, when another device asks for the keys of this session: sharing sends the room
 * key to it, ignoring leaves the request unanswered.
 */
@Singleton
class KeyRequestHandler @Inject constructor(
    private val context: Context,
    private val popupAlertManager: PopupAlertManager,
    private val dateFormatter: VectorDateFormatter,
) {
    /** Follows the key requests of [session] in [scope]. */
    fun start(session: Session, scope: CoroutineScope) {
        session.cryptoService().incomingRoomKeyRequestFlow()
                .onEach { request ->
                    val uid = "key_request_${request.requestId}"
                    val share = VectorAlert.Action(context.getString(R.string.crypto_key_request_share)) {
                        scope.launch { runCatching { session.cryptoService().shareRoomKeys(request) } }
                    }
                    val text = context.getString(
                            R.string.crypto_key_request_text, request.deviceId, dateFormatter.formatRelativeDateTime(request.localCreationTimestamp)
                    )
                    val ignore = VectorAlert.Action(context.getString(R.string.crypto_ignore)) { }
                    popupAlertManager.postVectorAlert(VectorAlert(uid, context.getString(R.string.crypto_key_request_title), text, listOf(share, ignore)))
                }
                .launchIn(scope)
    }
}
