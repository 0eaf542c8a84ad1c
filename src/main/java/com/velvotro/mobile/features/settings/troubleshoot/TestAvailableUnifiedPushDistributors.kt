package com.velvotro.mobile.features.settings.troubleshoot

import com.velvotro.mobile.R
import com.velvotro.mobile.core.pushers.FcmHelper
import com.velvotro.mobile.core.pushers.UnifiedPushHelper
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/** Fails when the device has neither FCM nor an installed UnifiedPush distributor. */
class TestAvailableUnifiedPushDistributors @Inject constructor(
    private val unifiedPushHelper: UnifiedPushHelper,
    private val stringProvider: StringProvider,
    private val fcmHelper: FcmHelper,
) : TroubleshootTest(R.string.settings_troubleshoot_test_distributors_title) {

    override fun perform(testParameters: TestParameters) {
        val count = unifiedPushHelper.getExternalDistributors().size + if (fcmHelper.isFirebaseAvailable()) 1 else 0
        if (count > 0) {
            succeed(stringProvider.getQuantityString(R.plurals.settings_troubleshoot_test_distributors_many, count, count))
        } else {
            fail(stringProvider.getString(R.string.settings_troubleshoot_test_distributors_none))
        }
    }
}
