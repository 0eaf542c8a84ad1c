/*
 * Builds a call tile by gathering every event of the same call and deriving the call's kind and
 * state from them. The call id comes from the event's content. The invite gives the SDP offer and
 * the lifetime, and the types of the gathered events decide the status in a fixed priority. Sender
 * data and the avatar renderer come from the shared factories.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.core.resources.UserPreferencesProvider
import com.velvotro.mobile.features.home.room.detail.timeline.MessageColorProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import com.velvotro.mobile.features.home.room.detail.timeline.item.CallTileTimelineItem
import com.velvotro.mobile.features.home.room.detail.timeline.item.CallTileTimelineItem_
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType

/**
 * Builds the tiles of calls.
 */
class CallItemFactory @Inject constructor(
        private val session: Session,
        private val userPreferencesProvider: UserPreferencesProvider,
        private val messageColorProvider: MessageColorProvider,
        private val messageInformationDataFactory: MessageInformationDataFactory,
        private val messageItemAttributesFactory: MessageItemAttributesFactory,
        private val avatarSizeProvider: AvatarSizeProvider,
        private val noticeItemFactory: NoticeItemFactory,
) {
    /** The tile of a call: its kind from its invite, and the state that its later events (answer, hang-up, reject) give it; unanswered past its lifetime, it was missed. */
    fun create(params: TimelineItemFactoryParams): CallTileTimelineItem_? {
        val event = params.event
        // An event without a string call id gets no tile.
        val callId = event.root.content?.get("call_id") as? String ?: return null
        // The current event is added to the given call events, and then events from any other call
        // are dropped.
        val callEvents = (params.callEvents.map { it.root } + event.root).filter { it.content?.get("call_id") == callId }
        val invite = callEvents.firstOrNull { it.type == EventType.CALL_INVITE }
        val offer = invite?.content?.get("offer") as? Map<*, *>
        val lifetime = (invite?.content?.get("lifetime") as? Number)?.toLong()
        // A video media line in the offer's SDP makes it a video call. No invite or no SDP means a
        // voice call.
        val isVideo = (offer?.get("sdp") as? String)?.contains("m=video") == true
        val types = callEvents.map { it.type }
        // Checked top to bottom, and the first match wins. A reject beats everything, and a
        // hang-up for invite timeout counts as missed before any other hang-up counts as ended.
        val status = when {
            EventType.CALL_REJECT in types -> CallTileTimelineItem.CallStatus.REJECTED
            callEvents.any { it.type == EventType.CALL_HANGUP && it.content?.get("reason") == "invite_timeout" } -> CallTileTimelineItem.CallStatus.MISSED
            EventType.CALL_HANGUP in types || EventType.CALL_REPLACES in types -> CallTileTimelineItem.CallStatus.ENDED
            EventType.CALL_ANSWER in types -> CallTileTimelineItem.CallStatus.IN_CALL
            // With no reject, hang-up or answer, an invite whose lifetime has passed counts as
            // missed. For example, an invite sent at 1000 with lifetime 60000 is missed once the
            // clock passes 61000 and invited before that. Without an invite the lifetime is null,
            // so the status stays invited.
            lifetime != null && (invite?.originServerTs ?: 0L) + lifetime < System.currentTimeMillis() -> CallTileTimelineItem.CallStatus.MISSED
            else -> CallTileTimelineItem.CallStatus.INVITED
        }
        val informationData = messageInformationDataFactory.create(params)
        return CallTileTimelineItem_().attributes(
                CallTileTimelineItem.Attributes(
                        callId = callId,
                        callKind = if (isVideo) CallTileTimelineItem.CallKind.VIDEO else CallTileTimelineItem.CallKind.VOICE,
                        callStatus = status,
                        userOfInterest = informationData.matrixItem,
                        avatarRenderer = messageItemAttributesFactory.avatarRenderer,
                        informationData = informationData,
                        itemLongClickListener = longClickListener(params),
                )
        )
    }
}
