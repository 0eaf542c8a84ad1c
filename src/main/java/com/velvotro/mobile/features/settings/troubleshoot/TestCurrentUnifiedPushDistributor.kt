package com.velvotro.mobile.features.settings.troubleshoot

import com.velvotro.mobile.R
import com.velvotro.mobile.core.pushers.UnifiedPushHelper
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/** Names the distributor in use. */
class TestCurrentUnifiedPushDistributor @Inject constructor(
    private val unifiedPushHelper: UnifiedPushHelper,
    private val stringProvider: StringProvider,
) : TroubleshootTest(R.string.settings_troubleshoot_test_current_distributor_title) {

    override fun perform(testParameters: TestParameters) {
        succeed(stringProvider.getString(R.string.settings_troubleshoot_test_current_distributor, unifiedPushHelper.getCurrentDistributorName()))
    }
}
