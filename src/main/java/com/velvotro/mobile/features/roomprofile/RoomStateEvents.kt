package com.velvotro.mobile.features.roomprofile

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toModel
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent
import org.gallarel.android.sdk.api.session.room.model.RoomMemberContent
import org.gallarel.android.sdk.api.session.room.powerlevels.PowerLevelsHelper

/** The content of the state event of [type] under [stateKey] among these state events. */
fun List<Event>.stateContent(type: String, stateKey: String = ""): Map<String, Any>? =
        firstOrNull { it.type == type && it.stateKey == stateKey }?.content

/** The room members among these state events, by user id. */
fun List<Event>.members(): Map<String, RoomMemberContent> =
        filter { it.type == EventType.STATE_ROOM_MEMBER && it.stateKey != null }
                .mapNotNull { event -> event.content.toModel<RoomMemberContent>()?.let { event.stateKey!! to it } }
                .toMap()

fun List<Event>.powerLevelsHelper() = PowerLevelsHelper(stateContent(EventType.STATE_ROOM_POWER_LEVELS).toModel<PowerLevelsContent>())
