/*
 * One-off events from the view model; a failure carries the error to show.
 */
package com.velvotro.mobile.features.location.live.map

import com.velvotro.mobile.core.platform.VectorViewEvents

sealed class LiveLocationMapViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : LiveLocationMapViewEvents()
}
