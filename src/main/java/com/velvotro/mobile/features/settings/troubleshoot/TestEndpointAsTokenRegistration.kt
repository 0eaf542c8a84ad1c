package com.velvotro.mobile.features.settings.troubleshoot

import androidx.fragment.app.FragmentActivity
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.pushers.PushersManager
import com.velvotro.mobile.core.pushers.RegisterUnifiedPushUseCase
import com.velvotro.mobile.core.pushers.UnifiedPushHelper
import com.velvotro.mobile.core.pushers.UnifiedPushStore
import com.velvotro.mobile.core.pushers.UnregisterUnifiedPushUseCase
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/** Checks that the homeserver has a pusher whose key is this device's endpoint; the fix registers again with the current distributor. */
class TestEndpointAsTokenRegistration @Inject constructor(
    private val context: FragmentActivity,
    private val stringProvider: StringProvider,
    private val pushersManager: PushersManager,
    private val activeSessionHolder: ActiveSessionHolder,
    private val unifiedPushHelper: UnifiedPushHelper,
    private val registerUnifiedPushUseCase: RegisterUnifiedPushUseCase,
    private val unregisterUnifiedPushUseCase: UnregisterUnifiedPushUseCase,
    private val unifiedPushStore: UnifiedPushStore,
) : TroubleshootTest(R.string.settings_troubleshoot_test_endpoint_registration_title) {

    override fun perform(testParameters: TestParameters) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return fail(stringProvider.getString(R.string.settings_troubleshoot_no_session))
        val endpoint = unifiedPushHelper.getEndpointOrToken()
        val registered = endpoint != null && session.pushersService().getPushers().any { it.pushKey == endpoint }
        if (registered) {
            succeed(stringProvider.getString(R.string.settings_troubleshoot_test_endpoint_registration_success))
        } else {
            fail(stringProvider.getString(R.string.settings_troubleshoot_test_endpoint_registration_failed),
                    object : TroubleshootQuickFix(R.string.settings_troubleshoot_quick_fix_register) {
                        override fun doFix() {
                            val distributor = unifiedPushStore.getDistributor() ?: context.packageName
                            unregisterUnifiedPushUseCase.execute(pushersManager)
                            registerUnifiedPushUseCase.execute(distributor)
                            perform(testParameters)
                        }
                    })
        }
    }
}
