/*
 * Events the secure storage view model sends to its activity: close the screen, or show a failure.
 */
package com.velvotro.mobile.features.crypto.quads

import com.velvotro.mobile.core.platform.VectorViewEvents

sealed interface SharedSecureStorageViewEvent : VectorViewEvents {
    object Dismiss : SharedSecureStorageViewEvent
    data class Failure(val throwable: Throwable) : SharedSecureStorageViewEvent
}
