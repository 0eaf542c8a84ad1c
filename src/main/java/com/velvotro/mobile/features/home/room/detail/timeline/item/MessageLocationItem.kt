package com.velvotro.mobile.features.home.room.detail.timeline.item

import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R

/**
 * A location message: the map with the sender's pin.
 */
@EpoxyModelClass
abstract class MessageLocationItem : AbsMessageLocationItem<MessageLocationItem.Holder>(R.layout.item_timeline_event_location) {
    class Holder : AbsMessageLocationItem.Holder()
}
