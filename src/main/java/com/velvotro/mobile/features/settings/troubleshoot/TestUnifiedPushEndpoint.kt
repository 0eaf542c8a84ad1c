package com.velvotro.mobile.features.settings.troubleshoot

import com.velvotro.mobile.R
import com.velvotro.mobile.core.pushers.UnifiedPushHelper
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/** Checks that the distributor gave an endpoint (or FCM a token). */
class TestUnifiedPushEndpoint @Inject constructor(
    private val stringProvider: StringProvider,
    private val unifiedPushHelper: UnifiedPushHelper,
) : TroubleshootTest(R.string.settings_troubleshoot_test_current_endpoint_title) {

    override fun perform(testParameters: TestParameters) {
        val endpoint = unifiedPushHelper.getEndpointOrToken()
        if (endpoint != null) {
            succeed(stringProvider.getString(R.string.settings_troubleshoot_test_current_endpoint_success, endpoint))
        } else {
            fail(stringProvider.getString(R.string.settings_troubleshoot_test_current_endpoint_failed))
        }
    }
}
