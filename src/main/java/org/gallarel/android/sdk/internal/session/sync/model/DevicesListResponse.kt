/*
 * Wraps an optional list of DeviceInfo that stays null when none is given.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DevicesListResponse(
        val devices: List<DeviceInfo>? = null
)
