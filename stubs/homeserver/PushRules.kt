/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): the user's push rules (the server-default rules, read and switched on or off; kept as the m.push_rules account data that sync sends) and pushers (listed, set, enabled or disabled as MSC3881 says). */
package homeserver

private const val PUSH_RULES = "m.push_rules"
private const val ENABLED = "org.matrix.msc3881.enabled"
private const val DEVICE_ID = "org.matrix.msc3881.device_id"

internal fun HomeServer.pushRoutes() {
    route("GET", "$CLIENT/pushrules/") { req -> json(pushRules(req.userId)) }
    route("PUT", "$CLIENT/pushrules/global/{kind}/{ruleId}/enabled") { req ->
        val enabled = req.body["enabled"] as? Boolean ?: missing("enabled")
        val rules = pushRules(req.userId)
        val global = rules.getValue("global") as Map<*, *>
        val kind = (global[req.param("kind")] as? List<*>) ?: notFound("Unknown push rule kind")
        if (kind.none { (it as Map<*, *>)["rule_id"] == req.param("ruleId") }) notFound("Unknown push rule")
        val changed = kind.map { rule -> (rule as Map<*, *>).let { if (it["rule_id"] == req.param("ruleId")) it + ("enabled" to enabled) else it } }
        state.setAccountData(req.userId, null, PUSH_RULES, mapOf("global" to global + (req.param("kind") to changed)))
        json(emptyMap<String, Any?>())
    }
    route("GET", "$CLIENT/pushers") { req -> json(mapOf("pushers" to state.pushers.getOrPut(req.userId) { ArrayList() })) }
    route("POST", "$CLIENT/pushers/set") { req ->
        val pushKey = req.body.string("pushkey") ?: missing("pushkey")
        val appId = req.body.string("app_id") ?: missing("app_id")
        val list = state.pushers.getOrPut(req.userId) { ArrayList() }
        val existing = list.firstOrNull { it["pushkey"] == pushKey && it["app_id"] == appId }
        // Only this user's list is cleared; in the spec, a set without append also removes pushers
        // of other users that have the same app_id and pushkey.
        if (req.body["append"] != true) list.removeAll { it["pushkey"] == pushKey && it["app_id"] == appId }
        if (req.body["kind"] != null) {
            list += req.body.filterKeys { it != "append" } + (DEVICE_ID to (existing?.get(DEVICE_ID) ?: req.device.id)) + (ENABLED to (req.body[ENABLED] ?: true))
        }
        state.advance()
        json(emptyMap<String, Any?>())
    }
}

/** The user's push rules: the server defaults until the user changes one. */
internal fun HomeServer.pushRules(userId: String): Map<String, Any?> = state.accountData[userId]?.get(null to PUSH_RULES)?.content
    ?: defaultPushRules(userId).also { state.setAccountData(userId, null, PUSH_RULES, it) }

/**
 * These defaults are a subset of the spec's server-default rules, which also include
 * .m.rule.is_user_mention, .m.rule.tombstone, .m.rule.roomnotif and .m.rule.reaction.
 */
private fun defaultPushRules(userId: String): Map<String, Any?> {
    val notify = listOf("notify", mapOf("set_tweak" to "sound", "value" to "default"))
    fun rule(id: String, actions: List<Any>, vararg conditions: Map<String, Any?>) =
        mapOf("rule_id" to id, "default" to true, "enabled" to (id != ".m.rule.master"), "actions" to actions, "conditions" to conditions.toList())
    fun event(key: String, pattern: String) = mapOf("kind" to "event_match", "key" to key, "pattern" to pattern)
    val oneToOne = mapOf("kind" to "room_member_count", "is" to "2")
    return mapOf(
        "global" to mapOf(
            "override" to listOf(
                rule(".m.rule.master", emptyList()),
                rule(".m.rule.suppress_notices", emptyList(), event("content.msgtype", "m.notice")),
                rule(".m.rule.invite_for_me", notify, event("type", "m.room.member"), event("content.membership", "invite"), event("state_key", userId)),
                rule(".m.rule.member_event", emptyList(), event("type", "m.room.member")),
                rule(".m.rule.contains_display_name", notify + mapOf("set_tweak" to "highlight"), mapOf("kind" to "contains_display_name")),
            ),
            "content" to listOf(
                rule(".m.rule.contains_user_name", notify + mapOf("set_tweak" to "highlight")) - "conditions"
                    + ("pattern" to userId.substringAfter('@').substringBefore(':')),
            ),
            "room" to emptyList<Any>(),
            "sender" to emptyList<Any>(),
            "underride" to listOf(
                rule(".m.rule.room_one_to_one", notify, event("type", "m.room.message"), oneToOne),
                rule(".m.rule.encrypted_room_one_to_one", notify, event("type", "m.room.encrypted"), oneToOne),
                rule(".m.rule.message", listOf("notify"), event("type", "m.room.message")),
                rule(".m.rule.encrypted", listOf("notify"), event("type", "m.room.encrypted")),
            ),
        ),
    )
}
