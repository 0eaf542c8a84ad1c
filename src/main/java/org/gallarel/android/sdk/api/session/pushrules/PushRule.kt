package org.gallarel.android.sdk.api.session.pushrules

/**
 * A push rule of the account, on or off.
 */
data class PushRule(
    val ruleId: String,
    val enabled: Boolean,
)
