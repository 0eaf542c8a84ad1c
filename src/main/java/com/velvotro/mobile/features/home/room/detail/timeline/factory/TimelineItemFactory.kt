package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.features.analytics.DecryptionFailureTracker
import com.velvotro.mobile.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.features.home.room.detail.timeline.item.BaseEventItem
import com.velvotro.mobile.features.home.room.detail.timeline.item.BlankItem_
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.session.Session
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastConstants

/**
 * Builds the item of each timeline event with the factory of its kind.
 */
class TimelineItemFactory @Inject constructor(
        private val messageItemFactory: MessageItemFactory,
        private val encryptedItemFactory: EncryptedItemFactory,
        private val noticeItemFactory: NoticeItemFactory,
        private val defaultItemFactory: DefaultItemFactory,
        private val encryptionItemFactory: EncryptionItemFactory,
        private val roomCreateItemFactory: RoomCreateItemFactory,
        private val widgetItemFactory: WidgetItemFactory,
        private val verificationConclusionItemFactory: VerificationItemFactory,
        private val callItemFactory: CallItemFactory,
        private val decryptionFailureTracker: DecryptionFailureTracker,
        private val timelineEventVisibilityHelper: TimelineEventVisibilityHelper,
        private val session: Session,
) {

    /**
     * The item of the event by its type, highlighted when it is the event jumped to; an event no factory shows gets the
     * default item, and one that the timeline doesn't show a blank item.
     */
    fun create(params: TimelineItemFactoryParams): VectorEpoxyModel<*> {
        val event = params.event
        if (!timelineEventVisibilityHelper.shouldShowEvent(event)) return BlankItem_().id(event.eventId)
        val model = when (event.root.type) {
            EventType.MESSAGE, EventType.STICKER, in EventType.POLL_START_TYPES, VoiceBroadcastConstants.STATE_INFO, EventType.STATE_ROOM_BEACON_INFO -> messageItemFactory.create(params)
            EventType.STATE_ROOM_CREATE -> roomCreateItemFactory.create(params)
            EventType.STATE_ROOM_ENCRYPTION -> encryptionItemFactory.create(params)
            EventType.ENCRYPTED -> encryptedItemFactory.create(params)
            EventType.STATE_ROOM_WIDGET -> widgetItemFactory.create(params)
            EventType.CALL_INVITE, EventType.CALL_HANGUP, EventType.CALL_REJECT -> callItemFactory.create(params)
            EventType.KEY_VERIFICATION_DONE, EventType.KEY_VERIFICATION_CANCEL -> verificationConclusionItemFactory.create(params, noticeItemFactory)
            else -> if (event.root.stateKey != null) noticeItemFactory.create(params) else null
        } ?: defaultItemFactory.create(params)
        (model as? BaseEventItem<*>)?.highlighted = params.isHighlighted
        return model.id(event.eventId) as VectorEpoxyModel<*>
    }

    /** The notice of a state event, as the merged items sum them up. */
    fun noticeText(event: TimelineEvent): CharSequence? = noticeItemFactory.noticeText(event)
}
