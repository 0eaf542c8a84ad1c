package com.velvotro.mobile.core.debug

import android.content.Context

/**
 * Receives the debug broadcasts while an activity is shown.
 */
interface DebugReceiver {
    fun register(context: Context)
    fun unregister(context: Context)
}
