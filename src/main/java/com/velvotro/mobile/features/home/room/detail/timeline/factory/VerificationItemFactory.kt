package com.velvotro.mobile.features.home.room.detail.timeline.factory

import com.velvotro.mobile.features.home.room.detail.timeline.item.NoticeItem_
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.events.model.EventType

/**
 * Builds the timeline tiles of key verification requests and their conclusions.
 */
class VerificationItemFactory @Inject constructor() {
    /** The notice of a verification that concluded (done or cancelled); the other steps show nothing. */
    fun create(params: TimelineItemFactoryParams, noticeItemFactory: NoticeItemFactory): NoticeItem_? =
            params.takeIf { it.event.root.type in CONCLUSIONS }?.let(noticeItemFactory::create)

    private companion object {
        val CONCLUSIONS = listOf(EventType.KEY_VERIFICATION_DONE, EventType.KEY_VERIFICATION_CANCEL)
    }
}
