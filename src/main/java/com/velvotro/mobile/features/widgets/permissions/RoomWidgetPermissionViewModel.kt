/*
 * Holds the widget permission sheet's state and saves the user's answer. The state starts from
 * WidgetArgs. init then finds the widget among the room's widgets and fills in who added it.
 * handle writes the allow or block choice through the widget service. It posts Close only when
 * that write succeeded or no matching widget was found.
 */
package com.velvotro.mobile.features.widgets.permissions

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.widgets.WidgetArgs
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType

/** Whether the user lets a room's widget see who they are. */
data class RoomWidgetPermissionViewState(
        val roomId: String = "",
        val widgetId: String? = null,
        val widgetDomain: String? = null,
        /** Who added the widget to the room. */
        val senderName: String? = null,
) : MavericksState {
    /**
     * Keeps only the host part of baseUrl as widgetDomain; senderName is left null here and filled
     * in by the view model's init.
     */
    constructor(args: WidgetArgs) : this(args.roomId, args.widgetId, android.net.Uri.parse(args.baseUrl).host)
}

sealed class RoomWidgetPermissionActions : VectorViewModelAction {
    object AllowWidget : RoomWidgetPermissionActions()
    object BlockWidget : RoomWidgetPermissionActions()
}

sealed class RoomWidgetPermissionViewEvents : VectorViewEvents {
    object Close : RoomWidgetPermissionViewEvents()
}

class RoomWidgetPermissionViewModel @AssistedInject constructor(
        @Assisted initialState: RoomWidgetPermissionViewState,
        private val session: Session,
) : VectorViewModel<RoomWidgetPermissionViewState, RoomWidgetPermissionActions, RoomWidgetPermissionViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomWidgetPermissionViewModel, RoomWidgetPermissionViewState> {
        override fun create(initialState: RoomWidgetPermissionViewState): RoomWidgetPermissionViewModel
    }

    companion object : MavericksViewModelFactory<RoomWidgetPermissionViewModel, RoomWidgetPermissionViewState> by hiltMavericksViewModelFactory()

    /**
     * Resolved once at construction; it is null when no widget in the room has the requested id,
     * and handle then writes nothing.
     */
    private val widget = session.widgetService().getRoomWidgets(initialState.roomId).firstOrNull { it.widgetId == initialState.widgetId }

    init {
        val senderId = widget?.senderId
        val sender = senderId?.let { session.roomService().getRoom(initialState.roomId)?.getStateEvent(EventType.STATE_ROOM_MEMBER, it) }
        // Prefers the displayname from the sender's room member state event and falls back to the
        // raw sender id; it stays null when no widget was found.
        setState { copy(senderName = sender?.content?.get("displayname") as? String ?: senderId) }
    }

    /** Keeps the user's answer in account data, then closes. */
    override fun handle(action: RoomWidgetPermissionActions) {
        viewModelScope.launch {
            // AllowWidget stores true and BlockWidget stores false. A thrown error makes saved
            // false, so Close is not posted and the sheet stays open. A missing widget counts as
            // saved.
            val saved = widget?.let { runCatching { session.widgetService().setWidgetAllowed(it, action == RoomWidgetPermissionActions.AllowWidget) }.isSuccess } ?: true
            if (saved) postViewEvent(RoomWidgetPermissionViewEvents.Close)
        }
    }
}
