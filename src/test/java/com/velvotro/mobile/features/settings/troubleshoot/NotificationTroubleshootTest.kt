/*
 * Runs the notification troubleshooter's push-rule and account checks against a session in
 * ActiveSessionHolder whose push rule service reads and writes the rules map. A test can therefore
 * switch rules between runs and see what a quick fix writes. TestPushRulesSettings fails when a
 * default rule is off and names that rule in its description. TestAccountSettings fails while the
 * master rule is on, and its quick fix turns that rule off.
 */
package com.velvotro.mobile.features.settings.troubleshoot

import com.velvotro.mobile.features.session.SessionListener
import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.features.location.TestSession
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.settings.troubleshoot.TroubleshootTest.TestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.pushrules.PushRule
import org.gallarel.android.sdk.api.session.pushrules.PushEvent
import org.gallarel.android.sdk.api.session.pushrules.PushRuleService
import org.gallarel.android.sdk.api.session.pushrules.RuleIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The push-rule checks of the notification troubleshooter, on a session whose rules live in a map. */
@RunWith(RobolectricTestRunner::class)
class NotificationTroubleshootTest {

    /**
     * Insertion order is kept, so getPushRules lists the rules in this order. The master rule
     * starts off and the four default rules start on, a setup where every check passes.
     */
    private val rules = linkedMapOf(
            RuleIds.RULE_ID_DISABLE_ALL to false,
            RuleIds.RULE_ID_CONTAIN_DISPLAY_NAME to true,
            RuleIds.RULE_ID_CONTAIN_USER_NAME to true,
            RuleIds.RULE_ID_ONE_TO_ONE_ROOM to true,
            RuleIds.RULE_ID_ALL_OTHER_MESSAGES_ROOMS to true,
    )

    /**
     * The fake session is made active before any check runs, since the checks reach the session
     * through this holder.
     */
    private val sessionHolder = ActiveSessionHolder(ActiveSessionDataSource(), SessionListener()).apply {
        setActiveSession(object : TestSession() {
            override val sessionParams = SessionParams("@alice:localhost", "ME")
            override fun accountDataService() = throw UnsupportedOperationException()
            override fun termsService() = throw UnsupportedOperationException()
            override fun pushRuleService() = object : PushRuleService {
                override fun getPushRules() = rules.map { (id, enabled) -> PushRule(id, enabled) }
                override suspend fun updatePushRuleEnableStatus(ruleId: String, enabled: Boolean) {
                    // Writes straight into the map, so a quick fix shows up in the next
                    // getPushRules call and in the assertions.
                    rules[ruleId] = enabled
                }
                override fun getPushEvents() = emptyFlow<List<PushEvent>>()
            }
        })
    }
    private val stringProvider = StringProvider(RuntimeEnvironment.getApplication().resources)
    /**
     * No activity launcher is needed. The Unconfined scope starts launched work on the calling
     * thread, so the status can be read right after perform returns.
     */
    private val parameters = TestParameters(activityResultLauncher = null, scope = CoroutineScope(Dispatchers.Unconfined))

    @Test
    fun `the push rules check fails naming the default rules that are off`() {
        val test = TestPushRulesSettings(sessionHolder, stringProvider)
        test.perform(parameters)
        assertEquals(TestStatus.SUCCESS, test.status)

        // Turning off one default rule fails the check, and the description must contain that
        // rule's id.
        rules[RuleIds.RULE_ID_ONE_TO_ONE_ROOM] = false
        test.perform(parameters)
        assertEquals(TestStatus.FAILED, test.status)
        assertTrue(test.description!!.contains(RuleIds.RULE_ID_ONE_TO_ONE_ROOM))
    }

    @Test
    fun `the account check fails on the master rule and its quick fix turns it off`() {
        rules[RuleIds.RULE_ID_DISABLE_ALL] = true
        val test = TestAccountSettings(stringProvider, sessionHolder)
        test.perform(parameters)
        assertEquals(TestStatus.FAILED, test.status)

        // The fix writes false for the master rule and leaves the check passing with its quick fix
        // cleared.
        test.quickFix!!.doFix()
        assertEquals(false, rules[RuleIds.RULE_ID_DISABLE_ALL])
        assertEquals(TestStatus.SUCCESS, test.status)
        assertNull(test.quickFix)
    }
}
