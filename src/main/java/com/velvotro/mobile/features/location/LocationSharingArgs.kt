package com.velvotro.mobile.features.location

import java.io.Serializable

/**
 * What the location sharing screen is opened for: the room to share into.
 */
data class LocationSharingArgs(val roomId: String) : Serializable
