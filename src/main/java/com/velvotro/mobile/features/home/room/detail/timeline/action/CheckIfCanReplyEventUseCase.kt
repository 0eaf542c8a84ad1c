package com.velvotro.mobile.features.home.room.detail.timeline.action

import org.gallarel.android.sdk.api.session.room.timeline.SendState
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Whether a message can be replied to.
 */
class CheckIfCanReplyEventUseCase @Inject constructor() {
    /** A message that is shown and synced can be replied to. */
    fun execute(event: TimelineEvent): Boolean =
            event.isMessage && !event.isRedacted && event.sendState == SendState.SYNCED
}
