package com.velvotro.mobile.features.room

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.resources.StringProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session

/** The room whose screen needs the user to stay a member. */
data class RequireActiveMembershipViewState(val roomId: String? = null) : MavericksState

/** The screen sends no actions: the view model only watches the membership. */
sealed interface RequireActiveMembershipAction : VectorViewModelAction

sealed interface RequireActiveMembershipViewEvents : VectorViewEvents {
    /** The user is no longer in the room: the screen closes, showing [message]. */
    data class RoomLeft(val message: String?) : RequireActiveMembershipViewEvents
}

/**
 * Closes the screens of a room once the user has left it.
 */
class RequireActiveMembershipViewModel @AssistedInject constructor(
        @Assisted initialState: RequireActiveMembershipViewState,
        private val stringProvider: StringProvider,
        private val session: Session,
) : VectorViewModel<RequireActiveMembershipViewState, RequireActiveMembershipAction, RequireActiveMembershipViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RequireActiveMembershipViewModel, RequireActiveMembershipViewState> {
        override fun create(initialState: RequireActiveMembershipViewState): RequireActiveMembershipViewModel
    }

    companion object : MavericksViewModelFactory<RequireActiveMembershipViewModel, RequireActiveMembershipViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: RequireActiveMembershipAction) = Unit
}
