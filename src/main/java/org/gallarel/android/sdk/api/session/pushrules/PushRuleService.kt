package org.gallarel.android.sdk.api.session.pushrules

/**
 * The push rules of the user's account: which events notify.
 */
interface PushRuleService {
    fun getPushRules(): List<PushRule>

    suspend fun updatePushRuleEnableStatus(ruleId: String, enabled: Boolean)
}
