package org.gallarel.android.sdk.api.session.widgets

/** A widget of a room: a web page shown beside it, set by the room's state event [eventId] of [senderId]. */
data class Widget(
    val widgetId: String,
    val roomId: String,
    val type: String,
    val name: String?,
    val url: String,
    val eventId: String?,
    val senderId: String?,
)

/**
 * The widgets of the rooms, and whether the user lets each see who they are (asked once, kept in account data).
 */
interface WidgetService {
    /** The room's widgets (state events `im.vector.modular.widgets` with a URL). */
    fun getRoomWidgets(roomId: String): List<Widget>

    /** The widget's URL with its variables (`$matrix_user_id`, `$matrix_room_id`, …) filled in. */
    fun getWidgetComputedUrl(widget: Widget): String

    /** True or false once the user has allowed or blocked [widget], null before. */
    fun isWidgetAllowed(widget: Widget): Boolean?

    suspend fun setWidgetAllowed(widget: Widget, allowed: Boolean)

    /** The user's own widgets (account data `m.widgets`) of [type], e.g. the sticker picker; their room is [roomId]. */
    fun getUserWidgets(type: String, roomId: String): List<Widget>

    /** Sets the user's own widget [widgetId] (in `m.widgets`), e.g. a sticker picker that an integration manager adds. */
    suspend fun setUserWidget(widgetId: String, type: String, name: String?, url: String)
}
