/*
 * Reads the room's current version and whether the user may upgrade it when the view model is
 * created. On UpgradeRoom it runs the upgrade task, storing the task's progress as an Async of the
 * new room id. The sheet renders both. The task checks the permission again, so an upgrade the
 * user may no longer make ends in Fail.
 */
package com.velvotro.mobile.features.home.room.detail.upgrade

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session

/**
 * The only action, sent by the sheet's upgrade button.
 */
sealed class MigrateRoomAction : VectorViewModelAction {
    object UpgradeRoom : MigrateRoomAction()
}

sealed class MigrateRoomViewEvents : VectorViewEvents

/**
 * Upgrades a room to the version asked, if the user may (the room's power to send its tombstone).
 */
class MigrateRoomViewModel @AssistedInject constructor(
        @Assisted initialState: MigrateRoomViewState,
        private val session: Session,
        private val upgradeRoomViewModelTask: UpgradeRoomViewModelTask,
) : VectorViewModel<MigrateRoomViewState, MigrateRoomAction, MigrateRoomViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<MigrateRoomViewModel, MigrateRoomViewState> {
        override fun create(initialState: MigrateRoomViewState): MigrateRoomViewModel
    }

    companion object : MavericksViewModelFactory<MigrateRoomViewModel, MigrateRoomViewState> by hiltMavericksViewModelFactory()

    init {
        /**
         * If the room is missing from the session, currentVersion stays null and canUpgrade false,
         * so the sheet shows the refusal text.
         */
        val room = session.roomService().getRoom(initialState.roomId)
        setState {
            copy(
                    currentVersion = room?.roomVersionService()?.getRoomVersion(),
                    canUpgrade = room?.roomVersionService()?.userMayUpgradeRoom(session.myUserId) == true,
            )
        }
    }

    override fun handle(action: MigrateRoomAction) {
        when (action) {
            // The ids come from the current state. Each action starts a new execute, which moves
            // the status to Loading and then to Success with the new room id, or to Fail with the
            // task's exception.
            MigrateRoomAction.UpgradeRoom -> withState { state ->
                suspend { upgradeRoomViewModelTask.execute(state.roomId, state.newVersion) }.execute { copy(upgradingStatus = it) }
            }
        }
    }
}
