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
    /** The tile of a call: its kind, and the state that its invite, answer or hang-up gives it. */
    fun create(params: TimelineItemFactoryParams): CallTileTimelineItem_? {
        val event = params.event
        val content = event.root.content.orEmpty()
        val callId = content["call_id"] as? String ?: return null
        val isVideo = ((content["offer"] as? Map<*, *>)?.get("sdp") as? String)?.contains("m=video") == true
        val status = when (event.root.type) {
            EventType.CALL_INVITE -> CallTileTimelineItem.CallStatus.INVITED
            EventType.CALL_REJECT -> CallTileTimelineItem.CallStatus.REJECTED
            else -> if (content["reason"] == "invite_timeout") CallTileTimelineItem.CallStatus.MISSED else CallTileTimelineItem.CallStatus.ENDED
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
