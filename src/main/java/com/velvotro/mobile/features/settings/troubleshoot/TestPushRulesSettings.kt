package com.velvotro.mobile.features.settings.troubleshoot

import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.pushrules.RuleIds
import javax.inject.Inject

/** Checks that the default rules which notify of messages are on; a failure names those that are off. */
class TestPushRulesSettings @Inject constructor(
    private val activeSessionHolder: ActiveSessionHolder,
    private val stringProvider: StringProvider,
) : TroubleshootTest(R.string.settings_troubleshoot_test_bing_settings_title) {

    private val testedRules = listOf(
            RuleIds.RULE_ID_CONTAIN_DISPLAY_NAME,
            RuleIds.RULE_ID_CONTAIN_USER_NAME,
            RuleIds.RULE_ID_ONE_TO_ONE_ROOM,
            RuleIds.RULE_ID_ALL_OTHER_MESSAGES_ROOMS,
    )

    override fun perform(testParameters: TestParameters) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return fail(stringProvider.getString(R.string.settings_troubleshoot_no_session))
        val rules = session.pushRuleService().getPushRules().associateBy { it.ruleId }
        val off = testedRules.filter { rules[it]?.enabled == false }
        if (off.isEmpty()) {
            succeed(stringProvider.getString(R.string.settings_troubleshoot_test_bing_settings_success))
        } else {
            fail(stringProvider.getString(R.string.settings_troubleshoot_test_bing_settings_failed, off.joinToString()))
        }
    }
}
