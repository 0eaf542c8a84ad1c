package com.velvotro.mobile.features.settings.notifications.usecase

import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.pushrules.RuleIds
import javax.inject.Inject

class UpdatePushRulesIfNeededUseCase @Inject constructor(
    private val getPushRulesOnInvalidStateUseCase: GetPushRulesOnInvalidStateUseCase,
) {

    /** Brings the synced rules of each rule in an invalid state back to that rule's state. */
    suspend fun execute(session: Session) {
        getPushRulesOnInvalidStateUseCase.execute(session).forEach { parent ->
            RuleIds.getSyncedRules(parent.ruleId).forEach { session.pushRuleService().updatePushRuleEnableStatus(it, parent.enabled) }
        }
    }
}
