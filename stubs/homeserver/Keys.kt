/* Stand-in for a Matrix homeserver (no homeserver is served by a registry we may use): end-to-end encryption keys (device and one-time keys: upload, query, claim; cross-signing keys and signatures, checked with Ed25519), the device list changes and one-time key counts of /sync, and the server-side key backup (room_keys versions and keys). */
package homeserver

import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.TreeMap
import java.util.WeakHashMap

private class Backup(val version: String, val algorithm: String, var authData: Map<String, Any?>) {
    val rooms = LinkedHashMap<String, LinkedHashMap<String, Any?>>()
    var etag = 0
    var deleted = false

    fun count() = rooms.values.sumOf { it.size }
}

private class KeyState {
    val deviceKeys = HashMap<Pair<String, String>, Map<String, Any?>>()
    val oneTimeKeys = HashMap<Pair<String, String>, LinkedHashMap<String, Any?>>()
    /** userId → usage (master, self_signing, user_signing) → key. */
    val crossSigning = HashMap<String, HashMap<String, Map<String, Any?>>>()
    /** Stream position → user whose keys changed then. */
    val changes = ArrayList<Pair<Long, String>>()
    val backups = HashMap<String, ArrayList<Backup>>()
}

private val keyStates = WeakHashMap<State, KeyState>()
private val State.keys: KeyState get() = keyStates.getOrPut(this) { KeyState() }

internal fun HomeServer.keysRoutes() {
    route("POST", "$CLIENT/keys/upload") { req -> uploadKeys(req) }
    route("POST", "$CLIENT/keys/query") { req -> queryKeys(req) }
    route("POST", "$CLIENT/keys/claim") { req -> claimKeys(req) }
    route("POST", "$CLIENT/keys/device_signing/upload") { req -> uploadSigningKeys(req) }
    route("POST", "$CLIENT/keys/signatures/upload") { req -> uploadSignatures(req) }
    route("POST", "$CLIENT/room_keys/version") { req -> createBackup(req) }
    route("GET", "$CLIENT/room_keys/version") { req -> json(backupInfo(currentBackup(req.userId) ?: notFound("No current backup version"))) }
    route("GET", "$CLIENT/room_keys/version/{version}") { req -> json(backupInfo(backup(req, req.param("version")))) }
    route("DELETE", "$CLIENT/room_keys/version/{version}") { req -> json(emptyMap<String, Any>().also { backup(req, req.param("version")).deleted = true }) }
    route("PUT", "$CLIENT/room_keys/keys") { req -> storeBackupKeys(req) }
    // Only these backup paths are served. The spec's per-room and per-session forms of
    // room_keys/keys answer 404 M_UNRECOGNIZED here, because no route has their shape. PUT
    // room_keys/version/{version}, which updates auth_data in the spec, answers 405, because only
    // the GET and DELETE routes match that path.
    route("GET", "$CLIENT/room_keys/keys") { req -> json(mapOf("rooms" to backup(req, req.query["version"] ?: missing("version")).rooms.mapValues { mapOf("sessions" to it.value) })) }
}

private fun HomeServer.changed(userId: String) {
    state.keys.changes += state.advance() to userId
}

private fun HomeServer.uploadKeys(req: Request): Answer {
    val device = req.device
    val id = device.userId to device.id
    req.body.obj("device_keys")?.let { keys ->
        if (keys["user_id"] != device.userId || keys["device_id"] != device.id) throw MatrixError(400, "M_INVALID_PARAM", "device_keys must be those of this device")
        if (state.keys.deviceKeys[id] != keys) {
            state.keys.deviceKeys[id] = keys
            changed(device.userId)
        }
    }
    val pool = state.keys.oneTimeKeys.getOrPut(id) { LinkedHashMap() }
    // Only one_time_keys are stored. A fallback_keys object, which the spec's upload accepts, is
    // ignored, so a claim on an empty pool returns no key for that device, whereas the spec hands
    // out its fallback key.
    req.body.obj("one_time_keys")?.let(pool::putAll)
    return json(mapOf("one_time_key_counts" to state.oneTimeKeyCounts(device)))
}

/** The one-time keys left of [device], by algorithm, as /sync and /keys/upload answer them. */
internal fun State.oneTimeKeyCounts(device: Device): Map<String, Int> =
    keys.oneTimeKeys[device.userId to device.id].orEmpty().keys.groupingBy { it.substringBefore(':') }.eachCount()

/** The users sharing a room with [userId] (and the user) whose keys changed after [since]. */
internal fun State.deviceListsChanged(userId: String, since: Long?): List<String> {
    if (since == null) return emptyList()
    val changed = keys.changes.filter { it.first > since }.map { it.second }.toSet()
    return changed.filter { other -> other == userId || rooms.values.any { it.membership(userId) == "join" && it.membership(other) == "join" } }
}

private fun HomeServer.queryKeys(req: Request): Answer {
    val requester = req.userId
    val wanted = req.body.obj("device_keys") ?: missing("device_keys")
    val devices = LinkedHashMap<String, Any?>()
    val masters = LinkedHashMap<String, Any?>()
    val selfSigning = LinkedHashMap<String, Any?>()
    val userSigning = LinkedHashMap<String, Any?>()
    for ((userId, ids) in wanted) {
        val asked = (ids as? List<*>).orEmpty()
        devices[userId] = state.devices[userId].orEmpty().keys
            .filter { asked.isEmpty() || it in asked }
            .mapNotNull { deviceId -> state.keys.deviceKeys[userId to deviceId]?.let { deviceId to it } }
            .toMap()
        val crossSigning = state.keys.crossSigning[userId].orEmpty()
        crossSigning["master"]?.let { masters[userId] = it }
        crossSigning["self_signing"]?.let { selfSigning[userId] = it }
        if (userId == requester) crossSigning["user_signing"]?.let { userSigning[userId] = it }
    }
    return json(
        mapOf(
            "device_keys" to devices, "master_keys" to masters, "self_signing_keys" to selfSigning,
            "user_signing_keys" to userSigning, "failures" to emptyMap<String, Any?>(),
        ),
    )
}

private fun HomeServer.claimKeys(req: Request): Answer {
    req.device
    val wanted = req.body.obj("one_time_keys") ?: missing("one_time_keys")
    val claimed = LinkedHashMap<String, Any?>()
    for ((userId, byDevice) in wanted) {
        val keys = LinkedHashMap<String, Any?>()
        for ((deviceId, algorithm) in byDevice as? Map<*, *> ?: continue) {
            val pool = state.keys.oneTimeKeys[userId to deviceId] ?: continue
            val keyId = pool.keys.firstOrNull { it.substringBefore(':') == algorithm } ?: continue
            keys[deviceId as String] = mapOf(keyId to pool.remove(keyId))
        }
        claimed[userId] = keys
    }
    return json(mapOf("one_time_keys" to claimed, "failures" to emptyMap<String, Any?>()))
}

private fun HomeServer.uploadSigningKeys(req: Request): Answer {
    val userId = req.userId
    val existing = state.keys.crossSigning.getOrPut(userId) { HashMap() }
    // Replacing a master key asks for the user's password; the first upload doesn't (MSC3967).
    if (existing["master"] != null) checkPassword(req)
    val uploaded = listOf("master" to "master_key", "self_signing" to "self_signing_key", "user_signing" to "user_signing_key")
        .mapNotNull { (usage, field) -> req.body.obj(field)?.let { usage to it } }.toMap()
    val master = uploaded["master"] ?: existing["master"] ?: throw MatrixError(400, "M_INVALID_PARAM", "No master key")
    for ((usage, key) in uploaded) {
        if (key["user_id"] != userId || (key["usage"] as? List<*>) != listOf(usage) || key.publicKey() == null) {
            throw MatrixError(400, "M_INVALID_PARAM", "Invalid $usage key")
        }
        if (usage != "master" && !isSignedBy(key, userId, master.publicKey()!!)) throw MatrixError(400, "M_INVALID_SIGNATURE", "The $usage key is not signed by the master key")
    }
    existing.putAll(uploaded)
    changed(userId)
    return json(emptyMap<String, Any?>())
}

/** User-interactive auth by password: 401 with the flow until the body's auth has the user's password. */
private fun HomeServer.checkPassword(req: Request) {
    val auth = req.body.obj("auth")
    val session = auth?.string("session")?.takeIf { it in state.uiaSessions } ?: randomString(24).also { state.uiaSessions[it] = mutableSetOf() }
    if (auth?.string("type") == "m.login.password" && auth.string("password") == state.users[req.userId]?.password) {
        state.uiaSessions.remove(session)
        return
    }
    val flows = mapOf("flows" to listOf(mapOf("stages" to listOf("m.login.password"))), "params" to emptyMap<String, Any?>(), "session" to session)
    val wrong = auth?.string("type") != null
    throw MatrixError(401, if (wrong) "M_FORBIDDEN" else "M_UNAUTHORIZED", if (wrong) "Invalid password" else "Authentication needed", flows)
}

private fun HomeServer.uploadSignatures(req: Request): Answer {
    val signer = req.userId
    val own = state.keys.crossSigning[signer].orEmpty()
    val failures = LinkedHashMap<String, LinkedHashMap<String, Any?>>()
    for ((userId, byKey) in req.body) {
        for ((keyId, value) in byKey as? Map<*, *> ?: continue) {
            @Suppress("UNCHECKED_CAST") val signed = value as? Map<String, Any?> ?: continue
            // Each refused key goes into failures with status, errcode and message, whereas the
            // spec's error object carries errcode and error.
            signatureError(signer, own, userId, keyId as String, signed)?.let { error ->
                failures.getOrPut(userId) { LinkedHashMap() }[keyId] = mapOf("status" to 400, "errcode" to "M_INVALID_SIGNATURE", "message" to error)
            }
        }
    }
    return json(mapOf("failures" to failures))
}

/** Stores the signatures of [signer] on the key [keyId] of [userId] (a device, or a master key); why not, if they are refused. */
private fun HomeServer.signatureError(signer: String, own: Map<String, Map<String, Any?>>, userId: String, keyId: String, signed: Map<String, Any?>): String? {
    val master = state.keys.crossSigning[userId]?.get("master")
    val isMaster = master?.publicKey() == keyId
    val stored = if (isMaster) master else state.keys.deviceKeys[userId to keyId]
    stored ?: return "Unknown key $keyId of $userId"
    if (canonical(stored - "signatures" - "unsigned") != canonical(signed - "signatures" - "unsigned")) return "The signed object doesn't match the key"
    val signingKey = when {
        // Another user's key is checked against the signer's user-signing key whether it is that
        // user's master key or one of their device keys, whereas the spec lets the user-signing
        // key sign only other users' master keys.
        userId != signer -> own["user_signing"]?.publicKey()
        isMaster -> null
        else -> own["self_signing"]?.publicKey()
    }
    val signatures = signed.obj("signatures")?.obj(signer).orEmpty()
    val valid = signatures.filter { (id, _) ->
        val publicKey = signingKey?.takeIf { id == "ed25519:$it" }
            ?: if (isMaster && userId == signer) state.keys.deviceKeys[signer to id.removePrefix("ed25519:")]?.obj("keys")?.string(id) else null
        publicKey != null && isSignedBy(signed, signer, publicKey, id)
    }
    if (valid.isEmpty()) return "No valid signature of $signer"
    val merged = stored + ("signatures" to stored.obj("signatures").orEmpty() + (signer to stored.obj("signatures")?.obj(signer).orEmpty() + valid))
    if (isMaster) state.keys.crossSigning.getValue(userId)["master"] = merged else state.keys.deviceKeys[userId to keyId] = merged
    changed(userId)
    return null
}

private fun Map<String, Any?>.publicKey(): String? = obj("keys")?.values?.singleOrNull() as? String

/** Whether [json] has a valid Ed25519 signature by [userId] under [keyId] (by default `ed25519:` + [publicKey]). */
private fun isSignedBy(json: Map<String, Any?>, userId: String, publicKey: String, keyId: String = "ed25519:$publicKey"): Boolean = try {
    val signature = json.obj("signatures")?.obj(userId)?.string(keyId)
    signature != null && Signature.getInstance("Ed25519").run {
        val spki = byteArrayOf(0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00) + Base64.getDecoder().decode(publicKey)
        initVerify(KeyFactory.getInstance("Ed25519").generatePublic(X509EncodedKeySpec(spki)))
        update(canonical(json - "signatures" - "unsigned").toByteArray())
        verify(Base64.getDecoder().decode(signature))
    }
} catch (e: Exception) {
    false
}

/** Canonical JSON: keys sorted, no spaces. */
private fun canonical(value: Any?): String = Json.write(sorted(value) ?: "null")

private fun sorted(value: Any?): Any? = when (value) {
    is Map<*, *> -> value.entries.associateTo(TreeMap()) { it.key.toString() to sorted(it.value) }
    is List<*> -> value.map(::sorted)
    else -> value
}

// ---- key backup

private fun HomeServer.currentBackup(userId: String): Backup? = state.keys.backups[userId]?.lastOrNull { !it.deleted }

private fun HomeServer.backup(req: Request, version: String): Backup =
    state.keys.backups[req.userId]?.firstOrNull { it.version == version && !it.deleted } ?: notFound("Unknown backup version")

private fun backupInfo(backup: Backup) = mapOf(
    "version" to backup.version, "algorithm" to backup.algorithm, "auth_data" to backup.authData,
    "count" to backup.count(), "etag" to backup.etag.toString(),
)

private fun HomeServer.createBackup(req: Request): Answer {
    val algorithm = req.body.string("algorithm") ?: missing("algorithm")
    val authData = req.body.obj("auth_data") ?: missing("auth_data")
    val backups = state.keys.backups.getOrPut(req.userId) { ArrayList() }
    val backup = Backup(((backups.lastOrNull()?.version?.toInt() ?: 0) + 1).toString(), algorithm, authData)
    backups += backup
    return json(mapOf("version" to backup.version))
}

private fun HomeServer.storeBackupKeys(req: Request): Answer {
    val current = currentBackup(req.userId)
    val version = req.query["version"] ?: missing("version")
    if (current?.version != version) {
        throw MatrixError(403, "M_WRONG_ROOM_KEYS_VERSION", "Wrong backup version", mapOf("current_version" to current?.version))
    }
    for ((roomId, room) in req.body.obj("rooms").orEmpty()) {
        val sessions = (room as? Map<*, *>)?.get("sessions") as? Map<*, *> ?: continue
        // Each uploaded session replaces the stored one unconditionally, whereas the spec keeps
        // the existing session key when it is better: verified, then a lower first_message_index,
        // then a lower forwarded_count.
        sessions.forEach { (sessionId, data) -> current.rooms.getOrPut(roomId) { LinkedHashMap() }[sessionId as String] = data }
    }
    current.etag++
    return json(mapOf("etag" to current.etag.toString(), "count" to current.count()))
}
