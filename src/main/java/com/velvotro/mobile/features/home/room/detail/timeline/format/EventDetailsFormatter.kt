package com.velvotro.mobile.features.home.room.detail.timeline.format

import android.content.Context
import android.text.format.Formatter
import com.velvotro.mobile.features.home.room.detail.timeline.item.formatDuration
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import javax.inject.Inject

/**
 * Formats the details of a media event from its `info`: an image's size in pixels, a video's or an audio's duration,
 * then the file's size; null for an event that isn't a media.
 */
class EventDetailsFormatter @Inject constructor(private val context: Context) {
    fun format(event: Event?): CharSequence? {
        val content = event?.content ?: return null
        val info = content["info"] as? Map<*, *> ?: return null
        fun number(key: String) = (info[key] as? Number)?.toInt()
        val first = when (content["msgtype"]) {
            MessageType.MSGTYPE_IMAGE -> number("w")?.let { w -> number("h")?.let { h -> "$w × $h" } }
            MessageType.MSGTYPE_VIDEO, MessageType.MSGTYPE_AUDIO -> number("duration")?.let(::formatDuration)
            MessageType.MSGTYPE_FILE -> null
            else -> return null
        }
        val size = (info["size"] as? Number)?.let { Formatter.formatShortFileSize(context, it.toLong()) }
        return listOfNotNull(first, size).joinToString(" - ").ifEmpty { null }
    }
}
