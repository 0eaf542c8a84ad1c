package com.velvotro.mobile.features.roomdirectory.roompreview

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.EmptyAction
import com.velvotro.mobile.core.platform.EmptyViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.roomdirectory.JoinState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import java.io.Serializable

/** The room to preview, as far as the caller knows it. */
data class RoomPreviewData(
        val roomId: String,
        val roomAlias: String? = null,
        val roomName: String? = null,
        val topic: String? = null,
        val avatarUrl: String? = null,
) : Serializable

data class RoomPreviewViewState(
        val roomId: String = "",
        val roomAlias: String? = null,
        val roomName: String? = null,
        val roomTopic: String? = null,
        val avatarUrl: String? = null,
        val roomJoinState: JoinState = JoinState.NOT_JOINED,
) : MavericksState {
    constructor(args: RoomPreviewData) : this(args.roomId, args.roomAlias, args.roomName, args.topic, args.avatarUrl)

    /** The name to show: the room's name, else its alias, else its id. */
    val displayName: String
        get() = roomName?.takeIf { it.isNotBlank() } ?: roomAlias?.takeIf { it.isNotBlank() } ?: roomId
}

class RoomPreviewViewModel @AssistedInject constructor(
        @Assisted initialState: RoomPreviewViewState,
        private val analyticsTracker: AnalyticsTracker,
        private val session: Session,
) : VectorViewModel<RoomPreviewViewState, EmptyAction, EmptyViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomPreviewViewModel, RoomPreviewViewState> {
        override fun create(initialState: RoomPreviewViewState): RoomPreviewViewModel
    }

    companion object : MavericksViewModelFactory<RoomPreviewViewModel, RoomPreviewViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: EmptyAction) = Unit
}
