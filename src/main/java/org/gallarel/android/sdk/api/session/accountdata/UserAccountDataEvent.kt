package org.gallarel.android.sdk.api.session.accountdata

/**
 * One event of the user's account data.
 */
data class UserAccountDataEvent(
    val type: String,
    val content: Map<String, Any>,
)
