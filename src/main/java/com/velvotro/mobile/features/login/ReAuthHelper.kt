package com.velvotro.mobile.features.login

import java.util.Timer
import kotlin.concurrent.timerTask
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the password that the user just typed for a short while, so that a following step that needs
 * re-authentication (e.g. setting up secure backup) can use it without asking again.
 */
@Singleton
class ReAuthHelper @Inject constructor() {
    private var timer: Timer? = null
    private var retained: String? = null

    var data: String?
        get() = retained
        set(value) {
            timer?.cancel()
            retained = value
            if (value != null) {
                timer = Timer(true).apply { schedule(timerTask { retained = null }, RETAIN_MILLIS) }
            }
        }

    private companion object {
        const val RETAIN_MILLIS = 60_000L
    }
}
