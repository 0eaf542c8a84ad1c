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

    /** "5 minutes ago", "Yesterday", or a date, relative to now; a time still to come, its date and time. */
    fun formatRelativeDateTime(time: Long?): String {
        time ?: return ""
        return DateUtils.getRelativeDateTimeString(
            context, time, DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0
        ).toString().takeIf { clock.epochMillis() >= time } ?: DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
    }

    /** The time of day of a message, e.g. "14:05". */
    fun formatMessageTime(time: Long): String = DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME)

    /** The day of the timeline's day separators, e.g. "Monday, 3 June 2024". */
    fun formatMessageDay(time: Long): String =
            DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
}
