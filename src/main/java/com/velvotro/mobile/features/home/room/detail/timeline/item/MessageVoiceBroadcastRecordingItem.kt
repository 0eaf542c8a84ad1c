package com.velvotro.mobile.features.home.room.detail.timeline.item

import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R

/**
 * The voice broadcast that the current user is recording: who records and the "Live" mark of the layout.
 */
@EpoxyModelClass
abstract class MessageVoiceBroadcastRecordingItem :
        AbsMessageVoiceBroadcastItem<MessageVoiceBroadcastRecordingItem.Holder>(R.layout.item_timeline_event_voice_broadcast_recording) {
    class Holder : AbsMessageVoiceBroadcastItem.Holder()
}
