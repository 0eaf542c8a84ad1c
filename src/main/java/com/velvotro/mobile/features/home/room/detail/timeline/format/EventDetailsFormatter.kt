package com.velvotro.mobile.features.home.room.detail.timeline.format

import android.content.Context
import javax.inject.Inject

/**
 * Formats the details (size, duration …) of a media event.
 */
class EventDetailsFormatter @Inject constructor(private val context: Context)
