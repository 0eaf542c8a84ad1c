package org.gallarel.android.sdk.api.session.crypto

import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo

/**
 * End-to-end encryption of the session: devices, their keys and their trust.
 */
interface CryptoService {
    fun crossSigningService(): CrossSigningService

    /** Downloads the user's device list from the homeserver and keeps it. */
    suspend fun fetchDevicesList(): List<DeviceInfo>

    /** The device list that [fetchDevicesList] last kept, and its later updates. */
    fun getMyDevicesInfoFlow(): Flow<List<DeviceInfo>>

    /** The crypto devices of [userId], and their later updates. */
    fun getLiveCryptoDeviceInfo(userId: String): Flow<List<CryptoDeviceInfo>>

    fun getCryptoDeviceInfo(userId: String, deviceId: String?): CryptoDeviceInfo?

    suspend fun setDeviceName(deviceId: String, deviceName: String)

    /** Deletes the devices; [userInteractiveAuthInterceptor] answers the homeserver's authentication request. */
    suspend fun deleteDevices(deviceIds: List<String>, userInteractiveAuthInterceptor: UserInteractiveAuthInterceptor)
}
