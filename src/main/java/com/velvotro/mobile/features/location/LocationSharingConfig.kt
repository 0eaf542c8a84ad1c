package com.velvotro.mobile.features.location

/**
 * The settings of location sharing that the build gives: the key of the map tiles' service.
 */
data class LocationSharingConfig(val mapTilerKey: String)
