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
}
