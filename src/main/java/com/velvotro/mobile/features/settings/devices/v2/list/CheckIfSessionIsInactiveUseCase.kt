package com.velvotro.mobile.features.settings.devices.v2.list

import com.velvotro.lib.core.utils.timer.Clock
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** Days without activity after which a session counts as inactive. */
const val SESSION_INACTIVE_THRESHOLD_DAYS = 90

class CheckIfSessionIsInactiveUseCase @Inject constructor(
    private val clock: Clock,
) {

    /** A session never seen (no or a non-positive timestamp) doesn't count as inactive. */
    fun execute(lastSeenTsMillis: Long?): Boolean {
        if (lastSeenTsMillis == null || lastSeenTsMillis <= 0) return false
        return clock.epochMillis() - lastSeenTsMillis >= TimeUnit.DAYS.toMillis(SESSION_INACTIVE_THRESHOLD_DAYS.toLong())
    }
}
