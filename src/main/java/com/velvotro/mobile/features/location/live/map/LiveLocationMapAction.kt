/*
 * The one action the map screen sends its view model: stop sharing.
 */
package com.velvotro.mobile.features.location.live.map

import com.velvotro.mobile.core.platform.VectorViewModelAction

sealed class LiveLocationMapAction : VectorViewModelAction {
    object StopSharing : LiveLocationMapAction()
}
