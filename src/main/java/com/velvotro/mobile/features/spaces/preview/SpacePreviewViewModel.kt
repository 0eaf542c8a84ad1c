/*
 * Drives a space preview screen for the id or alias held in its state. At creation it sets
 * isInvited when the locally known room summary has invite membership. It then loads the space
 * hierarchy in the background and merges it into the state, or posts a Failure event if loading
 * throws. The accept and decline actions both go through request, which launches the SDK calls and
 * turns any thrown error into a Failure event, so success is reported only by JoinSuccess or
 * Dismiss.
 */
package com.velvotro.mobile.features.spaces.preview

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.platform.VectorViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership

class SpacePreviewViewModel @AssistedInject constructor(
        @Assisted initialState: SpacePreviewState,
        private val errorFormatter: ErrorFormatter,
        private val session: Session,
) : VectorViewModel<SpacePreviewState, SpacePreviewViewAction, SpacePreviewViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpacePreviewViewModel, SpacePreviewState> {
        override fun create(initialState: SpacePreviewState): SpacePreviewViewModel
    }

    companion object : MavericksViewModelFactory<SpacePreviewViewModel, SpacePreviewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * A room not known locally gives a null summary, so membership is null, which is not
         * INVITE, and invited is false.
         */
        val invited = session.roomService().getRoomSummary(initialState.idOrAlias)?.membership == Membership.INVITE
        setState { copy(isInvited = invited) }
        viewModelScope.launch {
            runCatching { session.spaceService().getSpaceHierarchy(initialState.idOrAlias) }
                    .onSuccess { hierarchy -> setState { withHierarchy(hierarchy) } }
                    .onFailure { postViewEvent(SpacePreviewViewEvents.Failure(it)) }
        }
    }

    override fun handle(action: SpacePreviewViewAction) {
        when (action) {
            SpacePreviewViewAction.DismissAction -> postViewEvent(SpacePreviewViewEvents.Dismiss)
            SpacePreviewViewAction.AcceptInvite -> withState { state ->
                request {
                    // The preview call turns the id or alias into a room id; joining uses that id,
                    // and JoinSuccess carries it.
                    val spaceId = session.roomService().getRoomPreview(state.idOrAlias, emptyList()).roomId
                    session.spaceService().joinSpace(spaceId)
                    postViewEvent(SpacePreviewViewEvents.JoinSuccess(spaceId))
                }
            }
            SpacePreviewViewAction.DismissInvite -> withState { state ->
                request {
                    // Declining leaves the room by the id or alias as given, with no lookup first.
                    session.roomService().leaveRoom(state.idOrAlias)
                    postViewEvent(SpacePreviewViewEvents.Dismiss)
                }
            }
        }
    }

    /**
     * Anything thrown inside block, including by its suspend calls, is caught by runCatching and
     * posted as Failure; nothing is rethrown to the scope.
     */
    private fun request(block: suspend () -> Unit) {
        viewModelScope.launch { runCatching { block() }.onFailure { postViewEvent(SpacePreviewViewEvents.Failure(it)) } }
    }
}
