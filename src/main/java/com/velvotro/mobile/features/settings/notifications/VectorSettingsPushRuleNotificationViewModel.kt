/*
 * Keeps the account's push rules in Mavericks state, and applies a switch to a rule and to each id
 * that RuleIds.getSyncedRules returns for it. The rules are loaded once at construction. Each
 * update sets isLoading, writes the new enable status id by id, posts PushRuleUpdated or Failure,
 * then clears isLoading and reloads. allRules is therefore only ever set from the push rule
 * service's list, never from the requested value. rulesOnError is rebuilt on each reload from
 * GetPushRulesOnInvalidStateUseCase, as rule ids.
 */
package com.velvotro.mobile.features.settings.notifications

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.settings.notifications.usecase.GetPushRulesOnInvalidStateUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.pushrules.PushRule
import org.gallarel.android.sdk.api.session.pushrules.RuleIds

/**
 * The defaults last only until init calls refreshRules; isLoading is true only while an update is
 * running.
 */
data class VectorSettingsPushRuleNotificationViewState(
    val isLoading: Boolean = false,
    val allRules: List<PushRule> = emptyList(),
    /** The rules whose synced rules disagree with them. */
    val rulesOnError: Set<String> = emptySet(),
) : MavericksState

sealed interface VectorSettingsPushRuleNotificationViewAction : VectorViewModelAction {
    data class UpdatePushRule(val ruleId: String, val checked: Boolean) : VectorSettingsPushRuleNotificationViewAction
}

sealed interface VectorSettingsPushRuleNotificationViewEvent : VectorViewEvents {
    /**
     * Carries the requested value; the rule itself is read again by the reload that follows.
     */
    data class PushRuleUpdated(val ruleId: String, val checked: Boolean) : VectorSettingsPushRuleNotificationViewEvent
    data class Failure(val ruleId: String, val throwable: Throwable) : VectorSettingsPushRuleNotificationViewEvent
}

/**
 * The account's push rules: switching one also switches its synced rules (its encrypted twin).
 */
class VectorSettingsPushRuleNotificationViewModel @AssistedInject constructor(
    @Assisted initialState: VectorSettingsPushRuleNotificationViewState,
    private val session: Session,
    private val getPushRulesOnInvalidStateUseCase: GetPushRulesOnInvalidStateUseCase,
) : VectorViewModel<VectorSettingsPushRuleNotificationViewState, VectorSettingsPushRuleNotificationViewAction,
        VectorSettingsPushRuleNotificationViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<VectorSettingsPushRuleNotificationViewModel, VectorSettingsPushRuleNotificationViewState> {
        override fun create(initialState: VectorSettingsPushRuleNotificationViewState): VectorSettingsPushRuleNotificationViewModel
    }

    companion object : MavericksViewModelFactory<VectorSettingsPushRuleNotificationViewModel, VectorSettingsPushRuleNotificationViewState> by hiltMavericksViewModelFactory()

    init {
        refreshRules()
    }

    override fun handle(action: VectorSettingsPushRuleNotificationViewAction) {
        when (action) {
            is VectorSettingsPushRuleNotificationViewAction.UpdatePushRule -> updatePushRule(action.ruleId, action.checked)
        }
    }

    private fun updatePushRule(ruleId: String, checked: Boolean) {
        // Set before the coroutine starts, so the view can disable the switches at once.
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            // The parent id comes first, then its synced ids, and runCatching stops at the first
            // throw. For a rule with one synced id whose second update throws, the parent already
            // has the new value and Failure is posted. The reload then lists the rule on error,
            // because the two now disagree.
            runCatching {
                (listOf(ruleId) + RuleIds.getSyncedRules(ruleId)).forEach { session.pushRuleService().updatePushRuleEnableStatus(it, checked) }
            }
                    .onSuccess { postViewEvent(VectorSettingsPushRuleNotificationViewEvent.PushRuleUpdated(ruleId, checked)) }
                    .onFailure { postViewEvent(VectorSettingsPushRuleNotificationViewEvent.Failure(ruleId, it)) }
            setState { copy(isLoading = false) }
            // Runs in both outcomes, so after a failure the switches show the stored values again.
            refreshRules()
        }
    }

    private fun refreshRules() {
        val rules = session.pushRuleService().getPushRules()
        // The use case reads the rules again itself; only the ids are kept, because the view
        // checks membership by id.
        val onError = getPushRulesOnInvalidStateUseCase.execute(session).map { it.ruleId }.toSet()
        setState { copy(allRules = rules, rulesOnError = onError) }
    }
}
