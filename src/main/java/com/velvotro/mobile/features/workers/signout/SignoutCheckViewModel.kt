/*
 * Works out what signing out would lose, and carries out the key export and the sign-out. init
 * reads the user id and the number of keys still to back up once, so the count does not refresh
 * while the sheet is open. ExportKeys writes the keys through KeysExporter and, on success, feeds
 * KeysExported back into handle to mark the export as done. SignOut also signs out on the
 * homeserver. Failures of either action become a Failure event rather than a thrown error.
 */
package com.velvotro.mobile.features.workers.signout

import android.net.Uri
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
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/** What signing out would lose: whether the user's keys are exported, and how many room keys are not backed up. */
data class SignoutCheckViewState(
        val userId: String = "",
        val hasBeenExportedToFile: Boolean = false,
        val keysToBackUp: Int = 0,
) : MavericksState

sealed class SignoutCheckAction : VectorViewModelAction {
    object KeysExported : SignoutCheckAction()
    data class ExportKeys(val passphrase: String, val uri: Uri) : SignoutCheckAction()
    object SignOut : SignoutCheckAction()
}

sealed class SignoutCheckViewEvents : VectorViewEvents {
    object SignedOut : SignoutCheckViewEvents()
    data class Failure(val throwable: Throwable) : SignoutCheckViewEvents()
}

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
        /**
         * Both values are read synchronously at construction, before any action is handled.
         */
        setState { copy(userId = session.myUserId, keysToBackUp = session.cryptoService().keysBackupService().getNumberOfKeysToBackUp()) }
    }

    override fun handle(action: SignoutCheckAction) {
        when (action) {
            // Reached here only after a successful ExportKeys; setting the flag makes the sign-out
            // sheet drop its warning and export rows.
            SignoutCheckAction.KeysExported -> setState { copy(hasBeenExportedToFile = true) }
            is SignoutCheckAction.ExportKeys -> viewModelScope.launch {
                // runCatching turns any thrown error into a Failure event that the sheet shows as
                // a toast; the flag stays false, so the export row is offered again.
                runCatching { keysExporter.export(action.passphrase, action.uri) }
                        .onSuccess { handle(SignoutCheckAction.KeysExported) }
                        .onFailure { postViewEvent(SignoutCheckViewEvents.Failure(it)) }
            }
            SignoutCheckAction.SignOut -> viewModelScope.launch {
                // signOutFromHomeserver = true ends the session on the server as well; SignedOut
                // is posted only after that call returns, and the sheet then clears the local
                // session.
                runCatching { session.signOutService().signOut(signOutFromHomeserver = true) }
                        .onSuccess { postViewEvent(SignoutCheckViewEvents.SignedOut) }
                        .onFailure { postViewEvent(SignoutCheckViewEvents.Failure(it)) }
            }
        }
    }
}
