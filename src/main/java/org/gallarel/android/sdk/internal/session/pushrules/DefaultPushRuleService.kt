/*
 * Evaluates push rules locally against each sync and changes their enabled state on the
 * homeserver. fetchPushRules stores the whole rules answer under m.push_rules in the store's
 * account data. globalRules flattens that answer's global set in KINDS order. onSyncResponse
 * takes, for each relevant event, the first enabled rule in that order whose kind-specific test in
 * matches succeeds. It then emits the notifying events as one batch on a shared flow.
 */
package org.gallarel.android.sdk.internal.session.pushrules

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.pushrules.PushEvent
import org.gallarel.android.sdk.api.session.pushrules.PushRule
import org.gallarel.android.sdk.api.session.pushrules.PushRuleService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionStore
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface PushRulesAPI {
    @GET(URI_API_PREFIX_PATH_R0 + "pushrules/")
    suspend fun getAllRules(): JsonDict

    /**
     * [kind] is the section holding the rule, as globalRules reports it, for example "content".
     */
    @PUT(URI_API_PREFIX_PATH_R0 + "pushrules/global/{kind}/{ruleId}/enabled")
    suspend fun updateEnableRuleStatus(@Path("kind") kind: String, @Path("ruleId") ruleId: String, @Body enabled: Map<String, Boolean>)
}

/**
 * The account's push rules: the `m.push_rules` account data that the sync keeps in the store (fetched once when the
 * session opens), changed on the homeserver. Each sync's new events are run through them, the first enabled rule that
 * matches giving the actions.
 */
internal class DefaultPushRuleService(
        private val myUserId: String,
        private val pushRulesAPI: PushRulesAPI,
        private val store: SessionStore,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : PushRuleService {

    /**
     * No replay, so collectors see only batches emitted after they subscribe; when 16 batches
     * already wait for a slow collector, tryEmit fails and that batch is lost.
     */
    private val pushEvents = MutableSharedFlow<List<PushEvent>>(extraBufferCapacity = 16)

    suspend fun fetchPushRules() {
        val rules = executeRequest(globalErrorReceiver) { pushRulesAPI.getAllRules() }
        // Overwrites the m.push_rules entry with the homeserver's whole answer.
        store.update { it.copy(accountData = it.accountData + (PUSH_RULES to rules)) }
    }

    /**
     * Rules without a string rule_id get an empty id, and a missing enabled counts as true; the
     * order follows KINDS.
     */
    override fun getPushRules(): List<PushRule> = globalRules().map { (_, rule) ->
        PushRule(rule["rule_id"] as? String ?: "", rule["enabled"] as? Boolean ?: true)
    }

    override suspend fun updatePushRuleEnableStatus(ruleId: String, enabled: Boolean) {
        // The kind comes from the stored rules, so an unknown id throws before any request; if
        // several kinds hold the id, the first in KINDS order wins.
        val kind = globalRules().firstOrNull { it.second["rule_id"] == ruleId }?.first ?: throw IllegalArgumentException("No push rule $ruleId")
        executeRequest(globalErrorReceiver) { pushRulesAPI.updateEnableRuleStatus(kind, ruleId, mapOf("enabled" to enabled)) }
        // Refetches instead of editing the stored copy.
        fetchPushRules()
    }

    override fun getPushEvents(): Flow<List<PushEvent>> = pushEvents

    /** Emits the timeline events of other users and the invites of [response] whose rule says `notify`. */
    fun onSyncResponse(response: SyncResponse) {
        // A sync without rooms emits nothing.
        val rooms = response.rooms ?: return
        // Each event gets its room id copied in, because matching compares room_id and reads that
        // room's stored state. From invites, only the member event whose state key is this user
        // counts.
        val events = rooms.join.orEmpty().flatMap { (roomId, sync) -> sync.timeline?.events.orEmpty().map { it.copy(roomId = roomId) } } +
                rooms.invite.orEmpty().flatMap { (roomId, sync) ->
                    sync.inviteState?.events.orEmpty().filter { it.type == MEMBER && it.stateKey == myUserId }.map { it.copy(roomId = roomId) }
                }
        // Events sent by this user are never pushed, and a rule applies unless its enabled is
        // exactly false.
        val pushed = events.filter { it.senderId != myUserId }.mapNotNull { event ->
            val actions = globalRules().firstOrNull { (kind, rule) -> rule["enabled"] != false && matches(kind, rule, event) }?.second?.get("actions") as? List<*>
            // Sound is on when any action is a map with set_tweak "sound"; events with no matching
            // rule, or whose actions lack notify, are dropped.
            PushEvent(event, actions.orEmpty().any { (it as? Map<*, *>)?.get("set_tweak") == "sound" }).takeIf { actions?.contains("notify") == true }
        }
        // An empty batch is never emitted.
        if (pushed.isNotEmpty()) pushEvents.tryEmit(pushed)
    }

    private fun matches(kind: String, rule: Map<String, Any>, event: Event): Boolean {
        val body = event.content?.get("body") as? String
        // Content rules need their pattern as a whole word in the body, and room and sender rules
        // compare their rule_id. Other kinds need every condition to hold, so a rule with no
        // conditions matches every event.
        return when (kind) {
            "content" -> body != null && wordGlob(rule["pattern"] as? String ?: return false).containsMatchIn(body)
            "room" -> rule["rule_id"] == event.roomId
            "sender" -> rule["rule_id"] == event.senderId
            else -> (rule["conditions"] as? List<*>).orEmpty().all { condition ->
                condition as Map<*, *>
                when (condition["kind"]) {
                    "event_match" -> {
                        val json = mapOf("type" to event.type, "content" to event.content, "sender" to event.senderId, "state_key" to event.stateKey, "room_id" to event.roomId)
                        // The dotted key walks this map: "content.body" reads
                        // json["content"]["body"], and a missing step gives null, which means no
                        // match.
                        val value = (condition["key"] as? String).orEmpty().split('.').fold<String, Any?>(json) { node, key -> (node as? Map<*, *>)?.get(key) }
                        // The glob must match the whole value, ignoring case.
                        value is String && Regex(glob(condition["pattern"] as? String ?: ""), RegexOption.IGNORE_CASE).matches(value)
                    }
                    "contains_display_name" -> {
                        // The user's display name comes from their member event in the room's
                        // stored state; with no name, the condition fails.
                        val name = store.state.value.rooms[event.roomId]?.stateEvent(MEMBER, myUserId)?.content?.get("displayname") as? String
                        // The name is escaped so its characters match literally, and it must stand
                        // as a whole word.
                        body != null && !name.isNullOrEmpty() && wordRegex(Regex.escape(name)).containsMatchIn(body)
                    }
                    "room_member_count" -> {
                        // Counts the stored member events whose membership is join.
                        val count = store.state.value.rooms[event.roomId]?.state?.get(MEMBER).orEmpty().values.count { it.content?.get("membership") == "join" }
                        // The "is" value splits into an operator and a number: ">=2" gives ">="
                        // and 2, while a bare "2" means equality. A value that does not parse
                        // fails the condition.
                        val (op, number) = Regex("([<>=]*)(\\d+)").matchEntire(condition["is"] as? String ?: "")?.destructured ?: return@all false
                        when (op) {
                            "<" -> count < number.toInt()
                            ">" -> count > number.toInt()
                            "<=" -> count <= number.toInt()
                            ">=" -> count >= number.toInt()
                            else -> count == number.toInt()
                        }
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * * becomes .* and ? becomes ., and every other character is escaped: "cake*" fully matches
     * "cake" and "cakes", and a dot in a pattern stays a literal dot.
     */
    private fun glob(pattern: String) = pattern.map { if (it == '*') ".*" else if (it == '?') "." else Regex.escape(it.toString()) }.joinToString("")

    private fun wordGlob(pattern: String) = wordRegex(glob(pattern))

    /** [regex] as a whole word, in any case. */
    private fun wordRegex(regex: String) = Regex("(^|\\W)$regex(\\W|$)", RegexOption.IGNORE_CASE)

    /** The global rules with their kind (override, content, room, sender, underride). */
    @Suppress("UNCHECKED_CAST")
    private fun globalRules(): List<Pair<String, Map<String, Any>>> {
        // Missing account data, or a global set that is not a map, gives no rules.
        val global = store.state.value.accountData[PUSH_RULES]?.get("global") as? Map<String, Any> ?: return emptyList()
        // Each kind's rules follow the previous kind's, so earlier kinds win in onSyncResponse's
        // firstOrNull.
        return KINDS.flatMap { kind -> (global[kind] as? List<Map<String, Any>>).orEmpty().map { kind to it } }
    }

    private companion object {
        const val PUSH_RULES = "m.push_rules"
        const val MEMBER = "m.room.member"
        /**
         * This order is the evaluation order.
         */
        val KINDS = listOf("override", "content", "room", "sender", "underride")
    }
}
