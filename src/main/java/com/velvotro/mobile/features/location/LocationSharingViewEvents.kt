package com.velvotro.mobile.features.location

import com.velvotro.mobile.core.platform.VectorViewEvents

sealed class LocationSharingViewEvents : VectorViewEvents {
    data class StartLiveLocationService(val sessionId: String, val roomId: String, val durationMillis: Long) : LocationSharingViewEvents()
    object Close : LocationSharingViewEvents()
    object InvalidPin : LocationSharingViewEvents()
}
