package com.velvotro.mobile.features.call.conference

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.gallarel.android.sdk.api.session.widgets.Widget
import org.jitsi.meet.sdk.BroadcastEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Knows which Jitsi conference the user is in, if any.
 */
@Singleton
class JitsiActiveConferenceHolder @Inject constructor(
        private val context: Context,
) {
    private val activeConference = MutableStateFlow<String?>(null)

    /** The address of the conference that the user is in (as the conference SDK broadcasts it); null when in none. */
    val activeConferenceUrl: StateFlow<String?> = activeConference

    init {
        val filter = IntentFilter().apply { BroadcastEvent.Type.values().forEach { addAction(it.action) } }
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val event = BroadcastEvent(intent)
                when (event.type) {
                    BroadcastEvent.Type.CONFERENCE_JOINED -> activeConference.value = event.data["url"] as? String
                    BroadcastEvent.Type.CONFERENCE_TERMINATED -> activeConference.value = null
                    null -> Unit
                    else -> Unit
                }
            }
        }, filter)
    }

    /** Whether the user is in the conference of the Jitsi [widget]. */
    fun isJoined(widget: Widget?): Boolean = widget != null && widget.url.substringBefore('?') == activeConference.value
}
