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
import org.gallarel.android.sdk.api.session.Session

/** Whether the user lets a room's widget see who they are. */
data class RoomWidgetPermissionViewState(
        val roomId: String = "",
        val widgetId: String? = null,
        val widgetDomain: String? = null,
) : MavericksState {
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

    override fun handle(action: RoomWidgetPermissionActions) {
        postViewEvent(RoomWidgetPermissionViewEvents.Close)
    }
}
