package org.gallarel.android.sdk.api.session.crypto

import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService
import org.gallarel.android.sdk.api.session.crypto.model.ImportRoomKeysResult
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.session.crypto.model.AuditTrail
import org.gallarel.android.sdk.api.session.crypto.model.IncomingRoomKeyRequest
import org.gallarel.android.sdk.api.session.crypto.model.OutgoingKeyRequest

/**
 * The end-to-end encryption of a session: verification, cross-signing, devices and their trust.
 */
interface CryptoService {
    fun verificationService(): VerificationService

    fun crossSigningService(): CrossSigningService

    fun keysBackupService(): KeysBackupService

    fun sharedSecretStorageService(): SharedSecretStorageService

    /** True when the room's state has `m.room.encryption`: its events are sent encrypted. */
    fun isRoomEncrypted(roomId: String): Boolean

    /**
     * The `m.room.encrypted` content of an event of [eventType] with [eventContent] in [roomId]; the room key goes first
     * (over to-device) to the devices of the joined members that don't have it.
     */
    suspend fun encryptEventContent(eventContent: Map<String, Any>, eventType: String, roomId: String): Map<String, Any>

    /**
     * The clear event of the `m.room.encrypted` [event]: its type and content are those of the decrypted payload.
     * Without the room key (after a short wait for it), asks our other devices for it and throws [MXCryptoError].
     */
    suspend fun decryptEvent(event: Event): Event

    /** The room keys, encrypted with [password], as the text of a key export file. */
    suspend fun exportRoomKeys(password: String): ByteArray

    /** Imports the room keys of a key export file; a wrong [password] throws [MXCryptoError]. */
    suspend fun importRoomKeys(data: ByteArray, password: String): ImportRoomKeysResult

    /** The key requests of other devices that wait for the user's answer, as they come. */
    fun incomingRoomKeyRequestFlow(): Flow<IncomingRoomKeyRequest>

    /** Answers [request]: sends the asked room key to the requesting device. */
    suspend fun shareRoomKeys(request: IncomingRoomKeyRequest)

    // The device members below throw in a crypto without devices (e.g. a test double).

    /** Downloads the user's device list from the homeserver and keeps it. */
    suspend fun fetchDevicesList(): List<DeviceInfo> = unsupported()

    /** The device list that [fetchDevicesList] last kept, and its later updates. */
    fun getMyDevicesInfoFlow(): Flow<List<DeviceInfo>> = unsupported()

    /** The crypto devices of [userId], and their later updates. */
    fun getLiveCryptoDeviceInfo(userId: String): Flow<List<CryptoDeviceInfo>> = unsupported()

    fun getCryptoDeviceInfo(userId: String, deviceId: String?): CryptoDeviceInfo? = unsupported()

    suspend fun setDeviceName(deviceId: String, deviceName: String): Unit = unsupported()

    /** Deletes the devices; [userInteractiveAuthInterceptor] answers the homeserver's authentication request. */
    suspend fun deleteDevices(deviceIds: List<String>, userInteractiveAuthInterceptor: UserInteractiveAuthInterceptor): Unit = unsupported()

    // The key-sharing records below (for the developer tools) throw in a crypto that keeps none.

    /** The recorded key-sharing events, newest first. */
    suspend fun getGossipingEventsTrail(): List<AuditTrail> = unsupported()

    suspend fun getIncomingRoomKeyRequests(): List<IncomingRoomKeyRequest> = unsupported()

    suspend fun getOutgoingRoomKeyRequests(): List<OutgoingKeyRequest> = unsupported()

    private fun unsupported(): Nothing = throw UnsupportedOperationException("This crypto has no devices")
}
