/*
 * Holds the poll being written and sends it. Field actions each replace one state field.
 * OnCreatePoll checks canCreatePoll again, sends the poll through the session's room and posts
 * Success, which the fragment answers by finishing the activity.
 */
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

    sealed interface Event : VectorViewEvents {
        object Success : Event
    }

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<CreatePollViewModel, CreatePollViewState> {
        override fun create(initialState: CreatePollViewState): CreatePollViewModel
    }

    companion object : MavericksViewModelFactory<CreatePollViewModel, CreatePollViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: CreatePollAction) = when (action) {
        is CreatePollAction.OnQuestionChanged -> setState { copy(question = action.question) }
        is CreatePollAction.OnOptionsChanged -> setState { copy(options = action.options) }
        is CreatePollAction.OnPollTypeChanged -> setState { copy(pollType = action.pollType) }
        CreatePollAction.OnCreatePoll -> withState { state ->
            if (!state.canCreatePoll) return@withState
            // Blank answers are dropped, so ["Yes", "", "No"] becomes ["Yes", "No"], and the
            // question is sent as typed. When getRoom returns null, the safe calls stop before
            // sending.
            session.roomService().getRoom(state.roomId)?.sendService()?.sendPoll(state.pollType, state.question, state.options.filter { it.isNotBlank() })
            postViewEvent(Event.Success)
        }
    }
}
