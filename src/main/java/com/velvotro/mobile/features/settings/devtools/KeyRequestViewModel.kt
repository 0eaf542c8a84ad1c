/*
 * Handles the only export action: it reads the crypto service's gossiping events trail and formats
 * it as text. Progress is tracked in KeyRequestViewState.exporting. The text, or the error, is
 * posted as a view event for the fragment to share or show.
 */
package com.velvotro.mobile.features.settings.devtools

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * Exports the key-sharing records as text: one line per record, fields split by '|'.
 */
class KeyRequestViewModel @AssistedInject constructor(
    @Assisted initialState: KeyRequestViewState,
    private val session: Session,
) : VectorViewModel<KeyRequestViewState, KeyRequestAction, KeyRequestEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<KeyRequestViewModel, KeyRequestViewState> {
        override fun create(initialState: KeyRequestViewState): KeyRequestViewModel
    }

    companion object : MavericksViewModelFactory<KeyRequestViewModel, KeyRequestViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: KeyRequestAction) {
        when (action) {
            KeyRequestAction.ExportAudit -> exportAudit()
        }
    }

    private fun exportAudit() {
        // Set before the coroutine starts, so the fragment disables its export button at once,
        // until Success or Fail replaces Loading.
        setState { copy(exporting = Loading()) }
        viewModelScope.launch {
            // runCatching turns an exception from either the fetch or the formatting into the
            // onFailure branch.
            runCatching {
                session.cryptoService().getGossipingEventsTrail().joinToString("\n") {
                    // An event with ageLocalTs 1000, type t, user u, device d and no room or
                    // session becomes "1000|t|u|d||"; orEmpty() keeps every line at six fields.
                    listOf(it.ageLocalTs, it.type, it.userId, it.deviceId, it.roomId.orEmpty(), it.sessionId.orEmpty()).joinToString("|")
                }
            }.onSuccess {
                setState { copy(exporting = Success(Unit)) }
                // The state is updated before the text is posted, so the button is enabled again
                // when the fragment receives SaveAudit.
                postViewEvent(KeyRequestEvents.SaveAudit(it))
            }.onFailure {
                setState { copy(exporting = Fail(it)) }
                postViewEvent(KeyRequestEvents.Failure(it))
            }
        }
    }
}
