package com.velvotro.mobile.features.call.conference

import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.call.conference.jwt.JitsiJWTFactory
import com.velvotro.mobile.features.settings.VectorLocaleProvider
import com.velvotro.mobile.features.themes.ThemeProvider
import com.velvotro.mobile.R
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.widgets.Widget
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.json.JSONObject
import java.net.URL
import javax.inject.Inject

/**
 * Creates the Jitsi conference widgets of rooms and the options to join them.
 */
class JitsiService @Inject constructor(
        private val session: Session,
        private val rawService: RawService,
        private val stringProvider: StringProvider,
        private val themeProvider: ThemeProvider,
        private val jitsiJWTFactory: JitsiJWTFactory,
        private val clock: Clock,
        private val vectorLocaleProvider: VectorLocaleProvider,
) {

    /** Starts a conference in the room: its widget state event, whose URL names the conference on the Jitsi server. */
    suspend fun createJitsiWidget(roomId: String, withVideo: Boolean): String {
        val widgetId = "jitsi_${clock.epochMillis()}"
        val conferenceId = (roomId + widgetId).filter(Char::isLetterOrDigit).lowercase()
        val content = mapOf(
                "type" to JITSI_TYPE,
                "url" to "https://$JITSI_DOMAIN/$conferenceId",
                "name" to stringProvider.getString(R.string.jitsi_widget_name),
                "data" to mapOf("domain" to JITSI_DOMAIN, "conferenceId" to conferenceId, "isAudioOnly" to !withVideo),
        )
        session.roomService().getRoom(roomId)!!.stateService().sendStateEvent(EventType.STATE_ROOM_WIDGET, widgetId, content)
        return widgetId
    }

    /** Ends the conference for everyone: the widget's state is emptied. */
    suspend fun removeJitsiWidget(roomId: String, widgetId: String) =
            session.roomService().getRoom(roomId)!!.stateService().sendStateEvent(EventType.STATE_ROOM_WIDGET, widgetId, emptyMap())

    fun getActiveJitsiWidget(roomId: String): Widget? = session.widgetService().getRoomWidgets(roomId).firstOrNull { it.type == JITSI_TYPE }

    /** What joins the widget's conference: with a token when the Jitsi server's `.well-known` asks for OpenID-token JWTs. */
    suspend fun getConferenceOptions(widget: Widget, roomId: String, roomName: String, enableVideo: Boolean): JitsiMeetConferenceOptions {
        val url = URL(widget.url)
        val serverUrl = URL(url.protocol, url.host, url.port, "")
        val room = url.path.trim('/')
        val token = if (authOf(serverUrl) == OPENID_TOKEN_JWT) {
            val displayName = session.userService().getUser(session.myUserId)?.displayName ?: session.myUserId
            jitsiJWTFactory.create(session.openIdService().getOpenIdToken(), url.host, room, roomId, session.myUserId, displayName, clock.epochMillis())
        } else null
        return JitsiMeetConferenceOptions.Builder()
                .setServerURL(serverUrl)
                .setRoom(room)
                .setSubject(roomName)
                .setAudioOnly(!enableVideo)
                .setToken(token)
                .build()
    }

    /** How the Jitsi server authenticates, as its `.well-known/element/jitsi` says; null when it says nothing. */
    private suspend fun authOf(serverUrl: URL): String? =
            runCatching { JSONObject(rawService.getUrl("$serverUrl/.well-known/element/jitsi")).optString("auth") }.getOrNull()

    companion object {
        const val JITSI_TYPE = "jitsi"
        private const val JITSI_DOMAIN = "meet.jit.si"
        private const val OPENID_TOKEN_JWT = "openidtoken-jwt"
    }
}
