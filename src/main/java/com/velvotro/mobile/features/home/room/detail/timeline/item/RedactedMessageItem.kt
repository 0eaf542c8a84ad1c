package com.velvotro.mobile.features.home.room.detail.timeline.item

import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R

/**
 * A message that was deleted: the sender and time, and the "Message deleted" text of the layout.
 */
@EpoxyModelClass
abstract class RedactedMessageItem : AbsMessageItem<RedactedMessageItem.Holder>(R.layout.item_timeline_event_redacted) {
    class Holder : AbsMessageItem.Holder()
}
