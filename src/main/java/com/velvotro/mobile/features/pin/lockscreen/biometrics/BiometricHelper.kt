package com.velvotro.mobile.features.pin.lockscreen.biometrics

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.velvotro.mobile.R
import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenConfiguration
import com.velvotro.mobile.features.pin.lockscreen.crypto.LockScreenKeyRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider

/**
 * Tells whether the lock screen can be unlocked by the system (biometrics or the device credential), as the
 * configuration allows and the device supports.
 */
class BiometricHelper @AssistedInject constructor(
        @Assisted private val configuration: LockScreenConfiguration,
        @ApplicationContext private val context: Context,
        private val lockScreenKeyRepository: LockScreenKeyRepository,
        private val biometricManager: BiometricManager,
        private val buildVersionSdkIntProvider: BuildVersionSdkIntProvider,
) {

    @AssistedFactory
    interface BiometricHelperFactory {
        fun create(configuration: LockScreenConfiguration): BiometricHelper
    }

    private val authenticators: Int
        get() = (if (configuration.isBiometricsEnabled) BIOMETRIC_STRONG else 0) or
                (if (configuration.isDeviceCredentialUnlockEnabled && buildVersionSdkIntProvider.get() >= 30) DEVICE_CREDENTIAL else 0)

    /** The configuration allows a system unlock and the device can do one. */
    val canUseAnySystemAuth: Boolean
        get() = authenticators != 0 && biometricManager.canAuthenticate(authenticators) == BiometricManager.BIOMETRIC_SUCCESS

    /** A system unlock can be used now: allowed, supported and its key exists. */
    val isSystemAuthEnabledAndValid: Boolean
        get() = canUseAnySystemAuth && lockScreenKeyRepository.hasSystemKey()

    /** Shows the system's prompt; [onResult] tells whether the user passed it (false when cancelled or failed). */
    fun authenticate(activity: FragmentActivity, onResult: (Boolean) -> Unit) {
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onResult(true)
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onResult(false)
        }
        val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.lock_screen_biometric_title))
                .setAllowedAuthenticators(authenticators)
                .apply { if (authenticators and DEVICE_CREDENTIAL == 0) setNegativeButtonText(context.getString(android.R.string.cancel)) }
                .build()
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(info)
    }

    /** Turns system unlock on once the user passed the prompt: its key is created. */
    fun enableAuthentication(activity: FragmentActivity, onResult: (Boolean) -> Unit) = authenticate(activity) { success ->
        if (success) lockScreenKeyRepository.ensureSystemKey()
        onResult(success)
    }

    fun disableAuthentication() = lockScreenKeyRepository.deleteSystemKey()
}
