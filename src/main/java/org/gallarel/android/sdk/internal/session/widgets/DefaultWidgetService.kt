/*
 * Reads and writes widgets for the session user. Room widgets come from the room's widget state
 * events. The user's own widgets and the per-event allow list come from two account data events,
 * which are read again on every call. Each write rebuilds the whole map from its current content
 * plus one entry and passes it to updateUserAccountData. Widget URLs are filled in by replacing
 * placeholders with URI-encoded values for the current user.
 */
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

    /**
     * A missing room gives an empty list. An event yields a Widget only if it has content, a
     * String "url" and a state key; any other event is skipped.
     */
    override fun getRoomWidgets(roomId: String): List<Widget> =
            roomService.getRoom(roomId)?.getStateEvents(EventType.STATE_ROOM_WIDGET).orEmpty().mapNotNull { event ->
                val content = event.content ?: return@mapNotNull null
                val url = content["url"] as? String ?: return@mapNotNull null
                // The state key becomes the widget id, and a missing or non-String "type" becomes
                // "".
                Widget(event.stateKey ?: return@mapNotNull null, roomId, content["type"] as? String ?: "", content["name"] as? String, url, event.eventId, event.senderId)
            }

    override fun getWidgetComputedUrl(widget: Widget): String {
        val user = userService.getUser(userId)
        // Each placeholder is replaced wherever it occurs, in map order, by its URI-encoded value.
        // For example, "…?u=$matrix_user_id" for user "@a:b" becomes "…?u=%40a%3Ab". A missing
        // display name falls back to the user id, and a missing avatar becomes "".
        return mapOf(
                "\$matrix_user_id" to userId,
                "\$matrix_room_id" to widget.roomId,
                "\$matrix_display_name" to (user?.displayName ?: userId),
                "\$matrix_avatar_url" to user?.avatarUrl.orEmpty(),
                "\$matrix_widget_id" to widget.widgetId,
        ).entries.fold(widget.url) { url, (name, value) -> url.replace(name, Uri.encode(value)) }
    }

    /** The user's own widgets (no state event) may always see who the user is. */
    override fun isWidgetAllowed(widget: Widget): Boolean? = if (widget.eventId == null) true else allowedWidgets()[widget.eventId] as? Boolean

    override suspend fun setWidgetAllowed(widget: Widget, allowed: Boolean) {
        // A widget without an event id is not stored, and isWidgetAllowed already treats such
        // widgets as allowed.
        val eventId = widget.eventId ?: return
        // The whole "widgets" map is written back, with this event id added or its old value
        // replaced.
        accountDataService.updateUserAccountData(ALLOWED_WIDGETS, mapOf("widgets" to allowedWidgets() + (eventId to allowed)))
    }

    override fun getUserWidgets(type: String, roomId: String): List<Widget> = userWidgets().mapNotNull { (widgetId, value) ->
        @Suppress("UNCHECKED_CAST")
        val content = (value as? Map<String, Any>)?.get("content") as? Map<String, Any> ?: return@mapNotNull null
        val url = content["url"] as? String ?: return@mapNotNull null
        // takeIf drops widgets of any other type. The room id is the caller's and the sender is
        // the session user.
        Widget(widgetId, roomId, content["type"] as? String ?: "", content["name"] as? String, url, null, userId).takeIf { it.type == type }
    }

    override suspend fun setUserWidget(widgetId: String, type: String, name: String?, url: String) {
        // name falls back to the type.
        val content = mapOf("type" to type, "url" to url, "name" to (name ?: type), "data" to emptyMap<String, Any>())
        val event = mapOf("content" to content, "sender" to userId, "state_key" to widgetId, "type" to "m.widget", "id" to widgetId)
        // A widget id that is already present replaces the earlier entry.
        accountDataService.updateUserAccountData(USER_WIDGETS, userWidgets() + (widgetId to event))
    }

    private fun userWidgets(): Map<String, Any> = accountDataService.getUserAccountDataEvent(USER_WIDGETS)?.content.orEmpty()

    /**
     * Gives an empty map when the event is missing, when it has no "widgets" key, or when that
     * value is not a map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun allowedWidgets(): Map<String, Any> =
            accountDataService.getUserAccountDataEvent(ALLOWED_WIDGETS)?.content?.get("widgets") as? Map<String, Any> ?: emptyMap()

    private companion object {
        const val ALLOWED_WIDGETS = "im.vector.setting.allowed_widgets"
        const val USER_WIDGETS = "m.widgets"
    }
}
