package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.Json
import org.gallarel.android.sdk.api.session.events.model.Event

/** The answer of `/sync`: what changed since the `since` token, up to [nextBatch]. */
internal data class SyncResponse(
        @Json(name = "next_batch") val nextBatch: String,
        @Json(name = "rooms") val rooms: RoomsSyncResponse? = null,
        @Json(name = "account_data") val accountData: EventList? = null,
        @Json(name = "to_device") val toDevice: EventList? = null,
        @Json(name = "device_lists") val deviceLists: DeviceListResponse? = null,
        @Json(name = "device_one_time_keys_count") val deviceOneTimeKeysCount: Map<String, Int>? = null,
)

/** The users whose devices changed, or who share no encrypted room with the user any more. */
internal data class DeviceListResponse(
        @Json(name = "changed") val changed: List<String>? = null,
        @Json(name = "left") val left: List<String>? = null,
)

internal data class EventList(
        @Json(name = "events") val events: List<Event>? = null,
)

/** The rooms of a sync answer by the user's membership, each by room id. */
internal data class RoomsSyncResponse(
        @Json(name = "join") val join: Map<String, RoomSync>? = null,
        @Json(name = "invite") val invite: Map<String, InvitedRoomSync>? = null,
        @Json(name = "leave") val leave: Map<String, RoomSync>? = null,
)

/** A joined or left room: its state before the timeline, the timeline and the room's other data. */
internal data class RoomSync(
        @Json(name = "state") val state: EventList? = null,
        @Json(name = "timeline") val timeline: RoomSyncTimeline? = null,
        @Json(name = "ephemeral") val ephemeral: EventList? = null,
        @Json(name = "account_data") val accountData: EventList? = null,
        @Json(name = "unread_notifications") val unreadNotifications: RoomSyncUnreadNotifications? = null,
        @Json(name = "summary") val summary: RoomSyncSummary? = null,
)

/** The newest events of a room; [limited] when there is a gap before them, which [prevBatch] paginates back from. */
internal data class RoomSyncTimeline(
        @Json(name = "events") val events: List<Event>? = null,
        @Json(name = "limited") val limited: Boolean = false,
        @Json(name = "prev_batch") val prevBatch: String? = null,
)

internal data class InvitedRoomSync(
        @Json(name = "invite_state") val inviteState: EventList? = null,
)

internal data class RoomSyncUnreadNotifications(
        @Json(name = "notification_count") val notificationCount: Int? = null,
        @Json(name = "highlight_count") val highlightCount: Int? = null,
)

internal data class RoomSyncSummary(
        @Json(name = "m.heroes") val heroes: List<String>? = null,
        @Json(name = "m.joined_member_count") val joinedMembersCount: Int? = null,
        @Json(name = "m.invited_member_count") val invitedMembersCount: Int? = null,
)
