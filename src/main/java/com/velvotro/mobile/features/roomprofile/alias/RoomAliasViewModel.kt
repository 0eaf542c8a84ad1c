package com.velvotro.mobile.features.roomprofile.alias

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.roomprofile.RoomProfileArgs
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session

data class RoomAliasViewState(
        val roomId: String,
        val localAliases: List<String> = emptyList(),
        val newLocalAlias: String = "",
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

sealed class RoomAliasAction : VectorViewModelAction {
    data class SetNewLocalAliasLocalPart(val aliasLocalPart: String) : RoomAliasAction()
}

sealed class RoomAliasViewEvents : VectorViewEvents

class RoomAliasViewModel @AssistedInject constructor(
        @Assisted initialState: RoomAliasViewState,
        private val session: Session,
) : VectorViewModel<RoomAliasViewState, RoomAliasAction, RoomAliasViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomAliasViewModel, RoomAliasViewState> {
        override fun create(initialState: RoomAliasViewState): RoomAliasViewModel
    }

    companion object : MavericksViewModelFactory<RoomAliasViewModel, RoomAliasViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: RoomAliasAction) {
        when (action) {
            is RoomAliasAction.SetNewLocalAliasLocalPart -> setState { copy(newLocalAlias = action.aliasLocalPart) }
        }
    }
}
