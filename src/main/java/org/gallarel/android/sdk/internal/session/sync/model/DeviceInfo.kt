package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One device of the account, as the devices API lists it; [lastSeenTs] is 0 when the server sends none. */
@JsonClass(generateAdapter = true)
data class DeviceInfo(
        @Json(name = "user_id") val userId: String? = null,
        @Json(name = "device_id") val deviceId: String? = null,
        @Json(name = "display_name") val displayName: String? = null,
        @Json(name = "last_seen_ts") val lastSeenTs: Long = 0,
        @Json(name = "last_seen_ip") val lastSeenIp: String? = null
)
