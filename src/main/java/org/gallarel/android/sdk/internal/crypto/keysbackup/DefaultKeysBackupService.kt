/*
 * Keeps this session's room keys uploaded to the server's current key backup version, and restores
 * them from it. checkAndStartKeysBackup is the hub: it refetches the version, decides trust, sets
 * the state and starts an upload. Creating, deleting and restoring each end by calling it, and
 * onNewKeys triggers uploads in between. The mutex serialises the version, the public key and the
 * upload, but is not held across the version fetch. backedUp is also guarded by its own monitor,
 * so the non-suspending count can read it.
 */
package org.gallarel.android.sdk.internal.crypto.keysbackup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysVersionResult
import org.gallarel.android.sdk.api.session.crypto.keysbackup.computeRecoveryKey
import org.gallarel.android.sdk.api.session.crypto.keysbackup.extractCurveKeyFromRecoveryKey
import org.gallarel.android.sdk.api.session.crypto.model.ImportRoomKeysResult
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.internal.crypto.CryptoJson
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.DeviceKeys
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.BackupKeysResult
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.CreateKeysBackupVersionBody
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.DefaultKeysAlgorithmAndData
import org.gallarel.android.sdk.internal.crypto.obj
import org.gallarel.android.sdk.internal.crypto.pbkdf2
import org.gallarel.android.sdk.internal.crypto.publicKey
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.rustcomponents.sdk.crypto.InboundGroupSession
import org.gallarel.rustcomponents.sdk.crypto.PkEncryption
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import timber.log.Timber
import java.security.GeneralSecurityException
import java.security.SecureRandom

/**
 * Retrofit endpoints of the key backup; every call here goes through executeRequest with the
 * global error receiver. Only the upload has a typed answer; the rest come back as raw JSON maps.
 */
internal interface KeysBackupAPI {
    @POST(URI_API_PREFIX_PATH_R0 + "room_keys/version")
    suspend fun createKeysBackupVersion(@Body body: CreateKeysBackupVersionBody): JsonDict

    @GET(URI_API_PREFIX_PATH_R0 + "room_keys/version")
    suspend fun getKeysBackupLastVersion(): JsonDict

    @DELETE(URI_API_PREFIX_PATH_R0 + "room_keys/version/{version}")
    suspend fun deleteBackup(@Path("version") version: String): JsonDict

    /**
     * Uploads sessions into the given version; the body has the shape {"rooms": {roomId:
     * {"sessions": {sessionId: data}}}}, as built in backUp.
     */
    @PUT(URI_API_PREFIX_PATH_R0 + "room_keys/keys")
    suspend fun storeSessionsData(@Query("version") version: String, @Body body: JsonDict): BackupKeysResult

    /**
     * Returns the backed-up sessions of the version in the same rooms/sessions shape that restore
     * walks.
     */
    @GET(URI_API_PREFIX_PATH_R0 + "room_keys/keys")
    suspend fun getSessionsData(@Query("version") version: String): JsonDict
}

/**
 * The key backup: the current version of the server is trusted when one of our verified devices, or our trusted
 * master key, signed its auth data (or when this session holds its private key); the room keys are then encrypted to
 * its public key and sent as they come. Restoring needs the private key: the recovery key, or the passphrase.
 */
internal class DefaultKeysBackupService(
        private val crypto: DefaultCryptoService,
        private val api: KeysBackupAPI,
        private val crossSigning: DefaultCrossSigningService,
        private val scope: CoroutineScope,
) : KeysBackupService {

    /**
     * Unknown until the first check; afterwards Disabled, NotTrusted, BackingUp or ReadyToBackUp.
     */
    private val state = MutableStateFlow(KeysBackupState.Unknown)
    private val mutex = Mutex()
    /**
     * The version last fetched by checkAndStartKeysBackup; null when the server reported none.
     */
    private var version: KeysVersionResult? = null
    /**
     * Set only while that version is trusted; a non-null value is what lets backUp and onNewKeys
     * upload anything.
     */
    private var publicKey: String? = null
    /**
     * Kept across version changes, which is why getBackupPrivateKey compares it with the current
     * version each time.
     */
    private var privateKey: ByteArray? = null
    /**
     * Session ids already uploaded to the current version; cleared when the version id changes, so
     * a new version receives every session again.
     */
    private val backedUp = HashSet<String>()

    override fun getStateFlow(): StateFlow<KeysBackupState> = state

    override suspend fun getCurrentVersion(): KeysVersionResult? {
        // M_NOT_FOUND means the server has no backup and gives null; any other failure propagates.
        val json = try {
            executeRequest(crypto.globalErrorReceiver) { api.getKeysBackupLastVersion() }
        } catch (failure: Failure.ServerError) {
            if (failure.error.code == "M_NOT_FOUND") return null else throw failure
        }
        val data = json.toModel<DefaultKeysAlgorithmAndData>() ?: return null
        // A missing count becomes 0; a missing version field makes the cast throw.
        return KeysVersionResult(json["version"] as String, data.algorithm, data.authData, (json["count"] as? Number)?.toInt() ?: 0)
    }

    override suspend fun checkAndStartKeysBackup() {
        // Fetched before taking the mutex, so the network call doesn't hold up uploads or restores
        // waiting on the lock.
        val current = getCurrentVersion()
        mutex.withLock {
            // Ids uploaded to an older version say nothing about the new one: going from version
            // "1" to "2", or to none, clears them, while the same version keeps them.
            if (current?.version != version?.version) synchronized(backedUp) { backedUp.clear() }
            version = current
            // An untrusted version leaves publicKey null, which also makes onNewKeys do nothing.
            publicKey = current?.authData?.get("public_key")?.takeIf { current.let(::isTrusted) } as? String
            if (publicKey == null) state.value = if (current == null) KeysBackupState.Disabled else KeysBackupState.NotTrusted
        }
        // Called after the lock is released because backUp takes the same mutex, and a kotlinx
        // Mutex is not reentrant, so calling it inside withLock would hang.
        if (publicKey != null) backUp()
    }

    private fun isTrusted(version: KeysVersionResult): Boolean {
        val signatures = version.authData.obj("signatures")?.obj(crypto.myUserId).orEmpty()
        // A held private key that derives the version's public key trusts it without looking at
        // signatures; this is how a version just created or restored here becomes trusted.
        if (privateKey?.let(PkEncryption::publicKey) == version.authData["public_key"]) return true
        val own = crypto.cachedKeys(crypto.myUserId)
        // One good signature suffices. For key id "ed25519:DEV" the signer is device DEV's ed25519
        // key if that device is verified; failing that, the id is tried as our master public key,
        // used only when the master key is trusted; otherwise the signer is null.
        return signatures.keys.any { keyId ->
            val id = keyId.removePrefix("ed25519:")
            val signer = own?.devices?.get(id)?.let(::DeviceKeys)?.takeIf { crossSigning.deviceTrustLevel(it).isVerified() }?.edKey
                    ?: own?.master?.publicKey()?.takeIf { it == id && crossSigning.isMasterKeyTrusted(crypto.myUserId) }
            CryptoJson.isSignedBy(version.authData, crypto.myUserId, keyId, signer)
        }
    }

    override suspend fun createKeysBackupVersion(passphrase: String?): String {
        // 24 random bytes, each written as two lowercase hex digits, make a 48-character salt,
        // stored in the auth data so a restore can derive the same key.
        val salt = passphrase?.let { ByteArray(24).also(SecureRandom()::nextBytes).joinToString("") { "%02x".format(it) } }
        // Without a passphrase the private key is 32 random bytes; either way only its public half
        // goes into the auth data.
        val key = if (passphrase != null) pbkdf2(passphrase, salt!!.toByteArray(), ITERATIONS, 256) else ByteArray(32).also(SecureRandom()::nextBytes)
        // The auth data passes through crypto.sign, so isTrusted can later find a signature of
        // ours in it.
        val authData = crypto.sign(mapOf("public_key" to PkEncryption.publicKey(key)) +
                (salt?.let { mapOf("private_key_salt" to it, "private_key_iterations" to ITERATIONS) } ?: emptyMap()))
        executeRequest(crypto.globalErrorReceiver) { api.createKeysBackupVersion(CreateKeysBackupVersionBody(ALGORITHM, authData)) }
        // Assigned only once the request has returned, so if it throws the previous key stays; the
        // check that follows trusts the new version through this key.
        privateKey = key
        checkAndStartKeysBackup()
        // The recovery key encodes the private key, including one derived from a passphrase.
        return computeRecoveryKey(key)
    }

    override suspend fun deleteBackup(version: String) {
        executeRequest(crypto.globalErrorReceiver) { api.deleteBackup(version) }
        // Refetching afterwards moves the state to Disabled, or to whatever version the server now
        // reports.
        checkAndStartKeysBackup()
    }

    override suspend fun restoreKeysWithRecoveryKey(recoveryKey: String): ImportRoomKeysResult =
            restore(extractCurveKeyFromRecoveryKey(recoveryKey) ?: throw MXCryptoError("Invalid recovery key"))

    /**
     * The null test keeps an unreadable recovery key from matching a version that has no
     * public_key.
     */
    override suspend fun isValidRecoveryKeyForCurrentVersion(recoveryKey: String): Boolean =
            extractCurveKeyFromRecoveryKey(recoveryKey)?.let(PkEncryption::publicKey).let { it != null && it == getCurrentVersion()?.authData?.get("public_key") }

    override suspend fun restoreKeyBackupWithPassphrase(passphrase: String): ImportRoomKeysResult {
        val authData = getCurrentVersion()?.authData ?: throw MXCryptoError("There is no key backup")
        val salt = authData["private_key_salt"] as? String ?: throw MXCryptoError("The key backup has no passphrase")
        // The iteration count comes from the auth data rather than ITERATIONS, so a backup made
        // with another count still derives the right key; a missing count makes the cast throw.
        return restore(pbkdf2(passphrase, salt.toByteArray(), (authData["private_key_iterations"] as Number).toInt(), 256))
    }

    private suspend fun restore(key: ByteArray): ImportRoomKeysResult {
        val current = getCurrentVersion() ?: throw MXCryptoError("There is no key backup")
        // The key is checked before it replaces privateKey, so a wrong recovery key or passphrase
        // leaves the held key untouched.
        if (PkEncryption.publicKey(key) != current.authData["public_key"]) throw MXCryptoError("Wrong recovery key or passphrase")
        privateKey = key
        val rooms = executeRequest(crypto.globalErrorReceiver) { api.getSessionsData(current.version) }.obj("rooms").orEmpty()
        // Each entry becomes the decrypted session map plus room_id and session_id taken from the
        // map keys, because backupData strips them; e.g. {"!r": {"sessions": {"s1": …}}} gives one
        // map with room_id "!r" and session_id "s1". Entries failing with GeneralSecurityException
        // are skipped.
        val sessions = rooms.flatMap { (roomId, room) ->
            (room as Map<*, *>).let { @Suppress("UNCHECKED_CAST") (it["sessions"] as? Map<String, Map<String, Any>>).orEmpty() }.mapNotNull { (sessionId, data) ->
                try {
                    CryptoJson.parse(PkEncryption.decrypt(key, data.obj("session_data").orEmpty())) + mapOf("room_id" to roomId, "session_id" to sessionId)
                } catch (e: GeneralSecurityException) {
                    null
                }
            }
        }
        // The restored sessions already sit in this version, so they are marked as uploaded, but
        // only if the version did not change during the download.
        mutex.withLock { if (current.version == version?.version) synchronized(backedUp) { backedUp += sessions.map { it["session_id"] as String } } }
        val result = crypto.importSessions(sessions)
        // With privateKey now set, the version counts as trusted and uploading resumes.
        checkAndStartKeysBackup()
        return result
    }

    /** New room keys: back them up when a trusted backup runs. */
    fun onNewKeys() {
        // Does nothing while no trusted version is known; the upload runs in scope and a failure
        // is only logged.
        if (publicKey != null) scope.launch { runCatching { backUp() }.onFailure { Timber.w(it, "Key backup") } }
    }

    private suspend fun backUp() = mutex.withLock {
        val key = publicKey ?: return@withLock
        val current = version ?: return@withLock
        // Only sessions not yet recorded in backedUp; right after a version change, that is every
        // session.
        val sessions = crypto.machine.inboundGroupSessions().filter { it.sessionId !in backedUp }
        if (sessions.isEmpty()) {
            state.value = KeysBackupState.ReadyToBackUp
            return@withLock
        }
        state.value = KeysBackupState.BackingUp
        val rooms = sessions.groupBy { it.roomId }.mapValues { (_, list) -> mapOf("sessions" to list.associate { it.sessionId to backupData(it, key) }) }
        try {
            executeRequest(crypto.globalErrorReceiver) { api.storeSessionsData(current.version, mapOf("rooms" to rooms)) }
        } catch (e: Throwable) {
            state.value = KeysBackupState.ReadyToBackUp
            throw e
        }
        synchronized(backedUp) { backedUp += sessions.map { it.sessionId } }
        state.value = KeysBackupState.ReadyToBackUp
    }

    /**
     * The three fixed fields are sent as they are. room_id and session_id are removed before
     * encryption because the upload body already keys the entry by them, and restore adds them
     * back.
     */
    private fun backupData(session: InboundGroupSession, key: String): Map<String, Any> = mapOf(
            "first_message_index" to 0, "forwarded_count" to 0, "is_verified" to false,
            "session_data" to PkEncryption.encrypt(key, CryptoJson.canonical(crypto.exportedSession(session) - "room_id" - "session_id")),
    )

    /**
     * Null once the current version's public key no longer matches the held private key, for
     * example after another version replaced the one this key belongs to.
     */
    override fun getBackupPrivateKey(): ByteArray? = privateKey?.takeIf { version?.authData?.get("public_key") == PkEncryption.publicKey(it) }

    /**
     * Synchronized on backedUp rather than the mutex because this function cannot suspend; after a
     * version change it counts every session.
     */
    override fun getNumberOfKeysToBackUp(): Int = synchronized(backedUp) { crypto.machine.inboundGroupSessions().count { it.sessionId !in backedUp } }

    private companion object {
        /**
         * Sent as the algorithm of each version this service creates.
         */
        const val ALGORITHM = "m.megolm_backup.v1.curve25519-aes-sha2"
        /**
         * PBKDF2 rounds for new passphrase backups; restores read the count from the auth data
         * instead.
         */
        const val ITERATIONS = 100_000
    }
}
