/*
 * Handles the three notification actions for this device, each in its own coroutine in
 * viewModelScope, and reports the results as one-shot view events, because the state is only a
 * VectorDummyViewState. Disabling runs DisableNotificationsForCurrentSessionUseCase and then
 * stores false in VectorPreferences. Enabling stores true only when the enable use case returns
 * Success. Changing the distributor runs the unregister, register and token steps directly and
 * then re-applies the stored on/off flag, so that flag links the three paths. A path whose steps
 * throw posts no event.
 */
package com.velvotro.mobile.features.settings.notifications

import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorDummyViewState
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.core.pushers.EnsureFcmTokenIsRetrievedUseCase
import com.velvotro.mobile.core.pushers.PushersManager
import com.velvotro.mobile.core.pushers.RegisterUnifiedPushUseCase
import com.velvotro.mobile.core.pushers.UnregisterUnifiedPushUseCase
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.settings.notifications.usecase.DisableNotificationsForCurrentSessionUseCase
import com.velvotro.mobile.features.settings.notifications.usecase.EnableNotificationsForCurrentSessionUseCase
import com.velvotro.mobile.features.settings.notifications.usecase.EnableNotificationsForCurrentSessionUseCase.EnableNotificationsResult
import com.velvotro.mobile.features.settings.notifications.usecase.ToggleNotificationsForCurrentSessionUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

sealed interface VectorSettingsNotificationViewAction : VectorViewModelAction {
    object DisableNotificationsForDevice : VectorSettingsNotificationViewAction
    /**
     * The distributor goes to EnableNotificationsForCurrentSessionUseCase unchanged; when that use
     * case needs the user to choose, the view gets AskUserForPushDistributor instead of
     * NotificationsForDeviceEnabled.
     */
    data class EnableNotificationsForDevice(val pushDistributor: String) : VectorSettingsNotificationViewAction
    /**
     * Unlike EnableNotificationsForDevice, this switches the distributor without changing the
     * stored on/off flag.
     */
    data class RegisterPushDistributor(val pushDistributor: String) : VectorSettingsNotificationViewAction
}

sealed interface VectorSettingsNotificationViewEvent : VectorViewEvents {
    object NotificationsForDeviceEnabled : VectorSettingsNotificationViewEvent
    object NotificationsForDeviceDisabled : VectorSettingsNotificationViewEvent
    /**
     * Posted when registration needs the user to pick a distributor; the stored flag is left as it
     * was.
     */
    object AskUserForPushDistributor : VectorSettingsNotificationViewEvent
    /**
     * Posted only after the old registration is undone, the new one made and the stored flag
     * applied.
     */
    object NotificationMethodChanged : VectorSettingsNotificationViewEvent
}

/**
 * Turns this device's notifications on or off, and changes the push distributor.
 */
class VectorSettingsNotificationViewModel @AssistedInject constructor(
    @Assisted initialState: VectorDummyViewState,
    private val pushersManager: PushersManager,
    private val vectorPreferences: VectorPreferences,
    private val enableNotificationsForCurrentSessionUseCase: EnableNotificationsForCurrentSessionUseCase,
    private val disableNotificationsForCurrentSessionUseCase: DisableNotificationsForCurrentSessionUseCase,
    private val unregisterUnifiedPushUseCase: UnregisterUnifiedPushUseCase,
    private val registerUnifiedPushUseCase: RegisterUnifiedPushUseCase,
    private val ensureFcmTokenIsRetrievedUseCase: EnsureFcmTokenIsRetrievedUseCase,
    private val toggleNotificationsForCurrentSessionUseCase: ToggleNotificationsForCurrentSessionUseCase,
) : VectorViewModel<VectorDummyViewState, VectorSettingsNotificationViewAction, VectorSettingsNotificationViewEvent>(initialState) {

    /**
     * Assisted injection: Mavericks supplies the initial state, and Hilt supplies the other
     * constructor arguments.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<VectorSettingsNotificationViewModel, VectorDummyViewState> {
        override fun create(initialState: VectorDummyViewState): VectorSettingsNotificationViewModel
    }

    companion object : MavericksViewModelFactory<VectorSettingsNotificationViewModel, VectorDummyViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: VectorSettingsNotificationViewAction) {
        /**
         * Each action gets its own coroutine, so two actions sent close together are not ordered
         * against each other and may interleave at suspension points.
         */
        viewModelScope.launch {
            when (action) {
                VectorSettingsNotificationViewAction.DisableNotificationsForDevice -> {
                    disableNotificationsForCurrentSessionUseCase.execute()
                    // The flag is written only after the use case returns; if the use case throws,
                    // the stored flag and the view stay as they were.
                    vectorPreferences.setNotificationEnabledForDevice(false)
                    postViewEvent(VectorSettingsNotificationViewEvent.NotificationsForDeviceDisabled)
                }
                is VectorSettingsNotificationViewAction.EnableNotificationsForDevice -> {
                    when (enableNotificationsForCurrentSessionUseCase.execute(action.pushDistributor)) {
                        EnableNotificationsResult.NeedToAskUserForDistributor ->
                            postViewEvent(VectorSettingsNotificationViewEvent.AskUserForPushDistributor)
                        EnableNotificationsResult.Success -> {
                            // Saved only on Success, because a later RegisterPushDistributor reads
                            // this flag to decide whether the new pusher is on.
                            vectorPreferences.setNotificationEnabledForDevice(true)
                            postViewEvent(VectorSettingsNotificationViewEvent.NotificationsForDeviceEnabled)
                        }
                    }
                }
                is VectorSettingsNotificationViewAction.RegisterPushDistributor -> {
                    // The new distributor gets a new pusher, which takes this device's on/off state.
                    unregisterUnifiedPushUseCase.execute(pushersManager)
                    registerUnifiedPushUseCase.execute(action.pushDistributor)
                    // registerPusher = true, as in EnableNotificationsForCurrentSessionUseCase, so
                    // a distributor switch repeats the same token step that enabling uses.
                    ensureFcmTokenIsRetrievedUseCase.execute(pushersManager, registerPusher = true)
                    toggleNotificationsForCurrentSessionUseCase.execute(vectorPreferences.areNotificationEnabledForDevice())
                    postViewEvent(VectorSettingsNotificationViewEvent.NotificationMethodChanged)
                }
            }
        }
    }
}
