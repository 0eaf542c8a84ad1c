package com.velvotro.mobile.features.settings.notifications.usecase

import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.pushrules.PushRule
import org.gallarel.android.sdk.api.session.pushrules.RuleIds
import javax.inject.Inject

class GetPushRulesOnInvalidStateUseCase @Inject constructor() {

    /** The rules whose synced rules (their encrypted twins) are on when they are off, or the reverse. */
    fun execute(session: Session): List<PushRule> {
        val rulesById = session.pushRuleService().getPushRules().associateBy { it.ruleId }
        return rulesById.values.filter { parent ->
            RuleIds.getSyncedRules(parent.ruleId).any { rulesById[it]?.let { child -> child.enabled != parent.enabled } == true }
        }
    }
}
