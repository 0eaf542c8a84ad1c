package com.velvotro.mobile.features.roomdirectory.createroom

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.EmptyViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import java.io.Serializable

/** What the create room screen starts from. */
data class CreateRoomArgs(
        val initialName: String = "",
        val parentSpaceId: String? = null,
        val isSpace: Boolean = false,
) : Serializable

data class CreateRoomViewState(
        val roomName: String = "",
        val roomTopic: String = "",
        val isPublic: Boolean = false,
        val isEncrypted: Boolean = true,
        val aliasLocalPart: String = "",
        val homeServerName: String = "",
        val parentSpaceId: String? = null,
        val isSubSpace: Boolean = false,
) : MavericksState {
    constructor(args: CreateRoomArgs) : this(roomName = args.initialName, parentSpaceId = args.parentSpaceId, isSubSpace = args.isSpace)
}

sealed class CreateRoomAction : VectorViewModelAction {
    data class SetName(val name: String) : CreateRoomAction()
    data class SetTopic(val topic: String) : CreateRoomAction()
    data class SetIsPublic(val isPublic: Boolean) : CreateRoomAction()
    data class SetRoomAliasLocalPart(val aliasLocalPart: String) : CreateRoomAction()
    data class SetIsEncrypted(val isEncrypted: Boolean) : CreateRoomAction()
    object Reset : CreateRoomAction()
}

/**
 * The form of a new room: a public room gets an alias on the user's server and starts unencrypted; a private one
 * is encrypted. A room made inside a space belongs to the space the user is in, unless the arguments name one.
 */
class CreateRoomViewModel @AssistedInject constructor(
        @Assisted private val initialState: CreateRoomViewState,
        private val session: Session,
        private val rawService: RawService,
        private val spaceStateHandler: SpaceStateHandler,
        private val analyticsTracker: AnalyticsTracker,
) : VectorViewModel<CreateRoomViewState, CreateRoomAction, EmptyViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<CreateRoomViewModel, CreateRoomViewState> {
        override fun create(initialState: CreateRoomViewState): CreateRoomViewModel
    }

    companion object : MavericksViewModelFactory<CreateRoomViewModel, CreateRoomViewState> by hiltMavericksViewModelFactory()

    init {
        setState {
            copy(
                    homeServerName = session.myUserId.substringAfter(':'),
                    parentSpaceId = parentSpaceId ?: spaceStateHandler.getSafeActiveSpaceId(),
            )
        }
    }

    override fun handle(action: CreateRoomAction) {
        when (action) {
            is CreateRoomAction.SetName -> setState { copy(roomName = action.name) }
            is CreateRoomAction.SetTopic -> setState { copy(roomTopic = action.topic) }
            is CreateRoomAction.SetIsPublic -> setState {
                copy(isPublic = action.isPublic, isEncrypted = !action.isPublic, aliasLocalPart = if (action.isPublic) aliasLocalPart else "")
            }
            is CreateRoomAction.SetRoomAliasLocalPart -> setState { copy(aliasLocalPart = action.aliasLocalPart) }
            is CreateRoomAction.SetIsEncrypted -> setState { copy(isEncrypted = action.isEncrypted) }
            CreateRoomAction.Reset -> setState {
                CreateRoomViewState(homeServerName = homeServerName, parentSpaceId = initialState.parentSpaceId, isSubSpace = isSubSpace)
            }
        }
    }
}
