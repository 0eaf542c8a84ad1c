/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): the user's devices (list, get, rename, delete one or several behind the password stage). */
package homeserver

internal fun HomeServer.deviceRoutes() {
    route("GET", "$CLIENT/devices") { req -> json(mapOf("devices" to state.devices[req.userId].orEmpty().values.map(Device::toClient))) }
    route("GET", "$CLIENT/devices/{deviceId}") { req -> json(ownDevice(req).toClient()) }
    route("PUT", "$CLIENT/devices/{deviceId}") { req ->
        val device = ownDevice(req)
        if (req.body.containsKey("display_name")) device.displayName = req.body.string("display_name")
        state.advance()
        json(emptyMap<String, Any?>())
    }
    route("DELETE", "$CLIENT/devices/{deviceId}") { req ->
        val device = ownDevice(req)
        passwordAuthNeeded(req)?.let { return@route it }
        state.removeDevice(device)
        json(emptyMap<String, Any?>())
    }
    route("POST", "$CLIENT/delete_devices") { req ->
        val ids = (req.body["devices"] as? List<*>)?.filterIsInstance<String>() ?: missing("devices")
        passwordAuthNeeded(req)?.let { return@route it }
        ids.mapNotNull { state.devices[req.userId]?.get(it) }.forEach(state::removeDevice)
        json(emptyMap<String, Any?>())
    }
}

private fun HomeServer.ownDevice(req: Request): Device = state.devices[req.userId]?.get(req.param("deviceId")) ?: notFound("Unknown device")

private fun Device.toClient(): Map<String, Any?> =
    mapOf("device_id" to id, "display_name" to displayName, "last_seen_ts" to lastSeenTs, "last_seen_ip" to lastSeenIp,
        "last_seen_user_agent" to lastSeenUserAgent, "user_id" to userId)
