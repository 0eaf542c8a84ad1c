package com.velvotro.mobile.features.poll.create

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session

/**
 * Keeps the poll being written: its question, answers and type.
 */
class CreatePollViewModel @AssistedInject constructor(
        @Assisted initialState: CreatePollViewState,
        private val session: Session,
) : VectorViewModel<CreatePollViewState, CreatePollAction, CreatePollViewModel.Event>(initialState) {

    sealed interface Event : VectorViewEvents

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<CreatePollViewModel, CreatePollViewState> {
        override fun create(initialState: CreatePollViewState): CreatePollViewModel
    }

    companion object : MavericksViewModelFactory<CreatePollViewModel, CreatePollViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: CreatePollAction) = setState {
        when (action) {
            is CreatePollAction.OnQuestionChanged -> copy(question = action.question)
            is CreatePollAction.OnOptionsChanged -> copy(options = action.options)
            is CreatePollAction.OnPollTypeChanged -> copy(pollType = action.pollType)
        }
    }
}
