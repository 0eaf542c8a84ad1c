/*
 * Stand-in for the Jitsi Meet SDK's conference view (org.jitsi.meet:jitsi-meet-sdk), which no registry that this build
 * uses serves: no media engine is behind it; it shows the conference joined (as the user that the options' token names,
 * whose signature and OpenID token a Jitsi server would check with the homeserver) and a button that leaves it; as the
 * SDK does, it broadcasts (through the app's LocalBroadcastManager) when the conference is joined and when it ends.
 */
package org.jitsi.meet.sdk

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.json.JSONObject
import java.net.URL
import java.util.Base64

/** What a conference is joined with. */
class JitsiMeetConferenceOptions private constructor(val serverURL: URL?, val room: String?, val subject: String?, val audioOnly: Boolean, val token: String?) {
    class Builder {
        private var serverURL: URL? = null
        private var room: String? = null
        private var subject: String? = null
        private var audioOnly = false
        private var token: String? = null
        fun setServerURL(url: URL) = apply { serverURL = url }
        fun setRoom(room: String) = apply { this.room = room }
        fun setSubject(subject: String) = apply { this.subject = subject }
        fun setAudioOnly(audioOnly: Boolean) = apply { this.audioOnly = audioOnly }
        fun setToken(token: String?) = apply { this.token = token }
        fun build() = JitsiMeetConferenceOptions(serverURL, room, subject, audioOnly, token)
    }
}

/** What the SDK broadcasts about a conference: its [type] (null for another action) and its data (the conference's "url"). */
class BroadcastEvent(intent: Intent) {
    enum class Type(val action: String) {
        CONFERENCE_JOINED("org.jitsi.meet.CONFERENCE_JOINED"),
        CONFERENCE_TERMINATED("org.jitsi.meet.CONFERENCE_TERMINATED"),
    }

    val type: Type? = Type.values().firstOrNull { it.action == intent.action }
    val data: Map<String, Any?> = intent.extras?.let { extras -> extras.keySet().associateWith { @Suppress("DEPRECATION") extras.get(it) } }.orEmpty()
}

/** Told when the user has joined and left the conference. */
interface JitsiMeetViewListener {
    fun onConferenceJoined(data: Map<String, Any>)
    fun onConferenceTerminated(data: Map<String, Any>)
}

class JitsiMeetView(activity: Activity) : LinearLayout(activity) {
    var listener: JitsiMeetViewListener? = null
    private val status = TextView(activity)
    private var url: String? = null

    init {
        orientation = VERTICAL
        addView(status)
        addView(Button(activity).apply {
            text = "Leave"
            setOnClickListener { leave() }
        })
    }

    fun join(options: JitsiMeetConferenceOptions) {
        url = "${options.serverURL}/${options.room}"
        val user = options.token?.split('.')?.getOrNull(1)?.let { JSONObject(String(Base64.getUrlDecoder().decode(it))).getJSONObject("context").getJSONObject("user").getString("name") }
        status.text = "${options.subject ?: options.room}: joined" + user?.let { " as $it" }.orEmpty()
        listener?.onConferenceJoined(mapOf("url" to url!!))
        broadcast(BroadcastEvent.Type.CONFERENCE_JOINED)
    }

    fun leave() {
        status.text = ""
        listener?.onConferenceTerminated(mapOf("url" to url.orEmpty()))
        broadcast(BroadcastEvent.Type.CONFERENCE_TERMINATED)
    }

    private fun broadcast(type: BroadcastEvent.Type) =
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(type.action).putExtra("url", url))
}
