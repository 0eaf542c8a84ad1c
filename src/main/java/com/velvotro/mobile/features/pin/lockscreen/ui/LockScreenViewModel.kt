/*
 * Drives the PIN lock screen with Mavericks. The state holds the configuration, biometric
 * availability and the PIN creation step; actions come from LockScreenFragment, and one-off
 * LockScreenViewEvents go back to it. On creation it migrates the keys and then works out whether
 * biometrics can be offered. In VERIFY mode an entry is checked against the stored PIN. In CREATE
 * mode the entry is saved, after a matching second entry when the configuration asks for one.
 */
package com.velvotro.mobile.features.pin.lockscreen.ui

import android.app.KeyguardManager
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.pin.lockscreen.biometrics.BiometricHelper
import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenConfiguration
import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenMode
import com.velvotro.mobile.features.pin.lockscreen.crypto.LockScreenKeysMigrator
import com.velvotro.mobile.features.pin.lockscreen.pincode.PinCodeHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider

/** Where the PIN code entry stands: nothing yet, or the first of the two entries that create a code. */
sealed interface PinCodeState {
    object Idle : PinCodeState
    data class FirstCodeEntered(val pinCode: String) : PinCodeState
}

data class LockScreenViewState(
        val lockScreenConfiguration: LockScreenConfiguration,
        val canUseBiometricAuth: Boolean = false,
        val pinCodeState: PinCodeState = PinCodeState.Idle,
) : MavericksState {
    /**
     * Mavericks calls this with the fragment argument, a LockScreenConfiguration, to build the
     * first state.
     */
    constructor(args: LockScreenConfiguration) : this(lockScreenConfiguration = args)
}

sealed class LockScreenAction : VectorViewModelAction {
    data class PinCodeEntered(val value: String) : LockScreenAction()
    data class ShowBiometricPrompt(val activity: FragmentActivity) : LockScreenAction()
}

sealed class LockScreenViewEvent : VectorViewEvents {
    /**
     * confirmationFailed is true after a mismatched confirmation and false after the first of two
     * entries.
     */
    data class ClearPinCode(val confirmationFailed: Boolean) : LockScreenViewEvent()
    object CodeCreationComplete : LockScreenViewEvent()
    object AuthSuccessful : LockScreenViewEvent()
    object AuthFailure : LockScreenViewEvent()
}

/**
 * Creates the PIN code (entered twice when the configuration asks for it) or checks it.
 */
class LockScreenViewModel @AssistedInject constructor(
        @Assisted initialState: LockScreenViewState,
        private val pinCodeHelper: PinCodeHelper,
        biometricHelperFactory: BiometricHelper.BiometricHelperFactory,
        private val lockScreenKeysMigrator: LockScreenKeysMigrator,
        private val versionProvider: BuildVersionSdkIntProvider,
        private val keyguardManager: KeyguardManager,
) : VectorViewModel<LockScreenViewState, LockScreenAction, LockScreenViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<LockScreenViewModel, LockScreenViewState> {
        override fun create(initialState: LockScreenViewState): LockScreenViewModel
    }

    companion object : MavericksViewModelFactory<LockScreenViewModel, LockScreenViewState> by hiltMavericksViewModelFactory()

    /**
     * Built once from the initial configuration; later state changes do not rebuild it.
     */
    private val biometricHelper = biometricHelperFactory.create(initialState.lockScreenConfiguration)

    init {
        viewModelScope.launch {
            // A failed migration is swallowed here so that the biometric availability step still
            // runs.
            runCatching { lockScreenKeysMigrator.migrateIfNeeded() }
            // Until this completes, canUseBiometricAuth keeps its default false and the button
            // stays hidden. Outside VERIFY mode it is false without asking the helper, and an
            // exception from the helper also gives false.
            val canUseBiometricAuth = initialState.lockScreenConfiguration.mode == LockScreenMode.VERIFY &&
                    runCatching { biometricHelper.isSystemAuthEnabledAndValid }.getOrDefault(false)
            setState { copy(canUseBiometricAuth = canUseBiometricAuth) }
        }
    }

    override fun handle(action: LockScreenAction) {
        when (action) {
            is LockScreenAction.PinCodeEntered -> withState { state -> viewModelScope.launch { onPinCodeEntered(state, action.value) } }
            is LockScreenAction.ShowBiometricPrompt -> biometricHelper.authenticate(action.activity) { success ->
                if (success) postViewEvent(LockScreenViewEvent.AuthSuccessful)
            }
        }
    }

    private suspend fun onPinCodeEntered(state: LockScreenViewState, code: String) {
        val configuration = state.lockScreenConfiguration
        when (configuration.mode) {
            LockScreenMode.VERIFY ->
                postViewEvent(if (pinCodeHelper.verifyPinCode(code)) LockScreenViewEvent.AuthSuccessful else LockScreenViewEvent.AuthFailure)
            LockScreenMode.CREATE -> when (val pinCodeState = state.pinCodeState) {
                // Trace with validation on: a first "1234" stores FirstCodeEntered("1234") and
                // clears the field. A second "1234" then saves the code, while a second "1243"
                // returns to Idle and posts ClearPinCode(true), so the user starts over.
                PinCodeState.Idle -> if (configuration.needsNewCodeValidation) {
                    setState { copy(pinCodeState = PinCodeState.FirstCodeEntered(code)) }
                    postViewEvent(LockScreenViewEvent.ClearPinCode(confirmationFailed = false))
                } else {
                    createPinCode(code)
                }
                is PinCodeState.FirstCodeEntered -> if (pinCodeState.pinCode == code) {
                    createPinCode(code)
                } else {
                    setState { copy(pinCodeState = PinCodeState.Idle) }
                    postViewEvent(LockScreenViewEvent.ClearPinCode(confirmationFailed = true))
                }
            }
        }
    }

    private suspend fun createPinCode(code: String) {
        // The code is saved before the state reset and the completion event; if saving throws,
        // neither follows.
        pinCodeHelper.createPinCode(code)
        setState { copy(pinCodeState = PinCodeState.Idle) }
        postViewEvent(LockScreenViewEvent.CodeCreationComplete)
    }
}
