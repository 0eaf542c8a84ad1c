/*
 * Ties the OlmMachine to the homeserver for one session's end-to-end encryption. start launches
 * collectors on the session store. To-device events go through onToDeviceEvent, which unwraps Olm
 * messages and keeps room keys. Device-list changes mark tracked users outdated and fetch their
 * keys again, and encrypted timeline events are decrypted in the background, once more when new
 * room keys arrive. Device keys from /keys/query are cached in userKeys, keeping only devices
 * signed by their own key. Sending into a room shares its Megolm session with each joined device
 * over Olm, claiming one-time keys where no Olm session exists, and remembers per room who got it.
 * Received, forwarded and imported room keys go through addInboundSession, which publishes the
 * session id and notifies key backup.
 */
package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.Json
import java.security.GeneralSecurityException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.crypto.crosssigning.MXCrossSigningInfo
import org.gallarel.android.sdk.api.session.crypto.model.AuditTrail
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.ImportRoomKeysResult
import org.gallarel.android.sdk.api.session.crypto.model.IncomingRoomKeyRequest
import org.gallarel.android.sdk.api.session.crypto.model.OutgoingKeyRequest
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.internal.auth.withUserInteractiveAuth
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService
import org.gallarel.android.sdk.internal.crypto.keysbackup.KeysBackupAPI
import org.gallarel.android.sdk.internal.crypto.model.rest.SignatureUploadResponse
import org.gallarel.android.sdk.internal.crypto.model.rest.UpdateDeviceInfoBody
import org.gallarel.android.sdk.internal.crypto.model.rest.UploadSigningKeysBody
import org.gallarel.android.sdk.internal.crypto.secrets.DefaultSharedSecretStorageService
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionStore
import org.gallarel.android.sdk.internal.session.sync.model.DevicesListResponse
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import org.gallarel.rustcomponents.sdk.crypto.InboundGroupSession
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import timber.log.Timber

/**
 * Upload, query and claim bodies and answers stay raw JSON dicts; only signing-key and signature
 * uploads use typed bodies.
 */
internal interface CryptoAPI {
    @POST(URI_API_PREFIX_PATH_R0 + "keys/upload")
    suspend fun uploadKeys(@Body body: JsonDict): JsonDict

    @POST(URI_API_PREFIX_PATH_R0 + "keys/query")
    suspend fun queryKeys(@Body body: JsonDict): JsonDict

    @POST(URI_API_PREFIX_PATH_R0 + "keys/claim")
    suspend fun claimKeys(@Body body: JsonDict): JsonDict

    @PUT(URI_API_PREFIX_PATH_R0 + "sendToDevice/{eventType}/{txnId}")
    suspend fun sendToDevice(@Path("eventType") eventType: String, @Path("txnId") txnId: String, @Body body: JsonDict)

    @POST(URI_API_PREFIX_PATH_R0 + "keys/device_signing/upload")
    suspend fun uploadSigningKeys(@Body body: UploadSigningKeysBody): JsonDict

    @POST(URI_API_PREFIX_PATH_R0 + "keys/signatures/upload")
    suspend fun uploadSignatures(@Body body: JsonDict): SignatureUploadResponse
}

internal interface DevicesAPI {
    @GET(URI_API_PREFIX_PATH_R0 + "devices")
    suspend fun getDevices(): DevicesListResponse

    @PUT(URI_API_PREFIX_PATH_R0 + "devices/{deviceId}")
    suspend fun updateDeviceInfo(@Path("deviceId") deviceId: String, @Body params: UpdateDeviceInfoBody)

    @POST(URI_API_PREFIX_PATH_R0 + "delete_devices")
    suspend fun deleteDevices(@Body params: DeleteDevicesParams)
}

/**
 * auth is null on the first try and then holds the stage dict that withUserInteractiveAuth builds.
 */
internal data class DeleteDevicesParams(
        @Json(name = "devices") val devices: List<String>,
        @Json(name = "auth") val auth: JsonDict? = null,
)

/** What `/keys/query` tells of a user: the devices' signed keys, and the cross-signing keys (JSON as received). */
internal data class UserKeys(
        val devices: Map<String, Map<String, Any>> = emptyMap(),
        val master: Map<String, Any>? = null,
        val selfSigning: Map<String, Any>? = null,
        val userSigning: Map<String, Any>? = null,
)

/** A device's signed keys. */
internal class DeviceKeys(val json: Map<String, Any>) {
    val userId = json["user_id"] as String
    val deviceId = json["device_id"] as String
    /**
     * curveKey and edKey are null when the keys map lacks the entry for this device id; for device
     * DEV that entry would be "curve25519:DEV" or "ed25519:DEV".
     */
    val curveKey = json.obj("keys")?.get("curve25519:$deviceId") as? String
    val edKey = json.obj("keys")?.get("ed25519:$deviceId") as? String
}

/**
 * The end-to-end encryption of a session, on the crypto machine: this device's keys on the homeserver, the keys of the
 * users it talks to, Olm to-device messages, Megolm room events and their keys (shared, requested, exported), and the
 * verification, cross-signing, secret storage and key backup services built on them.
 */
internal class DefaultCryptoService(
        val myUserId: String,
        val deviceId: String,
        private val cryptoAPI: CryptoAPI,
        private val devicesAPI: DevicesAPI,
        keysBackupAPI: KeysBackupAPI,
        private val store: SessionStore,
        accountDataService: SessionAccountDataService,
        val globalErrorReceiver: GlobalErrorReceiver,
        private val scope: CoroutineScope,
) : CryptoService {

    /**
     * Holds this device's identity keys and its Olm and Megolm sessions; every key and cipher
     * operation here goes through it.
     */
    val machine = OlmMachine(myUserId, deviceId)
    /**
     * Held around encryptEventContent and the forward in shareRoomKeys, so their Olm sends and use
     * of oneTimeKeys don't interleave.
     */
    private val mutex = Mutex()
    /**
     * Maps user id to that user's last downloaded keys. A user present here is tracked, which
     * onDeviceLists uses to decide whom to mark outdated.
     */
    private val userKeys = MutableStateFlow<Map<String, UserKeys>>(emptyMap())
    /**
     * Holds users whose device list changed since their last download; every access is wrapped in
     * synchronized on the set itself.
     */
    private val outdatedUsers = HashSet<String>()
    /**
     * Maps a device's curve25519 key to a claimed one-time key whose signature was checked;
     * encryptOlm removes it when it opens the Olm session.
     */
    private val oneTimeKeys = HashMap<String, String>()
    /**
     * Maps a room id to the (user id, device id) pairs that already got the room's current
     * outbound session; it is reset to empty when that session is replaced.
     */
    private val roomSharedWith = HashMap<String, MutableSet<Pair<String, String>>>()
    /** The ids of the room keys known, as they come. */
    val inboundSessionIds = MutableStateFlow<Set<String>>(emptySet())
    private val outgoingRequests = MutableStateFlow<Map<String, OutgoingKeyRequest>>(emptyMap())
    private val incomingRequests = MutableStateFlow<List<IncomingRoomKeyRequest>>(emptyList())
    /**
     * Replays the last 8 requests to a collector that starts late, and buffers 8 more before emit
     * suspends.
     */
    private val pendingIncomingRequests = MutableSharedFlow<IncomingRoomKeyRequest>(replay = 8, extraBufferCapacity = 8)
    private val trail = MutableStateFlow<List<AuditTrail>>(emptyList())
    private val myDevices = MutableStateFlow<List<DeviceInfo>>(emptyList())

    private val crossSigningService = DefaultCrossSigningService(this, cryptoAPI)
    private val verificationService = DefaultVerificationService(this, crossSigningService)
    private val sharedSecretStorageService = DefaultSharedSecretStorageService(accountDataService)
    private val keysBackupService = DefaultKeysBackupService(this, keysBackupAPI, crossSigningService, scope)

    /**
     * Uploads this device's keys and follows the to-device events and device lists of each sync, and the rooms' encrypted
     * events, given to decrypt once each, and once more when their room key comes later.
     */
    fun start() {
        // UNDISPATCHED runs the coroutine up to its first suspension inside start(), so the
        // collector subscribes before start() returns.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Each event is handled on its own, so one that fails is logged and the rest still
            // run.
            store.toDeviceEvents.collect { events -> events.forEach { runCatching { onToDeviceEvent(it, null) }.onFailure { Timber.w(it, "To-device") } } }
        }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { store.deviceLists.collect(::onDeviceLists) }
        scope.launch {
            // An entry is the event id plus whether the event's session id was known at that
            // point. An event is decrypted once without its key and once more after the key
            // arrives, never twice in the same state. For example, event $e seen before session s
            // adds "$e false". Once s joins inboundSessionIds, "$e true" is added and $e is
            // decrypted again.
            val decrypting = HashSet<String>()
            // Recomputes whenever the rooms map or the set of known session ids changes.
            combine(store.state.map { it.rooms }.distinctUntilChanged(), inboundSessionIds) { rooms, keys ->
                rooms.values.forEach { room ->
                    room.timeline.filter { it.type == EventType.ENCRYPTED && decrypting.add("${it.eventId} ${it.content?.get("session_id") in keys}") }
                            .forEach { decryptInStore(room.roomId, it) }
                }
            }.collect()
        }
        scope.launch {
            runCatching {
                // Device keys are uploaded before key backup is checked; a failure in either is
                // logged and ends this coroutine.
                uploadKeys(withDeviceKeys = true)
                keysBackupService.checkAndStartKeysBackup()
            }.onFailure { Timber.w(it, "Crypto start") }
        }
    }

    override fun verificationService() = verificationService

    override fun crossSigningService() = crossSigningService

    override fun keysBackupService() = keysBackupService

    override fun sharedSecretStorageService() = sharedSecretStorageService

    // ---- keys of this device and of other users

    private suspend fun uploadKeys(withDeviceKeys: Boolean) {
        // Asks the machine for ONE_TIME_KEYS new keys, each signed by this device and filed under
        // "signed_curve25519:" plus its id.
        val oneTimeKeys = machine.generateOneTimeKeys(ONE_TIME_KEYS).entries.associate { (id, key) ->
            "signed_curve25519:$id" to sign(mapOf("key" to key))
        }
        val deviceKeys = sign(mapOf(
                "user_id" to myUserId,
                "device_id" to deviceId,
                "algorithms" to listOf(OLM_ALGORITHM, MEGOLM_ALGORITHM),
                "keys" to mapOf("curve25519:$deviceId" to machine.curve25519Key, "ed25519:$deviceId" to machine.ed25519Key),
        ))
        // Device keys are included only when withDeviceKeys is set; the refill from onDeviceLists
        // sends one-time keys alone.
        val body = if (withDeviceKeys) mapOf("device_keys" to deviceKeys, "one_time_keys" to oneTimeKeys) else mapOf("one_time_keys" to oneTimeKeys)
        executeRequest(globalErrorReceiver, canRetry = true) { cryptoAPI.uploadKeys(body) }
    }

    /** [json] signed by this device. */
    fun sign(json: Map<String, Any>): Map<String, Any> = CryptoJson.signed(json, myUserId, "ed25519:$deviceId", machine::sign)

    private suspend fun onDeviceLists(sync: SyncResponse) {
        // Only users already tracked in userKeys are marked outdated and fetched again; untracked
        // ones are fetched when first asked for.
        val changed = sync.deviceLists?.changed.orEmpty().filter { it in userKeys.value }
        if (changed.isNotEmpty()) {
            synchronized(outdatedUsers) { outdatedUsers += changed }
            runCatching { downloadKeys(changed) }.onFailure { Timber.w(it, "Keys query") }
        }
        if (myUserId in sync.deviceLists?.changed.orEmpty()) runCatching { fetchDevicesList() }
        val count = sync.deviceOneTimeKeysCount?.get("signed_curve25519")
        // Refills when the server reports fewer than 10 signed_curve25519 keys left, which is
        // ONE_TIME_KEYS / 2. For example, a count of 9 uploads 20 more and a count of 10 does not.
        // A failed upload is ignored.
        if (count != null && count < ONE_TIME_KEYS / 2) runCatching { uploadKeys(withDeviceKeys = false) }
    }

    /** The keys of [userIds], from `/keys/query` when not known yet, outdated or [force]d; devices with a bad signature are left out. */
    suspend fun downloadKeys(userIds: Collection<String>, force: Boolean = false): Map<String, UserKeys> {
        // A user is queried when forced, never downloaded, or marked outdated; distinct keeps each
        // user once in the request.
        val toQuery = userIds.filter { force || it !in userKeys.value || synchronized(outdatedUsers) { it in outdatedUsers } }.distinct()
        if (toQuery.isNotEmpty()) {
            // An empty device list for a user asks for all of that user's devices.
            val response = executeRequest(globalErrorReceiver) { cryptoAPI.queryKeys(mapOf("device_keys" to toQuery.associateWith { emptyList<String>() })) }
            val queried = toQuery.associateWith { userId ->
                UserKeys(
                        devices = response.obj("device_keys")?.obj(userId).orEmpty().filter { (id, json) ->
                            @Suppress("UNCHECKED_CAST") val keys = DeviceKeys(json as Map<String, Any>)
                            // A device is kept only when its JSON names the user and device id it
                            // is filed under, and is signed by its own ed25519 key.
                            keys.userId == userId && keys.deviceId == id && CryptoJson.isSignedBy(json, userId, "ed25519:$id", keys.edKey)
                        }.mapValues { @Suppress("UNCHECKED_CAST") (it.value as Map<String, Any>) },
                        master = response.obj("master_keys")?.obj(userId),
                        selfSigning = response.obj("self_signing_keys")?.obj(userId),
                        userSigning = response.obj("user_signing_keys")?.obj(userId),
                )
            }
            // Outdated marks are cleared only after a successful query, so a thrown request leaves
            // them for the next try.
            synchronized(outdatedUsers) { outdatedUsers -= toQuery.toSet() }
            userKeys.update { it + queried }
        }
        // Includes cached users that were not queried again. Every queried user appears here, with
        // no devices when the server returned none.
        return userKeys.value.filterKeys { it in userIds }
    }

    fun cachedKeys(userId: String): UserKeys? = userKeys.value[userId]

    /** The devices of [userId] as last downloaded. */
    fun devicesOf(userId: String): List<DeviceKeys> = userKeys.value[userId]?.devices?.values.orEmpty().map(::DeviceKeys)

    override fun getLiveCryptoDeviceInfo(userId: String): Flow<List<CryptoDeviceInfo>> =
            userKeys.map { keys -> keys[userId]?.devices?.keys.orEmpty().map { getCryptoDeviceInfo(userId, it)!! } }
                    .distinctUntilChanged()
                    .onStart { runCatching { downloadKeys(listOf(userId)) } }

    override fun getCryptoDeviceInfo(userId: String, deviceId: String?): CryptoDeviceInfo? {
        // Null when deviceId is null or the device isn't cached; the trust level comes from the
        // cross-signing service.
        val device = userKeys.value[userId]?.devices?.get(deviceId ?: return null)?.let(::DeviceKeys) ?: return null
        return CryptoDeviceInfo(device.deviceId, userId, crossSigningService.deviceTrustLevel(device))
    }

    // ---- to-device messages

    suspend fun sendToDevice(eventType: String, messages: Map<String, Map<String, Any>>) {
        // A fresh UUID per call serves as the transaction id, so each call is a separate send.
        executeRequest(globalErrorReceiver) { cryptoAPI.sendToDevice(eventType, UUID.randomUUID().toString(), mapOf("messages" to messages)) }
    }

    /** Sends [content] of [type] to [devices] in Olm messages, claiming a one-time key for those without a session; answers the devices reached. */
    suspend fun sendEncryptedToDevice(devices: List<DeviceKeys>, type: String, content: Map<String, Any>): List<DeviceKeys> {
        // Devices lacking either identity key are skipped and never counted as reached.
        val targets = devices.filter { it.curveKey != null && it.edKey != null }
        val missing = targets.filterNot { machine.hasOlmSession(it.curveKey!!) }
        if (missing.isNotEmpty()) {
            // The claim asks for one signed_curve25519 key per device, grouped by user.
            val request = missing.groupBy { it.userId }.mapValues { (_, list) -> list.associate { it.deviceId to "signed_curve25519" } }
            val claimed = executeRequest(globalErrorReceiver) { cryptoAPI.claimKeys(mapOf("one_time_keys" to request)) }.obj("one_time_keys")
            missing.forEach { device ->
                @Suppress("UNCHECKED_CAST")
                val key = claimed?.obj(device.userId)?.obj(device.deviceId)?.values?.firstOrNull() as? Map<String, Any>
                // A claimed key is kept only when the device's own ed25519 key signed it;
                // otherwise the device stays out of reached.
                if (CryptoJson.isSignedBy(key, device.userId, "ed25519:${device.deviceId}", device.edKey)) oneTimeKeys[device.curveKey!!] = key!!["key"] as String
            }
        }
        // A device is reached when it has an Olm session, or a checked one-time key to open one.
        val reached = targets.filter { machine.hasOlmSession(it.curveKey!!) || it.curveKey in oneTimeKeys }
        val messages = reached.groupBy { it.userId }
                .mapValues { (_, list) -> list.associate { it.deviceId to encryptOlm(it, type, content) } }
        // Nothing is sent when no device is reached; the caller uses the returned list to note who
        // got the content.
        if (messages.isNotEmpty()) sendToDevice(EventType.ENCRYPTED, messages)
        return reached
    }

    private fun encryptOlm(device: DeviceKeys, type: String, content: Map<String, Any>): Map<String, Any> {
        // The payload names both sides by user id and ed25519 key, which decryptOlm checks on
        // receipt.
        val payload = mapOf(
                "type" to type, "content" to content, "sender" to myUserId, "sender_device" to deviceId,
                "keys" to mapOf("ed25519" to machine.ed25519Key),
                "recipient" to device.userId, "recipient_keys" to mapOf("ed25519" to device.edKey),
        )
        // remove hands the one-time key to the machine and forgets it; it is null when a session
        // already exists.
        val (messageType, body) = machine.encryptOlm(device.curveKey!!, oneTimeKeys.remove(device.curveKey), CryptoJson.canonical(payload))
        return mapOf(
                "algorithm" to OLM_ALGORITHM,
                "sender_key" to machine.curve25519Key,
                "ciphertext" to mapOf(device.curveKey to mapOf("type" to messageType, "body" to body)),
        )
    }

    /** Handles a to-device event; [senderKey] is the sender device's curve25519 key when it came in an Olm message. */
    private suspend fun onToDeviceEvent(event: Event, senderKey: String?) {
        val content = event.content.orEmpty()
        when (event.type) {
            // The clear event is handled again, this time with the Olm sender key, which the
            // room-key cases require.
            EventType.ENCRYPTED -> decryptOlm(event)?.let { (clear, key) -> onToDeviceEvent(clear, key) }
            // A room key is taken only from inside an Olm message and is stored with the Olm
            // sender's key, not with a key named in the content.
            EventType.ROOM_KEY -> if (senderKey != null && content["algorithm"] == MEGOLM_ALGORITHM) {
                addInboundSession(InboundGroupSession(content["room_id"] as String, senderKey, content["session_id"] as String, content["session_key"] as String))
            }
            // A forwarded key is taken only over Olm, from our own user, and only for a session
            // this device requested.
            EventType.FORWARDED_ROOM_KEY -> if (senderKey != null && event.senderId == myUserId) {
                val session = InboundGroupSession(content["room_id"] as String, content["sender_key"] as String, content["session_id"] as String, content["session_key"] as String)
                if (session.sessionId !in outgoingRequests.value) return
                // The request is answered before the key reads anything, so whoever reads with it sees it received.
                outgoingRequests.update { requests -> requests[session.sessionId]?.let { requests + (session.sessionId to it.copy(state = "RECEIVED")) } ?: requests }
                addInboundSession(session)
                // The device id is that of our own device whose curve25519 key matches the Olm
                // sender, or empty when none matches.
                record(EventType.FORWARDED_ROOM_KEY, myUserId, devicesOf(myUserId).firstOrNull { it.curveKey == senderKey }?.deviceId.orEmpty(), session.roomId, session.sessionId)
            }
            EventType.ROOM_KEY_REQUEST -> onRoomKeyRequest(event)
            else -> if (event.type?.startsWith("m.key.verification.") == true) verificationService.onToDeviceEvent(event)
        }
    }

    /**
     * Returns null when the event has no sender key or no ciphertext for this device's curve25519
     * key, so messages for other devices are ignored.
     */
    private fun decryptOlm(event: Event): Pair<Event, String>? {
        val content = event.content.orEmpty()
        val senderKey = content["sender_key"] as? String ?: return null
        val message = content.obj("ciphertext")?.obj(machine.curve25519Key) ?: return null
        val plaintext = machine.decryptOlm(senderKey, (message["type"] as Number).toInt(), message["body"] as String)
        val payload = CryptoJson.parse(plaintext)
        // Rejects a payload whose recipient user or ed25519 key isn't this device's, or whose
        // sender differs from the event's sender.
        if (payload["recipient"] != myUserId || payload.obj("recipient_keys")?.get("ed25519") != machine.ed25519Key || payload["sender"] != event.senderId) {
            throw MXCryptoError("Olm message not meant for this device")
        }
        // The clear event keeps the outer sender; its type and content come from the decrypted
        // payload.
        @Suppress("UNCHECKED_CAST")
        return Event(type = payload["type"] as? String, content = payload["content"] as? Map<String, Any>, senderId = event.senderId) to senderKey
    }

    // ---- room events

    override fun isRoomEncrypted(roomId: String): Boolean = store.state.value.rooms[roomId]?.stateEvent(EventType.STATE_ROOM_ENCRYPTION) != null

    /**
     * Member state events are keyed by user id; only those with membership "join" count.
     */
    private fun joinedMembers(roomId: String): Set<String> = store.state.value.rooms[roomId]?.state?.get(EventType.STATE_ROOM_MEMBER).orEmpty()
            .filterValues { it.content?.get("membership") == "join" }.keys

    override suspend fun encryptEventContent(eventContent: Map<String, Any>, eventType: String, roomId: String): Map<String, Any> = mutex.withLock {
        val members = joinedMembers(roomId)
        // Targets every device of the joined members except this one.
        val devices = downloadKeys(members).keys.flatMap(::devicesOf).filterNot { it.userId == myUserId && it.deviceId == deviceId }
        val sharedWith = roomSharedWith[roomId]
        // A new outbound session starts in three cases: the room has no record yet, the machine
        // has no outbound session, or a device that got the session belongs to a user no longer
        // joined. For example, after a member leaves, the next message uses a new session that
        // their devices are not given.
        if (sharedWith == null || machine.outboundSessionId(roomId) == null || sharedWith.any { it.first !in members }) {
            // This device keeps its own copy as an inbound session, so it can decrypt its own
            // messages.
            addInboundSession(machine.inboundGroupSession(machine.createOutboundGroupSession(roomId))!!)
            roomSharedWith[roomId] = HashSet()
        }
        val session = machine.inboundGroupSession(machine.outboundSessionId(roomId)!!)!!
        // Only devices that haven't got the session yet. Devices not reached are left out of the
        // set and tried again on the next message.
        val toShare = devices.filter { (it.userId to it.deviceId) !in roomSharedWith.getValue(roomId) }
        if (toShare.isNotEmpty()) {
            roomSharedWith.getValue(roomId) += sendEncryptedToDevice(toShare, EventType.ROOM_KEY, roomKeyContent(session)).map { it.userId to it.deviceId }
        }
        // The room id goes inside the encrypted payload so decryptEvent can check it.
        val (sessionId, ciphertext) = machine.encryptGroup(roomId, CryptoJson.canonical(mapOf("type" to eventType, "content" to eventContent, "room_id" to roomId)))
        mapOf("algorithm" to MEGOLM_ALGORITHM, "sender_key" to machine.curve25519Key, "ciphertext" to ciphertext, "session_id" to sessionId, "device_id" to deviceId)
    }

    private fun roomKeyContent(session: InboundGroupSession) =
            mapOf("algorithm" to MEGOLM_ALGORITHM, "room_id" to session.roomId, "session_id" to session.sessionId, "session_key" to session.sessionKey)

    override suspend fun decryptEvent(event: Event): Event {
        val content = event.content.orEmpty()
        val roomId = event.roomId ?: throw MXCryptoError("The event has no room")
        if (content["algorithm"] != MEGOLM_ALGORITHM) throw MXCryptoError("Unsupported algorithm ${content["algorithm"]}")
        val sessionId = content["session_id"] as? String ?: throw MXCryptoError("The event has no session id")
        val ciphertext = content["ciphertext"] as? String ?: throw MXCryptoError("The event has no ciphertext")
        val plaintext = try {
            // Tries at once; if the key is unknown, waits up to KEY_WAIT_MILLIS (3 s) for its
            // session id to appear and then tries once more.
            machine.decryptGroup(roomId, sessionId, ciphertext)
                    ?: withTimeoutOrNull(KEY_WAIT_MILLIS) { inboundSessionIds.first { sessionId in it } }?.let { machine.decryptGroup(roomId, sessionId, ciphertext) }
        } catch (e: GeneralSecurityException) {
            // A key that is present but fails to decrypt is reported as undecryptable rather than
            // missing.
            throw MXCryptoError("The event doesn't decrypt")
        } ?: run {
            // Reached only when no key arrived: a key request goes to our own devices before the
            // failure is thrown.
            requestRoomKey(roomId, sessionId, content["sender_key"] as? String)
            throw MXCryptoError("The room key $sessionId is missing")
        }
        val payload = CryptoJson.parse(plaintext)
        // Rejects a payload that was made for another room.
        if (payload["room_id"] != roomId) throw MXCryptoError("The event was encrypted for another room")
        @Suppress("UNCHECKED_CAST")
        return event.copy(type = payload["type"] as? String, content = payload["content"] as? Map<String, Any>)
    }

    /** Decrypts an encrypted event of a room's timeline in the background, putting its clear form in its place. */
    private fun decryptInStore(roomId: String, event: Event) = scope.launch {
        val clear = try {
            decryptEvent(event)
        } catch (failure: MXCryptoError) {
            // A failed decryption leaves the encrypted event in place; the collector in start
            // tries it again once its key arrives.
            return@launch Timber.w(failure, "Not decrypted")
        }
        // Replaces the event by id in the current timeline, not in the one the decryption started
        // from.
        store.updateRoom(roomId) { room -> room.copy(timeline = room.timeline.map { if (it.eventId == event.eventId) clear else it }) }
    }

    /** Keeps a room key; false when it was known already. */
    fun addInboundSession(session: InboundGroupSession): Boolean {
        // The machine answers false for a session it already has, and then nothing is published or
        // backed up.
        if (!machine.addInboundGroupSession(session)) return false
        inboundSessionIds.update { it + session.sessionId }
        keysBackupService.onNewKeys()
        return true
    }

    // ---- key requests

    private suspend fun requestRoomKey(roomId: String, sessionId: String, senderKey: String?) {
        // One pending request per session id; another is sent only after an earlier send failed
        // and was removed.
        if (sessionId in outgoingRequests.value) return
        val request = OutgoingKeyRequest(UUID.randomUUID().toString(), roomId, sessionId, "SENT")
        outgoingRequests.update { it + (sessionId to request) }
        val body = mapOf("algorithm" to MEGOLM_ALGORITHM, "room_id" to roomId, "session_id" to sessionId, "sender_key" to senderKey.orEmpty())
        val content = mapOf("action" to "request", "body" to body, "request_id" to request.requestId, "requesting_device_id" to deviceId)
        // Sent to all of our own devices ("*"). A failed send removes the entry so a later
        // decryption can ask again, and the request is recorded either way.
        runCatching { sendToDevice(EventType.ROOM_KEY_REQUEST, mapOf(myUserId to mapOf("*" to content))) }
                .onFailure { outgoingRequests.update { it - sessionId } }
        record(EventType.ROOM_KEY_REQUEST, myUserId, deviceId, roomId, sessionId)
    }

    private suspend fun onRoomKeyRequest(event: Event) {
        val content = event.content.orEmpty()
        val requestingDevice = content["requesting_device_id"] as? String ?: return
        // Only requests from another device of our own user are handled.
        if (event.senderId != myUserId || requestingDevice == deviceId || content["action"] != "request") return
        val body = content.obj("body") ?: return
        // The requested session must be known here and belong to the room the request names.
        val session = machine.inboundGroupSession(body["session_id"] as? String ?: return)?.takeIf { it.roomId == body["room_id"] } ?: return
        val request = IncomingRoomKeyRequest(content["request_id"] as? String ?: return, myUserId, requestingDevice, session.roomId, session.sessionId, System.currentTimeMillis())
        incomingRequests.update { it + request }
        record("incoming_key_request", myUserId, requestingDevice, session.roomId, session.sessionId)
        // Forces a download when our own keys were never fetched or the requesting device isn't
        // among them.
        downloadKeys(listOf(myUserId), force = myUserId !in userKeys.value || devicesOf(myUserId).none { it.deviceId == requestingDevice })
        // A verified device gets the key at once; otherwise the request waits in
        // pendingIncomingRequests for shareRoomKeys to be called.
        if (getCryptoDeviceInfo(myUserId, requestingDevice)?.isVerified() == true) shareRoomKeys(request) else pendingIncomingRequests.emit(request)
    }

    override fun incomingRoomKeyRequestFlow(): Flow<IncomingRoomKeyRequest> = pendingIncomingRequests

    override suspend fun shareRoomKeys(request: IncomingRoomKeyRequest) {
        val session = machine.inboundGroupSession(request.sessionId ?: return) ?: return
        // Returns quietly when the session or the requesting device is unknown.
        val device = downloadKeys(listOf(request.userId))[request.userId]?.devices?.get(request.deviceId)?.let(::DeviceKeys) ?: return
        val content = roomKeyContent(session) + mapOf(
                "sender_key" to session.senderKey, "sender_claimed_ed25519_key" to "", "forwarding_curve25519_key_chain" to emptyList<String>()
        )
        // Taken under the mutex so this Olm send doesn't interleave with the key sharing of a room
        // message.
        mutex.withLock { sendEncryptedToDevice(listOf(device), EventType.FORWARDED_ROOM_KEY, content) }
        record("outgoing_key_forward", request.userId, request.deviceId, session.roomId, session.sessionId)
    }

    private fun record(type: String, userId: String, deviceId: String, roomId: String?, sessionId: String?) {
        // New entries go first, so the trail reads newest first.
        trail.update { listOf(AuditTrail(System.currentTimeMillis(), type, userId, deviceId, roomId, sessionId)) + it }
    }

    override suspend fun getGossipingEventsTrail(): List<AuditTrail> = trail.value

    override suspend fun getIncomingRoomKeyRequests(): List<IncomingRoomKeyRequest> = incomingRequests.value

    override suspend fun getOutgoingRoomKeyRequests(): List<OutgoingKeyRequest> = outgoingRequests.value.values.toList()

    // ---- export and import

    override suspend fun exportRoomKeys(password: String): ByteArray =
            MegolmSessionDataExporter.encrypt(CryptoJson.canonical(machine.inboundGroupSessions().map(::exportedSession)), password)

    fun exportedSession(session: InboundGroupSession): Map<String, Any> = roomKeyContent(session) + mapOf(
            "sender_key" to session.senderKey, "sender_claimed_keys" to emptyMap<String, String>(), "forwarding_curve25519_key_chain" to emptyList<String>()
    )

    override suspend fun importRoomKeys(data: ByteArray, password: String): ImportRoomKeysResult {
        val sessions = CryptoJson.parseList(MegolmSessionDataExporter.decrypt(data, password)) ?: throw MXCryptoError("Not a list of room keys")
        return importSessions(sessions)
    }

    fun importSessions(sessions: List<Map<String, Any>>): ImportRoomKeysResult {
        // Counts entries that use the Megolm algorithm, carry all four string fields, and were not
        // already known. For example, 5 entries with one of another algorithm and one already
        // known give total 5 and imported 3.
        val imported = sessions.count { json ->
            val fields = listOf("room_id", "sender_key", "session_id", "session_key").map { json[it] as? String }
            json["algorithm"] == MEGOLM_ALGORITHM && fields.all { it != null } &&
                    addInboundSession(InboundGroupSession(fields[0]!!, fields[1]!!, fields[2]!!, fields[3]!!))
        }
        return ImportRoomKeysResult(sessions.size, imported)
    }

    private companion object {
        /**
         * onDeviceLists refills one-time keys when the server's count falls below half of this.
         */
        const val ONE_TIME_KEYS = 20
        const val KEY_WAIT_MILLIS = 3_000L
    }

    override suspend fun fetchDevicesList(): List<DeviceInfo> =
            executeRequest(globalErrorReceiver) { devicesAPI.getDevices() }.devices.orEmpty().also { myDevices.value = it }

    override fun getMyDevicesInfoFlow(): Flow<List<DeviceInfo>> = myDevices

    override suspend fun setDeviceName(deviceId: String, deviceName: String) {
        executeRequest(globalErrorReceiver) { devicesAPI.updateDeviceInfo(deviceId, UpdateDeviceInfoBody(deviceName)) }
        // The local list is renamed only after the server accepts the change.
        myDevices.update { devices -> devices.map { if (it.deviceId == deviceId) it.copy(displayName = deviceName) else it } }
    }

    override suspend fun deleteDevices(deviceIds: List<String>, userInteractiveAuthInterceptor: UserInteractiveAuthInterceptor) {
        // The request is retried with each auth stage that the interceptor gives, until it
        // succeeds or throws something else.
        withUserInteractiveAuth(userInteractiveAuthInterceptor) { auth ->
            executeRequest(globalErrorReceiver) { devicesAPI.deleteDevices(DeleteDevicesParams(deviceIds, auth)) }
        }
        // Devices leave the local list only after the deletion succeeds.
        myDevices.update { devices -> devices.filter { it.deviceId !in deviceIds } }
    }
}
