package com.velvotro.mobile.core.date

import android.content.Context
import android.text.format.DateUtils
import com.velvotro.lib.core.utils.timer.Clock
import javax.inject.Inject

/**
 * Formats timestamps for display.
 */
class VectorDateFormatter @Inject constructor(
    private val context: Context,
    private val clock: Clock,
) {

    /** "5 minutes ago", "Yesterday", or a date, relative to now. */
    fun formatRelativeDateTime(time: Long?): String {
        time ?: return ""
        return DateUtils.getRelativeDateTimeString(
            context, time, DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0
        ).toString().takeIf { clock.epochMillis() >= time } ?: DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE)
    }
}
