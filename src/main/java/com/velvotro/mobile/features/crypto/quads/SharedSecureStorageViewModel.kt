package com.velvotro.mobile.features.crypto.quads

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.resources.StringProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session

/**
 * Unlocking the secure storage: the passphrase first, the recovery key instead, or resetting everything. Back
 * returns to the passphrase, and from there closes the screen.
 */
class SharedSecureStorageViewModel @AssistedInject constructor(
    @Assisted initialState: SharedSecureStorageViewState,
    private val stringProvider: StringProvider,
    private val session: Session,
    private val matrix: Matrix,
) : VectorViewModel<SharedSecureStorageViewState, SharedSecureStorageAction, SharedSecureStorageViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SharedSecureStorageViewModel, SharedSecureStorageViewState> {
        override fun create(initialState: SharedSecureStorageViewState): SharedSecureStorageViewModel
    }

    companion object : MavericksViewModelFactory<SharedSecureStorageViewModel, SharedSecureStorageViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: SharedSecureStorageAction) = withState { state ->
        when (action) {
            SharedSecureStorageAction.UseKey -> setState { copy(step = SharedSecureStorageViewState.Step.EnterKey) }
            SharedSecureStorageAction.ForgotResetAll -> setState { copy(step = SharedSecureStorageViewState.Step.ResetAll) }
            SharedSecureStorageAction.Back -> if (state.step == SharedSecureStorageViewState.Step.EnterPassphrase) {
                postViewEvent(SharedSecureStorageViewEvent.Dismiss)
            } else {
                setState { copy(step = SharedSecureStorageViewState.Step.EnterPassphrase) }
            }
        }
    }
}
