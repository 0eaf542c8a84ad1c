/*
 * Holds the state of a space invite and accepts or declines it through the session. On creation
 * the view model fills the name and inviter from the local room summary at once, then loads the
 * space hierarchy in a coroutine for the preview. Accept joins the space and Decline leaves the
 * room with the space's id. Both run through launchCatching, so a failure becomes a ShowError
 * event with a readable message and a success becomes Dismiss. The Dismiss action only posts the
 * Dismiss event.
 */
package com.velvotro.mobile.features.spaces.invite

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.spaces.preview.SpacePreviewState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * Serializable so it can be carried in fragment arguments; its spaceId seeds the state.
 */
data class SpaceInviteBottomSheetArgs(val spaceId: String) : Serializable

/** The space of the invite: its name, who invited the user, and its preview (topic, members, rooms). */
data class SpaceInviteBottomSheetState(
        val spaceId: String = "",
        val name: String = "",
        val inviterId: String = "",
        val preview: SpacePreviewState = SpacePreviewState(),
) : MavericksState {
    /**
     * Mavericks builds the initial state from the fragment arguments through this constructor; the
     * other fields keep their defaults until init fills them.
     */
    constructor(args: SpaceInviteBottomSheetArgs) : this(spaceId = args.spaceId)
}

sealed interface SpaceInviteBottomSheetAction : VectorViewModelAction {
    object Dismiss : SpaceInviteBottomSheetAction
    object Accept : SpaceInviteBottomSheetAction
    object Decline : SpaceInviteBottomSheetAction
}

sealed interface SpaceInviteBottomSheetEvents : VectorViewEvents {
    object Dismiss : SpaceInviteBottomSheetEvents
    data class ShowError(val message: String) : SpaceInviteBottomSheetEvents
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

    /**
     * Taken once from the initial state, so every action works on the same space for the view
     * model's life.
     */
    private val spaceId = initialState.spaceId

    init {
        // A null summary leaves name and inviter as empty strings, and a summary without an
        // inviter also gives an empty inviter.
        session.roomService().getRoomSummary(spaceId)?.let { setState { copy(name = it.displayName, inviterId = it.inviterId.orEmpty()) } }
        launchCatching {
            // Runs in a coroutine after the summary step, so the header can show before the
            // hierarchy arrives; if loading fails, an error toast appears and the default preview
            // stays.
            val hierarchy = session.spaceService().getSpaceHierarchy(spaceId)
            setState { copy(preview = preview.withHierarchy(hierarchy)) }
        }
    }

    override fun handle(action: SpaceInviteBottomSheetAction) {
        when (action) {
            SpaceInviteBottomSheetAction.Dismiss -> postViewEvent(SpaceInviteBottomSheetEvents.Dismiss)
            SpaceInviteBottomSheetAction.Accept -> launchCatching {
                // Dismiss is posted only when the join returns without throwing; otherwise
                // launchCatching shows the error and the sheet stays open.
                session.spaceService().joinSpace(spaceId)
                postViewEvent(SpaceInviteBottomSheetEvents.Dismiss)
            }
            SpaceInviteBottomSheetAction.Decline -> launchCatching {
                session.roomService().leaveRoom(spaceId)
                postViewEvent(SpaceInviteBottomSheetEvents.Dismiss)
            }
        }
    }

    /** Runs [block], or shows the server's error. */
    private fun launchCatching(block: suspend () -> Unit) {
        viewModelScope.launch {
            // Any exception thrown by block becomes a ShowError event instead of escaping the
            // coroutine.
            runCatching { block() }
                    .onFailure { postViewEvent(SpaceInviteBottomSheetEvents.ShowError(errorFormatter.toHumanReadable(it))) }
        }
    }
}
