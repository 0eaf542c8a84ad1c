package org.gallarel.android.sdk.internal.crypto

import com.squareup.moshi.Json
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.crypto.crosssigning.MXCrossSigningInfo
import org.gallarel.android.sdk.api.session.crypto.model.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.internal.auth.withUserInteractiveAuth
import org.gallarel.android.sdk.internal.crypto.model.rest.UpdateDeviceInfoBody
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.sync.model.DevicesListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface DevicesAPI {
    @GET(URI_API_PREFIX_PATH_R0 + "devices")
    suspend fun getDevices(): DevicesListResponse

    @PUT(URI_API_PREFIX_PATH_R0 + "devices/{deviceId}")
    suspend fun updateDeviceInfo(@Path("deviceId") deviceId: String, @Body params: UpdateDeviceInfoBody)

    @POST(URI_API_PREFIX_PATH_R0 + "delete_devices")
    suspend fun deleteDevices(@Body params: DeleteDevicesParams)
}

internal data class DeleteDevicesParams(
        @Json(name = "devices") val devices: List<String>,
        @Json(name = "auth") val auth: JsonDict? = null,
)

/**
 * The session's crypto. Here: the user's device list from the homeserver (list, rename, delete with
 * user-interactive auth); the account has no cross-signing keys and no crypto devices are known.
 */
internal class DefaultCryptoService(
        private val devicesAPI: DevicesAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : CryptoService {

    private val myDevices = MutableStateFlow<List<DeviceInfo>>(emptyList())

    private val crossSigningService = object : CrossSigningService {
        override suspend fun getUserCrossSigningKeys(otherUserId: String): MXCrossSigningInfo? = null
        override fun isCrossSigningInitialized() = false
        override fun isCrossSigningVerified() = false
    }

    override fun verificationService(): VerificationService = throw UnsupportedOperationException("No verification yet")

    override fun crossSigningService(): CrossSigningService = crossSigningService

    override fun getLiveCryptoDeviceInfo(userId: String): Flow<List<CryptoDeviceInfo>> = flowOf(emptyList())

    override fun getCryptoDeviceInfo(userId: String, deviceId: String?): CryptoDeviceInfo? = null

    override suspend fun fetchDevicesList(): List<DeviceInfo> =
            executeRequest(globalErrorReceiver) { devicesAPI.getDevices() }.devices.orEmpty().also { myDevices.value = it }

    override fun getMyDevicesInfoFlow(): Flow<List<DeviceInfo>> = myDevices

    override suspend fun setDeviceName(deviceId: String, deviceName: String) {
        executeRequest(globalErrorReceiver) { devicesAPI.updateDeviceInfo(deviceId, UpdateDeviceInfoBody(deviceName)) }
        myDevices.update { devices -> devices.map { if (it.deviceId == deviceId) it.copy(displayName = deviceName) else it } }
    }

    override suspend fun deleteDevices(deviceIds: List<String>, userInteractiveAuthInterceptor: UserInteractiveAuthInterceptor) {
        withUserInteractiveAuth(userInteractiveAuthInterceptor) { auth ->
            executeRequest(globalErrorReceiver) { devicesAPI.deleteDevices(DeleteDevicesParams(deviceIds, auth)) }
        }
        myDevices.update { devices -> devices.filter { it.deviceId !in deviceIds } }
    }
}
