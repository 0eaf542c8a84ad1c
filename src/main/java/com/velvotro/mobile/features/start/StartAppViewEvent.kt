package com.velvotro.mobile.features.start

import com.velvotro.mobile.core.platform.VectorViewEvents

/**
 * What [StartAppViewModel] tells the start screen, once.
 */
sealed interface StartAppViewEvent : VectorViewEvents {
    /** The start takes long: keep the process alive with [StartAppAndroidService]. */
    object StartForegroundService : StartAppViewEvent

    /** The session, if any, is ready. */
    object AppStarted : StartAppViewEvent
}
