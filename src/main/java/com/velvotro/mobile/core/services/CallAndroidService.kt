/*
 * Keeps a foreground service in step with the call manager's list of calls. Any change to the
 * list, or to the status of any call in it, rebuilds one ongoing notification for the latest call.
 * Each status change of a call also goes through ring(), which posts or cancels that call's
 * answer/decline alert. An empty list removes the notification and stops the service.
 * onStartCommand renders the current list at once, so every start brings the service into the
 * foreground without waiting for the flow. The collection lives in a main-thread scope from
 * onCreate until onDestroy.
 */
package com.velvotro.mobile.core.services

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.velvotro.mobile.R
import com.velvotro.mobile.features.call.CallArgs
import com.velvotro.mobile.features.call.VectorCallActivity
import com.velvotro.mobile.features.call.webrtc.CallState
import com.velvotro.mobile.features.call.webrtc.WebRtcCall
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.notifications.NotificationUtils
import com.velvotro.mobile.features.popup.PopupAlertManager
import com.velvotro.mobile.features.popup.VectorAlert
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * The foreground service that keeps the calls alive: its notification shows the calls while they last, and an
 * incoming call rings as an in-app alert to answer or decline.
 */
class CallAndroidService : Hilt_CallAndroidService() {
    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var callManager: WebRtcCallManager
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var alertManager: PopupAlertManager

    /**
     * Collection runs on the main thread, which the notification and alert calls below rely on;
     * onDestroy cancels it.
     */
    private val scope = MainScope()
    /**
     * Ids of calls already alerted. Entries are never removed here, so each call id rings at most
     * once per service instance.
     */
    private val rung = mutableSetOf<String>()

    override fun onCreate() {
        super.onCreate()
        // flatMapLatest drops the previous combine when the list changes. combine over no flows
        // emits nothing, so without flowOf(emptyList()) an empty list would never reach show() and
        // the service would not stop.
        callManager.calls
                .flatMapLatest { calls -> if (calls.isEmpty()) flowOf(emptyList()) else combine(calls.map { call -> call.status.onEach { ring(call) } }) { calls } }
                .onEach(::show)
                .launchIn(scope)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Uses the current value rather than waiting for the next emission, because the service
        // must enter the foreground promptly after being started.
        show(callManager.calls.value)
        // If the system kills the service, it is not recreated; the next start request brings it
        // back.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun show(calls: List<WebRtcCall>) {
        // The last call in the list is the one shown; with no calls the notification is removed
        // and the service stops itself.
        val call = calls.lastOrNull() ?: return run {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras, so tapping always opens the call that is currently shown. FLAG_IMMUTABLE is
        // required on Android 12 and later.
        val open = PendingIntent.getActivity(this, 0, VectorCallActivity.newIntent(this, call.args()), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(this, NotificationUtils.SILENT_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_call_notification)
                .setContentTitle(call.otherUserId)
                .setContentText(getString(stateText(call.status.value.state)))
                .setContentIntent(open)
                .setOngoing(true)
                .build()
        // The same id on every call updates the one notification in place instead of posting new
        // ones.
        startForeground(NOTIFICATION_ID, notification)
    }

    private fun ring(call: WebRtcCall) {
        // Any state other than RINGING (calling, connected, ended) cancels the alert keyed by this
        // call's id.
        if (call.status.value.state != CallState.RINGING) return alertManager.cancelAlert(call.callId)
        // add() returns false when the id is already present, so repeated RINGING emissions do not
        // post the alert again.
        if (!rung.add(call.callId)) return
        // Answering starts the call first, then opens its screen through the context the action
        // receives.
        val answer = VectorAlert.Action(getString(R.string.call_answer)) {
            call.answer()
            it.startActivity(VectorCallActivity.newIntent(it, call.args()))
        }
        val decline = VectorAlert.Action(getString(R.string.call_decline)) { call.reject() }
        val title = getString(if (call.isVideoCall) R.string.call_incoming_video else R.string.call_incoming_voice)
        alertManager.postVectorAlert(VectorAlert(call.callId, title, call.otherUserId, listOf(answer, decline)))
    }

    /**
     * The call screen expects isIncomingCall, which is derived here as the negation of isOutgoing.
     */
    private fun WebRtcCall.args() = CallArgs(signalingRoomId, callId, otherUserId, isIncomingCall = !isOutgoing, isVideoCall = isVideoCall)

    companion object {
        private const val NOTIFICATION_ID = 61

        // The when covers all four states with no else branch. CurrentCallsView reuses it for its
        // banner text.
        fun stateText(state: CallState) = when (state) {
            CallState.INVITE_SENT -> R.string.call_state_calling
            CallState.RINGING -> R.string.call_state_ringing
            CallState.CONNECTED -> R.string.call_state_connected
            CallState.ENDED -> R.string.call_state_ended
        }
    }
}
