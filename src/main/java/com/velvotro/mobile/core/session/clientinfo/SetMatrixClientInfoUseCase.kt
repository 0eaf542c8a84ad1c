package com.velvotro.mobile.core.session.clientinfo

import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixJsonParser

class SetMatrixClientInfoUseCase @Inject constructor() {

    suspend fun execute(session: Session, content: MatrixClientInfoContent) = runCatching {
        val deviceId = session.sessionParams.deviceId ?: ""
        // A null device id counts as empty. Either one becomes NoDeviceIdError, which runCatching
        // hands back as a failed Result instead of throwing.
        if (deviceId.isEmpty()) throw NoDeviceIdError()
        // The event type is the client information prefix followed by the device id
        val eventType = "io.element.matrix_client_information.$deviceId"
        // Convert the data class to a map using Moshi
        val moshi = MatrixJsonParser.moshi
        val adapter = moshi.adapter(MatrixClientInfoContent::class.java)
        // The content serializes to a JSON object, so the cast to a map holds.
        @Suppress("UNCHECKED_CAST")
        val jsonValue = adapter.toJsonValue(content) as Map<String, Any>
        session.accountDataService().updateUserAccountData(
            type = eventType,
            content = jsonValue
        )
    }
}
