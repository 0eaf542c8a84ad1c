package com.velvotro.mobile.features.spaces.invite

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable
import org.gallarel.android.sdk.api.session.Session

data class SpaceInviteBottomSheetArgs(val spaceId: String) : Serializable

data class SpaceInviteBottomSheetState(val spaceId: String = "") : MavericksState {
    constructor(args: SpaceInviteBottomSheetArgs) : this(spaceId = args.spaceId)
}

sealed interface SpaceInviteBottomSheetAction : VectorViewModelAction {
    object Dismiss : SpaceInviteBottomSheetAction
}

sealed interface SpaceInviteBottomSheetEvents : VectorViewEvents {
    object Dismiss : SpaceInviteBottomSheetEvents
}

class SpaceInviteBottomSheetViewModel @AssistedInject constructor(
        @Assisted initialState: SpaceInviteBottomSheetState,
        private val session: Session,
        private val errorFormatter: ErrorFormatter,
) : VectorViewModel<SpaceInviteBottomSheetState, SpaceInviteBottomSheetAction, SpaceInviteBottomSheetEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpaceInviteBottomSheetViewModel, SpaceInviteBottomSheetState> {
        override fun create(initialState: SpaceInviteBottomSheetState): SpaceInviteBottomSheetViewModel
    }

    companion object : MavericksViewModelFactory<SpaceInviteBottomSheetViewModel, SpaceInviteBottomSheetState> by hiltMavericksViewModelFactory()

    override fun handle(action: SpaceInviteBottomSheetAction) {
        when (action) {
            SpaceInviteBottomSheetAction.Dismiss -> postViewEvent(SpaceInviteBottomSheetEvents.Dismiss)
        }
    }
}
