package org.gallarel.android.sdk.internal.session.widgets

import android.net.Uri
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.user.UserService
import org.gallarel.android.sdk.api.session.widgets.Widget
import org.gallarel.android.sdk.api.session.widgets.WidgetService

internal class DefaultWidgetService(
        private val userId: String,
        private val roomService: RoomService,
        private val userService: UserService,
        private val accountDataService: SessionAccountDataService,
) : WidgetService {

    override fun getRoomWidgets(roomId: String): List<Widget> =
            roomService.getRoom(roomId)?.getStateEvents(EventType.STATE_ROOM_WIDGET).orEmpty().mapNotNull { event ->
                val content = event.content ?: return@mapNotNull null
                val url = content["url"] as? String ?: return@mapNotNull null
                Widget(event.stateKey ?: return@mapNotNull null, roomId, content["type"] as? String ?: "", content["name"] as? String, url, event.eventId, event.senderId)
            }

    override fun getWidgetComputedUrl(widget: Widget): String {
        val user = userService.getUser(userId)
        return mapOf(
                "\$matrix_user_id" to userId,
                "\$matrix_room_id" to widget.roomId,
                "\$matrix_display_name" to (user?.displayName ?: userId),
                "\$matrix_avatar_url" to user?.avatarUrl.orEmpty(),
                "\$matrix_widget_id" to widget.widgetId,
        ).entries.fold(widget.url) { url, (name, value) -> url.replace(name, Uri.encode(value)) }
    }

    override fun isWidgetAllowed(widget: Widget): Boolean? = allowedWidgets()[widget.eventId] as? Boolean

    override suspend fun setWidgetAllowed(widget: Widget, allowed: Boolean) {
        val eventId = widget.eventId ?: return
        accountDataService.updateUserAccountData(ALLOWED_WIDGETS, mapOf("widgets" to allowedWidgets() + (eventId to allowed)))
    }

    @Suppress("UNCHECKED_CAST")
    private fun allowedWidgets(): Map<String, Any> =
            accountDataService.getUserAccountDataEvent(ALLOWED_WIDGETS)?.content?.get("widgets") as? Map<String, Any> ?: emptyMap()

    private companion object {
        const val ALLOWED_WIDGETS = "im.vector.setting.allowed_widgets"
    }
}
