/*
 * Serializable fragment arguments holding the location the preview starts with.
 */
package com.velvotro.mobile.features.location.preview

import com.velvotro.mobile.features.location.LocationData
import java.io.Serializable

data class LocationPreviewArgs(val initialLocationData: LocationData) : Serializable
