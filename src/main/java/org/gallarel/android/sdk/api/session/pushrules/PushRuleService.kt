package org.gallarel.android.sdk.api.session.pushrules

import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The push rules of the user's account: which events notify.
 */
interface PushRuleService {
    fun getPushRules(): List<PushRule>

    suspend fun updatePushRuleEnableStatus(ruleId: String, enabled: Boolean)

    /** The events of each sync (after the first) that the push rules say notify, invites included. */
    fun getPushEvents(): Flow<List<PushEvent>>
}

/** An event that a push rule says notifies: [noisy] when the rule sets a sound. */
data class PushEvent(val event: Event, val noisy: Boolean)
