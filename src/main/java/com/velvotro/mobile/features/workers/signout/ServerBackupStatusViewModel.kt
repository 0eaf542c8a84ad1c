/*
 * Turns the key backup service's state into the banner state shown on the home screen. init
 * collects the service's state flow for the view model's lifetime and maps each value through
 * render. handle either tries to start the backup and then re-renders, or records that the user
 * closed the setup invitation. The closed flag lives in the default shared preferences, so it
 * outlives this view model and keeps the setup banner hidden on later renders.
 */
package com.velvotro.mobile.features.workers.signout

import android.content.SharedPreferences
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.DefaultPreferences
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.EmptyViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState

/** Whether the server holds a backup of the user's keys, as the banner shows it. */
data class ServerBackupStatusViewState(
        val bannerState: BannerState = BannerState.Hidden,
) : MavericksState

sealed interface BannerState {
    object Hidden : BannerState
    object Setup : BannerState
    object BackingUp : BannerState
    object Recover : BannerState
    object BackedUp : BannerState
}

sealed class ServerBackupStatusAction : VectorViewModelAction {
    object OnBannerDisplayed : ServerBackupStatusAction()
    object OnBannerClosed : ServerBackupStatusAction()
}

class ServerBackupStatusViewModel @AssistedInject constructor(
        @Assisted initialState: ServerBackupStatusViewState,
        private val session: Session,
        @DefaultPreferences private val sharedPreferences: SharedPreferences,
) : VectorViewModel<ServerBackupStatusViewState, ServerBackupStatusAction, EmptyViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<ServerBackupStatusViewModel, ServerBackupStatusViewState> {
        override fun create(initialState: ServerBackupStatusViewState): ServerBackupStatusViewModel
    }

    companion object : MavericksViewModelFactory<ServerBackupStatusViewModel, ServerBackupStatusViewState> by hiltMavericksViewModelFactory() {
        /**
         * Preference key for the closed setup banner; this class only ever sets it to true.
         */
        private const val SETUP_BANNER_CLOSED = "KEYS_BACKUP_SETUP_BANNER_CLOSED"
    }

    private val keysBackup = session.cryptoService().keysBackupService()

    init {
        keysBackup.getStateFlow().onEach(::render).launchIn(viewModelScope)
    }

    /** Setup when the server has no backup (unless closed), recover from a backup that this session can't use yet. */
    private fun render(state: KeysBackupState) = setState {
        // For example, Disabled with the flag unset gives Setup, Disabled after a close gives
        // Hidden, NotTrusted gives Recover, and ReadyToBackUp gives BackedUp. The flag is read on
        // every emission, so a close also applies to states that arrive later.
        copy(bannerState = when (state) {
            KeysBackupState.Disabled -> if (!sharedPreferences.getBoolean(SETUP_BANNER_CLOSED, false)) {
                BannerState.Setup
            } else {
                BannerState.Hidden
            }
            KeysBackupState.NotTrusted -> BannerState.Recover
            KeysBackupState.BackingUp -> BannerState.BackingUp
            KeysBackupState.ReadyToBackUp -> BannerState.BackedUp
            KeysBackupState.Unknown -> BannerState.Hidden
        })
    }

    override fun handle(action: ServerBackupStatusAction) {
        when (action) {
            ServerBackupStatusAction.OnBannerDisplayed -> viewModelScope.launch {
                // Any failure to start the backup is swallowed; the banner is then rebuilt from
                // the value the state flow holds now, which may be unchanged.
                runCatching { keysBackup.checkAndStartKeysBackup() }
                render(keysBackup.getStateFlow().value)
            }
            ServerBackupStatusAction.OnBannerClosed -> {
                // The preference is written before the banner is hidden, so a later Disabled
                // emission maps to Hidden instead of bringing Setup back.
                sharedPreferences.edit().putBoolean(SETUP_BANNER_CLOSED, true).apply()
                setState { copy(bannerState = BannerState.Hidden) }
            }
        }
    }
}
