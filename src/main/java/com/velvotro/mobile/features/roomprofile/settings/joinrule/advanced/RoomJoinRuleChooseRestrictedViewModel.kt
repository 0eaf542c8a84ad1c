package com.velvotro.mobile.features.roomprofile.settings.joinrule.advanced

import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.roomprofile.RoomProfileArgs
import com.velvotro.mobile.features.settings.VectorPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The join rule the user picks for a room and, for "space members", the spaces whose members may join.
 */
data class RoomJoinRuleChooseRestrictedState(
        val roomId: String,
        val currentRoomJoinRules: RoomJoinRules = RoomJoinRules.INVITE,
        val updatedAllowList: List<MatrixItem> = emptyList(),
        val possibleSpaceCandidate: List<MatrixItem> = emptyList(),
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

sealed class RoomJoinRuleChooseRestrictedActions : VectorViewModelAction {
    data class SelectJoinRules(val rules: RoomJoinRules) : RoomJoinRuleChooseRestrictedActions()
    data class ToggleSelection(val matrixItem: MatrixItem) : RoomJoinRuleChooseRestrictedActions()
}

sealed class RoomJoinRuleChooseRestrictedEvents : VectorViewEvents

class RoomJoinRuleChooseRestrictedViewModel @AssistedInject constructor(
        @Assisted initialState: RoomJoinRuleChooseRestrictedState,
        private val session: Session,
        private val vectorPreferences: VectorPreferences,
        private val stringProvider: StringProvider,
) : VectorViewModel<RoomJoinRuleChooseRestrictedState, RoomJoinRuleChooseRestrictedActions, RoomJoinRuleChooseRestrictedEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomJoinRuleChooseRestrictedViewModel, RoomJoinRuleChooseRestrictedState> {
        override fun create(initialState: RoomJoinRuleChooseRestrictedState): RoomJoinRuleChooseRestrictedViewModel
    }

    override fun handle(action: RoomJoinRuleChooseRestrictedActions) {
        when (action) {
            is RoomJoinRuleChooseRestrictedActions.SelectJoinRules -> setState { copy(currentRoomJoinRules = action.rules) }
            is RoomJoinRuleChooseRestrictedActions.ToggleSelection -> setState {
                val allowList = if (updatedAllowList.any { it.id == action.matrixItem.id }) {
                    updatedAllowList.filter { it.id != action.matrixItem.id }
                } else {
                    updatedAllowList + action.matrixItem
                }
                copy(updatedAllowList = allowList)
            }
        }
    }
}
