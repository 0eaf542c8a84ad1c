package com.velvotro.mobile.features.widgets

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.json.JSONArray
import org.json.JSONObject

/**
 * Answers the requests that a room's widget posts to the app: the room's member count, a member's state, its join
 * rules, whether it is encrypted, and its widgets; a sticker picked in the sticker picker is sent (`m.sticker`), and an
 * integration manager sets the user's own widgets (`set_widget` with `userWidget`). A request for another room, of
 * another kind, or a sticker or `set_widget` from another widget than the picker or the manager, gets an error.
 */
class WidgetPostAPIHandler @AssistedInject constructor(
        @Assisted private val roomId: String,
        private val stringProvider: StringProvider,
        private val session: Session,
) {

    @AssistedFactory
    interface Factory {
        fun create(roomId: String): WidgetPostAPIHandler
    }

    /** [request] of the widget [widgetId] (null: the integration manager) with its `response` added: the answer, or `{"error": {"message": …}}`. */
    suspend fun handle(request: JSONObject, widgetId: String?): JSONObject {
        val room = session.roomService().getRoom(roomId)
        val response: Any? = when {
            request.optString("room_id") != roomId || room == null -> null
            else -> when (request.optString("action")) {
                "get_membership_count" -> room.getStateEvents(EventType.STATE_ROOM_MEMBER).count { it.content?.get("membership") == "join" }
                "membership_state" -> room.getStateEvent(EventType.STATE_ROOM_MEMBER, request.optString("user_id"))?.content?.let(::JSONObject)
                "join_rules_state" -> room.getStateEvent(EventType.STATE_ROOM_JOIN_RULES)?.content?.let(::JSONObject)
                "get_room_enc_state" -> room.getStateEvent(EventType.STATE_ROOM_ENCRYPTION) != null
                "get_widgets" -> JSONArray(room.getStateEvents(EventType.STATE_ROOM_WIDGET).map { JSONObject(mapOf("state_key" to it.stateKey, "content" to it.content?.let(::JSONObject))) })
                "m.sticker" -> request.optJSONObject("data")?.optJSONObject("content")
                        ?.takeIf { session.widgetService().getUserWidgets(WidgetArgsBuilder.STICKER_PICKER_TYPE, roomId).any { it.widgetId == widgetId } }?.let { content ->
                    room.sendService().sendEvent(EventType.STICKER, JSONObject(content.toString()).toMap())
                    JSONObject().put("success", true)
                }
                "set_widget" -> if (!request.optBoolean("userWidget") || widgetId != null) null else {
                    session.widgetService().setUserWidget(request.getString("widget_id"), request.getString("type"), request.optString("name"), request.getString("url"))
                    JSONObject().put("success", true)
                }
                else -> return request.put("response", error(R.string.widget_api_unknown_action))
            }
        }
        return request.put("response", response ?: error(R.string.widget_api_not_in_room))
    }

    private fun JSONObject.toMap(): Map<String, Any> = keys().asSequence().associateWith { key ->
        when (val value = get(key)) {
            is JSONObject -> value.toMap()
            else -> value
        }
    }

    private fun error(message: Int) = JSONObject().put("error", JSONObject().put("message", stringProvider.getString(message)))
}
