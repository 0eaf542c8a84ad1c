package com.velvotro.mobile.features.home.room.detail.timeline.item

import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R

/**
 * A live location that has started but has no position yet ("Loading live location…").
 */
@EpoxyModelClass
abstract class MessageLiveLocationStartItem : LiveLocationStateItem<MessageLiveLocationStartItem.Holder>(R.layout.item_timeline_event_live_location_start) {
    class Holder : LiveLocationStateItem.Holder()
}
