/*
 * One-off events that the view model sends the screen: an error to show, or a request to
 * re-authenticate.
 */
package com.velvotro.mobile.features.settings.threepids

import com.velvotro.mobile.core.platform.VectorViewEvents

sealed class ThreePidsSettingsViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : ThreePidsSettingsViewEvents()
    /**
     * Carries the error code from the auth stage; it may be null.
     */
    data class RequestReAuth(val lastErrorCode: String?) : ThreePidsSettingsViewEvents()
}
