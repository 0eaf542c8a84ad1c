package com.velvotro.mobile.features.settings.troubleshoot

import com.velvotro.mobile.R
import com.velvotro.mobile.core.pushers.UnifiedPushHelper
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/** Checks that a push gateway is known for the endpoint. */
class TestUnifiedPushGateway @Inject constructor(
    private val unifiedPushHelper: UnifiedPushHelper,
    private val stringProvider: StringProvider,
) : TroubleshootTest(R.string.settings_troubleshoot_test_current_gateway_title) {

    override fun perform(testParameters: TestParameters) {
        val gateway = unifiedPushHelper.getPushGateway()
        if (gateway != null) {
            succeed(stringProvider.getString(R.string.settings_troubleshoot_test_current_gateway, gateway))
        } else {
            fail(stringProvider.getString(R.string.settings_troubleshoot_test_current_gateway_failed))
        }
    }
}
