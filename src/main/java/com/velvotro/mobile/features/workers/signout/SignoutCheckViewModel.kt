package com.velvotro.mobile.features.workers.signout

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.crypto.keys.KeysExporter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session

/** What signing out would lose: whether the user's keys are exported or backed up. */
data class SignoutCheckViewState(
        val userId: String = "",
        val hasBeenExportedToFile: Boolean = false,
) : MavericksState

sealed class SignoutCheckAction : VectorViewModelAction {
    object KeysExported : SignoutCheckAction()
}

sealed class SignoutCheckViewEvents : VectorViewEvents

class SignoutCheckViewModel @AssistedInject constructor(
        @Assisted initialState: SignoutCheckViewState,
        private val session: Session,
        private val keysExporter: KeysExporter,
) : VectorViewModel<SignoutCheckViewState, SignoutCheckAction, SignoutCheckViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SignoutCheckViewModel, SignoutCheckViewState> {
        override fun create(initialState: SignoutCheckViewState): SignoutCheckViewModel
    }

    companion object : MavericksViewModelFactory<SignoutCheckViewModel, SignoutCheckViewState> by hiltMavericksViewModelFactory()

    init {
        setState { copy(userId = session.myUserId) }
    }

    override fun handle(action: SignoutCheckAction) {
        when (action) {
            SignoutCheckAction.KeysExported -> setState { copy(hasBeenExportedToFile = true) }
        }
    }
}
