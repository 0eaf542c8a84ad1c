package com.velvotro.mobile.features.location

import com.velvotro.mobile.core.platform.VectorViewModelAction

sealed class LocationSharingAction : VectorViewModelAction {
    data class StartLiveLocationSharing(val durationMillis: Long) : LocationSharingAction()
    object CurrentLocationClick : LocationSharingAction()
    data class PinnedLocationClick(val pin: String) : LocationSharingAction()
}
