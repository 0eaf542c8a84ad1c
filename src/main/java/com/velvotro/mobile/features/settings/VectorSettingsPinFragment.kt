package com.velvotro.mobile.features.settings

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.preference.SwitchPreferenceCompat
import com.velvotro.mobile.R
import com.velvotro.mobile.features.navigation.Navigator
import com.velvotro.mobile.features.notifications.NotificationDrawerManager
import com.velvotro.mobile.features.pin.PinActivity
import com.velvotro.mobile.features.pin.PinArgs
import com.velvotro.mobile.features.pin.PinCodeStore
import com.velvotro.mobile.features.pin.PinMode
import com.velvotro.mobile.features.pin.lockscreen.biometrics.BiometricHelper
import com.velvotro.mobile.features.pin.lockscreen.configuration.LockScreenConfiguration
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The PIN code: turning it on creates one, turning it off deletes it; the biometrics row shows when the device can
 * unlock with them. The notification drawer is refreshed, since what it shows depends on the PIN.
 */
class VectorSettingsPinFragment : Hilt_VectorSettingsPinFragment() {

    @Inject lateinit var pinCodeStore: PinCodeStore
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var notificationDrawerManager: NotificationDrawerManager
    @Inject lateinit var biometricHelperFactory: BiometricHelper.BiometricHelperFactory
    @Inject lateinit var defaultLockScreenConfiguration: LockScreenConfiguration

    override val preferenceXmlRes = R.xml.vector_settings_pin

    private val createPinCode = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { refreshPinState() }
    private val biometricHelper by lazy { biometricHelperFactory.create(defaultLockScreenConfiguration) }
    private val biometrics by lazy { findPref<SwitchPreferenceCompat>(SETTINGS_SECURITY_USE_BIOMETRICS_FLAG) }

    override fun onResume() {
        super.onResume()
        refreshPinState()
    }

    override fun bindPref() {
        findPref<SwitchPreferenceCompat>(SETTINGS_SECURITY_USE_PIN_CODE_FLAG).setOnPreferenceChangeListener { _, _ ->
            // The switch follows the stored PIN code, not the click: a click creates one when there is none, else deletes it.
            lifecycleScope.launch {
                if (!pinCodeStore.hasEncodedPin()) {
                    createPinCode.launch(PinActivity.newIntent(requireContext(), PinArgs(PinMode.CREATE)))
                } else {
                    biometrics.isChecked = false
                    biometricHelper.disableAuthentication()
                    pinCodeStore.deletePinCode()
                    notificationDrawerManager.refreshNotificationDrawer()
                    refreshPinState()
                }
            }
            false
        }
        biometrics.isVisible = biometricHelper.canUseAnySystemAuth
        // Turning biometrics on waits for the system's prompt to pass; off deletes the system key.
        biometrics.setOnPreferenceChangeListener { _, on ->
            if (on == true) biometricHelper.enableAuthentication(requireActivity()) { biometrics.isChecked = it } else biometricHelper.disableAuthentication()
            on != true
        }
    }

    private fun refreshPinState() {
        lifecycleScope.launch {
            findPref<SwitchPreferenceCompat>(SETTINGS_SECURITY_USE_PIN_CODE_FLAG).isChecked = pinCodeStore.hasEncodedPin()
        }
    }

    companion object {
        const val SETTINGS_SECURITY_USE_PIN_CODE_FLAG = "SETTINGS_SECURITY_USE_PIN_CODE_FLAG"
        const val SETTINGS_SECURITY_USE_BIOMETRICS_FLAG = "SETTINGS_SECURITY_USE_BIOMETRICS_FLAG"
    }
}
