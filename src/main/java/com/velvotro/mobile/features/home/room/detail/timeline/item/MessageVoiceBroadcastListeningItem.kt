package com.velvotro.mobile.features.home.room.detail.timeline.item

import android.widget.Button
import android.widget.TextView
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.home.room.detail.RoomDetailAction
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R

/**
 * A voice broadcast to listen to: who broadcast it and its length.
 */
@EpoxyModelClass
abstract class MessageVoiceBroadcastListeningItem :
        AbsMessageVoiceBroadcastItem<MessageVoiceBroadcastListeningItem.Holder>(R.layout.item_timeline_event_voice_broadcast_listening) {

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.durationView.text = formatDuration(voiceBroadcastAttributes.duration)
        holder.playButton.onClick { attributes.callback?.onVoiceBroadcastClicked(RoomDetailAction.VoiceBroadcastAction.PlayOrPause(voiceBroadcastAttributes.voiceBroadcastId)) }
    }

    class Holder : AbsMessageVoiceBroadcastItem.Holder() {
        val durationView by bind<TextView>(R.id.voiceBroadcastDuration)
        val playButton by bind<Button>(R.id.voiceBroadcastPlayButton)
    }
}
