package com.velvotro.lib.core.utils.timer

import javax.inject.Inject

/**
 * The time now, so that code depending on it can be tested.
 */
interface Clock {
    fun epochMillis(): Long
}

class DefaultClock @Inject constructor() : Clock {
    override fun epochMillis(): Long = System.currentTimeMillis()
}
