/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): send-to-device messages, queued per (user, device) until a sync acknowledges them. */
package homeserver

internal fun HomeServer.toDeviceRoutes() {
    route("PUT", "$CLIENT/sendToDevice/{eventType}/{txnId}") { req -> sendToDevice(req) }
}

private fun HomeServer.sendToDevice(req: Request): Answer {
    val sender = req.device
    val txn = listOf(sender.userId, sender.id, req.path)
    if (txn in state.transactions) return json(emptyMap<String, Any?>())
    val messages = req.body.obj("messages") ?: missing("messages")
    val pos = state.advance()
    for ((userId, byDevice) in messages) {
        val userDevices = state.devices[userId] ?: continue
        for ((deviceId, content) in byDevice as? Map<*, *> ?: continue) {
            val targets = if (deviceId == "*") userDevices.keys.toList() else listOf(deviceId as String).filter { it in userDevices }
            val event = mapOf("type" to req.param("eventType"), "sender" to sender.userId, "content" to content)
            targets.forEach { state.toDevice.getOrPut(userId to it) { mutableListOf() } += ToDeviceMessage(pos, event) }
        }
    }
    state.transactions[txn] = ""
    return json(emptyMap<String, Any?>())
}
