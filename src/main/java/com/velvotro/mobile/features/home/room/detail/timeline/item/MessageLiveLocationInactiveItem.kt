package com.velvotro.mobile.features.home.room.detail.timeline.item

import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R

/**
 * A live location whose sharing has ended ("Live location ended").
 */
@EpoxyModelClass
abstract class MessageLiveLocationInactiveItem : LiveLocationStateItem<MessageLiveLocationInactiveItem.Holder>(R.layout.item_timeline_event_live_location_inactive) {
    class Holder : LiveLocationStateItem.Holder()
}
