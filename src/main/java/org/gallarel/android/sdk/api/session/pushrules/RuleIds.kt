package org.gallarel.android.sdk.api.session.pushrules

/**
 * The ids of the server-default push rules.
 */
object RuleIds {
    const val RULE_ID_DISABLE_ALL = ".m.rule.master"
    const val RULE_ID_CONTAIN_DISPLAY_NAME = ".m.rule.contains_display_name"
    const val RULE_ID_CONTAIN_USER_NAME = ".m.rule.contains_user_name"
    const val RULE_ID_ONE_TO_ONE_ROOM = ".m.rule.room_one_to_one"
    const val RULE_ID_ONE_TO_ONE_ENCRYPTED_ROOM = ".m.rule.encrypted_room_one_to_one"
    const val RULE_ID_ALL_OTHER_MESSAGES_ROOMS = ".m.rule.message"
    const val RULE_ID_ENCRYPTED = ".m.rule.encrypted"
    const val RULE_ID_INVITE_ME = ".m.rule.invite_for_me"

    /** The rules that must follow [ruleId]: the encrypted twin of a plain-message rule. */
    fun getSyncedRules(ruleId: String): List<String> = when (ruleId) {
        RULE_ID_ONE_TO_ONE_ROOM -> listOf(RULE_ID_ONE_TO_ONE_ENCRYPTED_ROOM)
        RULE_ID_ALL_OTHER_MESSAGES_ROOMS -> listOf(RULE_ID_ENCRYPTED)
        else -> emptyList()
    }
}
