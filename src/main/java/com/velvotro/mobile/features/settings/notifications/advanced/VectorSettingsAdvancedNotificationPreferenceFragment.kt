/*
 * Keeps five preference switches in step with VectorSettingsPushRuleNotificationViewModel. A flip
 * is sent as UpdatePushRule and the switch is left as it was. invalidate then redraws every switch
 * from state: hidden when its rule is missing, checked only when the rule is enabled, and disabled
 * while an update is loading.
 */
package com.velvotro.mobile.features.settings.notifications.advanced

import androidx.preference.SwitchPreferenceCompat
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.features.settings.notifications.VectorSettingsPushRuleNotificationViewAction
import com.velvotro.mobile.features.settings.notifications.VectorSettingsPushRuleNotificationViewModel
import org.gallarel.android.sdk.api.session.pushrules.RuleIds

/**
 * The account's push rules, one switch each (the switch's key is the rule id). A rule whose synced rules disagree
 * with it says so in its summary.
 */
class VectorSettingsAdvancedNotificationPreferenceFragment : Hilt_VectorSettingsAdvancedNotificationPreferenceFragment() {

    private val viewModel: VectorSettingsPushRuleNotificationViewModel by fragmentViewModel()

    override val preferenceXmlRes = R.xml.vector_settings_notification_advanced_preferences

    /**
     * Each id must also be a switch key in the preference XML: bindPref looks it up with findPref,
     * while invalidate skips ids it cannot find.
     */
    private val ruleIds = listOf(
            RuleIds.RULE_ID_CONTAIN_DISPLAY_NAME,
            RuleIds.RULE_ID_CONTAIN_USER_NAME,
            RuleIds.RULE_ID_ONE_TO_ONE_ROOM,
            RuleIds.RULE_ID_ALL_OTHER_MESSAGES_ROOMS,
            RuleIds.RULE_ID_INVITE_ME,
    )

    override fun bindPref() {
        ruleIds.forEach { ruleId ->
            findPref<SwitchPreferenceCompat>(ruleId).setOnPreferenceChangeListener { _, newValue ->
                viewModel.handle(VectorSettingsPushRuleNotificationViewAction.UpdatePushRule(ruleId, newValue as Boolean))
                // The switch follows the rule, once the homeserver has it.
                false
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        ruleIds.forEach { ruleId ->
            val pref = findPreference<SwitchPreferenceCompat>(ruleId) ?: return@forEach
            val rule = state.allRules.firstOrNull { it.ruleId == ruleId }
            pref.isVisible = rule != null
            pref.isChecked = rule?.enabled == true
            pref.isEnabled = !state.isLoading
            // The summary is cleared when the rule is not on error, so a rule that is back in sync
            // loses its warning.
            pref.summary = if (ruleId in state.rulesOnError) getString(R.string.settings_notification_rule_out_of_sync) else null
        }
    }
}
