package com.velvotro.mobile.features.media

import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.resources.StringProvider
import kotlinx.coroutines.flow.first
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.message.MessageType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Builds the source of the attachments that the attachment viewer pages through.
 */
class AttachmentProviderFactory @Inject constructor(
        private val imageContentRenderer: ImageContentRenderer,
        private val vectorDateFormatter: VectorDateFormatter,
        private val stringProvider: StringProvider,
        private val session: Session,
) {

    /** The images and videos of the room's loaded timeline, oldest first, each to show at up to [maxWidth]×[maxHeight]. */
    suspend fun roomMedia(roomId: String, maxWidth: Int, maxHeight: Int): List<ImageContentRenderer.Data> =
            session.roomService().getRoom(roomId)?.timelineService()?.getTimelineEventsLive()?.first().orEmpty()
                    .filter { !it.isRedacted && it.content?.get("msgtype") in listOf(MessageType.MSGTYPE_IMAGE, MessageType.MSGTYPE_VIDEO) }
                    .map { mediaData(it, maxWidth, maxHeight) }

    companion object {
        /** The image or video of [event]'s content, to show at up to [maxWidth]×[maxHeight]. */
        fun mediaData(event: TimelineEvent, maxWidth: Int, maxHeight: Int): ImageContentRenderer.Data {
            val content = event.content.orEmpty()
            val info = content["info"] as? Map<*, *>
            return ImageContentRenderer.Data(
                    eventId = event.eventId,
                    filename = content["body"] as? String ?: "",
                    mimeType = info?.get("mimetype") as? String,
                    url = content["url"] as? String,
                    width = (info?.get("w") as? Number)?.toInt(),
                    height = (info?.get("h") as? Number)?.toInt(),
                    maxWidth = maxWidth,
                    maxHeight = maxHeight,
            )
        }
    }
}
