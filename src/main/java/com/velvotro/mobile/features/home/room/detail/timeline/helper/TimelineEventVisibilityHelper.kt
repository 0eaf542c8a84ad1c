package com.velvotro.mobile.features.home.room.detail.timeline.helper

import com.velvotro.mobile.core.resources.UserPreferencesProvider
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastConstants
import com.velvotro.mobile.features.voicebroadcast.listening.usecase.chunkSequence
import javax.inject.Inject

/**
 * Which events of the timeline are shown: not those that only carry data for others (a call's events after its invite,
 * whose tile shows where the call stands; a voice broadcast's chunks, which its item plays; the steps of a verification), nor member events that change nothing shown; developers see them all.
 */
class TimelineEventVisibilityHelper @Inject constructor(private val userPreferencesProvider: UserPreferencesProvider) {

    fun shouldShowEvent(event: TimelineEvent): Boolean {
        if (userPreferencesProvider.shouldShowHiddenEvents()) return true
        val type = event.root.type.orEmpty()
        return when {
            type.startsWith("m.call.") -> type == EventType.CALL_INVITE
            type.startsWith("m.key.verification.") -> type in listOf(EventType.KEY_VERIFICATION_DONE, EventType.KEY_VERIFICATION_CANCEL)
            type == EventType.STATE_ROOM_MEMBER -> !isUnchangedMember(event)
            type == VoiceBroadcastConstants.STATE_INFO -> event.root.content?.get("state") == VoiceBroadcastConstants.STARTED
            type == EventType.STATE_ROOM_BEACON_INFO -> event.root.content?.get("live") == true
            type == EventType.BEACON_LOCATION_DATA -> false
            event.root.chunkSequence() != null -> false
            else -> true
        }
    }

    private fun isUnchangedMember(event: TimelineEvent): Boolean {
        val prev = event.root.unsignedData?.prevContent ?: event.root.prevContent ?: return false
        val content = event.root.content.orEmpty()
        return listOf("membership", "displayname", "avatar_url").all { prev[it] == content[it] }
    }
}
