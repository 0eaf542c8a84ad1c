package com.velvotro.mobile.features.settings.troubleshoot

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/** Checks that notifications are on for this device; the fix turns them on. */
class TestDeviceSettings @Inject constructor(
    private val vectorPreferences: VectorPreferences,
    private val stringProvider: StringProvider,
) : TroubleshootTest(R.string.settings_troubleshoot_test_device_settings_title) {

    override fun perform(testParameters: TestParameters) {
        if (vectorPreferences.areNotificationEnabledForDevice()) {
            succeed(stringProvider.getString(R.string.settings_troubleshoot_test_device_settings_success))
        } else {
            fail(stringProvider.getString(R.string.settings_troubleshoot_test_device_settings_failed),
                    object : TroubleshootQuickFix(R.string.settings_troubleshoot_quick_fix_enable) {
                        override fun doFix() {
                            vectorPreferences.setNotificationEnabledForDevice(true)
                            perform(testParameters)
                        }
                    })
        }
    }
}
