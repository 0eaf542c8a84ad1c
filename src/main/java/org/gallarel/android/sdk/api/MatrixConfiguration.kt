package org.gallarel.android.sdk.api

import org.gallarel.android.sdk.api.provider.CustomEventTypesProvider
import org.gallarel.android.sdk.api.provider.RoomDisplayNameFallbackProvider

/**
 * What the app hands the SDK: how to name the rooms that have no name, and the app's own event types that a room's
 * summary previews.
 */
data class MatrixConfiguration(
        val roomDisplayNameFallbackProvider: RoomDisplayNameFallbackProvider,
        val customEventTypesProvider: CustomEventTypesProvider,
)
