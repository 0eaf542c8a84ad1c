package com.velvotro.mobile.features.start

import com.velvotro.mobile.core.platform.VectorViewModelAction

/**
 * What the start screen asks of [StartAppViewModel].
 */
sealed interface StartAppAction : VectorViewModelAction {
    object StartApp : StartAppAction
}
