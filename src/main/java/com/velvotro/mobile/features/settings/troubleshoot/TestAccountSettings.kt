package com.velvotro.mobile.features.settings.troubleshoot

import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.StringProvider
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.pushrules.RuleIds
import javax.inject.Inject

/** Checks that the account's master rule (which silences everything) is off; the fix turns it off. */
class TestAccountSettings @Inject constructor(
    private val stringProvider: StringProvider,
    private val activeSessionHolder: ActiveSessionHolder,
) : TroubleshootTest(R.string.settings_troubleshoot_test_account_settings_title) {

    override fun perform(testParameters: TestParameters) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return fail(stringProvider.getString(R.string.settings_troubleshoot_no_session))
        val master = session.pushRuleService().getPushRules().firstOrNull { it.ruleId == RuleIds.RULE_ID_DISABLE_ALL }
        if (master?.enabled != true) {
            succeed(stringProvider.getString(R.string.settings_troubleshoot_test_account_settings_success))
        } else {
            fail(stringProvider.getString(R.string.settings_troubleshoot_test_account_settings_failed),
                    object : TroubleshootQuickFix(R.string.settings_troubleshoot_quick_fix_enable) {
                        override fun doFix() {
                            testParameters.scope.launch {
                                runCatching { session.pushRuleService().updatePushRuleEnableStatus(RuleIds.RULE_ID_DISABLE_ALL, false) }
                                perform(testParameters)
                            }
                        }
                    })
        }
    }
}
