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
import org.gallarel.android.sdk.api.session.Session

/** Whether the server holds a backup of the user's keys, as the banner shows it. */
data class ServerBackupStatusViewState(
        val bannerState: BannerState = BannerState.Hidden,
) : MavericksState

sealed interface BannerState {
    object Hidden : BannerState
    object Setup : BannerState
    object BackingUp : BannerState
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

    companion object : MavericksViewModelFactory<ServerBackupStatusViewModel, ServerBackupStatusViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: ServerBackupStatusAction) {
        when (action) {
            ServerBackupStatusAction.OnBannerDisplayed -> Unit
            ServerBackupStatusAction.OnBannerClosed -> setState { copy(bannerState = BannerState.Hidden) }
        }
    }
}
