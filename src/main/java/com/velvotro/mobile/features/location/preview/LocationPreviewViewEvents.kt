/*
 * One-off events from the preview view model. OpenGeoUri carries the geo URI to open.
 */
package com.velvotro.mobile.features.location.preview

import com.velvotro.mobile.core.platform.VectorViewEvents

sealed class LocationPreviewViewEvents : VectorViewEvents {
    data class OpenGeoUri(val geoUri: String) : LocationPreviewViewEvents()
}
