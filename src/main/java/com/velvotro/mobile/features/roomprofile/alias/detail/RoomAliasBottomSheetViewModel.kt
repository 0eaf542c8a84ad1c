/*
 * Holds the alias for the address bottom sheet: RoomAliasBottomSheetArgs travel in the fragment
 * arguments, the state's args constructor copies the alias, and the state is never changed
 * afterwards. No action or event cases are declared here and handle ignores every action, so the
 * view model serves the sheet its state and nothing more.
 */
package com.velvotro.mobile.features.roomprofile.alias.detail

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import java.io.Serializable

/**
 * Serializable so it can be stored in the fragment's argument bundle.
 */
data class RoomAliasBottomSheetArgs(val alias: String) : Serializable

data class RoomAliasBottomSheetState(val alias: String) : MavericksState {
    /**
     * Mavericks uses this constructor to build the first state from the sheet's arguments.
     */
    constructor(args: RoomAliasBottomSheetArgs) : this(alias = args.alias)
}

sealed class RoomAliasBottomSheetAction : VectorViewModelAction

sealed class RoomAliasBottomSheetViewEvents : VectorViewEvents

class RoomAliasBottomSheetViewModel @AssistedInject constructor(
        @Assisted initialState: RoomAliasBottomSheetState,
        private val session: Session,
) : VectorViewModel<RoomAliasBottomSheetState, RoomAliasBottomSheetAction, RoomAliasBottomSheetViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomAliasBottomSheetViewModel, RoomAliasBottomSheetState> {
        override fun create(initialState: RoomAliasBottomSheetState): RoomAliasBottomSheetViewModel
    }

    companion object : MavericksViewModelFactory<RoomAliasBottomSheetViewModel, RoomAliasBottomSheetState> by hiltMavericksViewModelFactory()

    /**
     * Nothing to handle: the sheet's choices leave through the shared action view model instead.
     */
    override fun handle(action: RoomAliasBottomSheetAction) = Unit
}
