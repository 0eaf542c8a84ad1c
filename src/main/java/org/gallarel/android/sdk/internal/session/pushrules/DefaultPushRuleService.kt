package org.gallarel.android.sdk.internal.session.pushrules

import org.gallarel.android.sdk.api.session.pushrules.PushRule
import org.gallarel.android.sdk.api.session.pushrules.PushRuleService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionStore
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface PushRulesAPI {
    @GET(URI_API_PREFIX_PATH_R0 + "pushrules/")
    suspend fun getAllRules(): JsonDict

    @PUT(URI_API_PREFIX_PATH_R0 + "pushrules/global/{kind}/{ruleId}/enabled")
    suspend fun updateEnableRuleStatus(@Path("kind") kind: String, @Path("ruleId") ruleId: String, @Body enabled: Map<String, Boolean>)
}

/**
 * The account's push rules: the `m.push_rules` account data that the sync keeps in the store (fetched once when the
 * session opens), changed on the homeserver.
 */
internal class DefaultPushRuleService(
        private val pushRulesAPI: PushRulesAPI,
        private val store: SessionStore,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : PushRuleService {

    suspend fun fetchPushRules() {
        val rules = executeRequest(globalErrorReceiver) { pushRulesAPI.getAllRules() }
        store.update { it.copy(accountData = it.accountData + (PUSH_RULES to rules)) }
    }

    override fun getPushRules(): List<PushRule> = globalRules().map { (_, rule) ->
        PushRule(rule["rule_id"] as? String ?: "", rule["enabled"] as? Boolean ?: true)
    }

    override suspend fun updatePushRuleEnableStatus(ruleId: String, enabled: Boolean) {
        val kind = globalRules().firstOrNull { it.second["rule_id"] == ruleId }?.first ?: throw IllegalArgumentException("No push rule $ruleId")
        executeRequest(globalErrorReceiver) { pushRulesAPI.updateEnableRuleStatus(kind, ruleId, mapOf("enabled" to enabled)) }
        fetchPushRules()
    }

    /** The global rules with their kind (override, content, room, sender, underride). */
    @Suppress("UNCHECKED_CAST")
    private fun globalRules(): List<Pair<String, Map<String, Any>>> {
        val global = store.state.value.accountData[PUSH_RULES]?.get("global") as? Map<String, Any> ?: return emptyList()
        return KINDS.flatMap { kind -> (global[kind] as? List<Map<String, Any>>).orEmpty().map { kind to it } }
    }

    private companion object {
        const val PUSH_RULES = "m.push_rules"
        val KINDS = listOf("override", "content", "room", "sender", "underride")
    }
}
