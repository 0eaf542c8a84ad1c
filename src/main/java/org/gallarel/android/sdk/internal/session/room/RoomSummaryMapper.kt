/*
 * Builds the RoomSummary that room lists show from one room of the store, plus the store's users,
 * account data and push rules. For an invited room it reads the invite's stripped state first and
 * falls back to the full state, so name, avatar, topic and members come from what the invite
 * carried. The display name takes the room name, then the canonical alias, then a name that the
 * configured fallback provider builds from heroes or members.
 */
package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataTypes
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.tag.RoomTag
import org.gallarel.android.sdk.internal.session.RoomData
import org.gallarel.android.sdk.internal.session.StoreState
import org.gallarel.android.sdk.internal.session.room.timeline.timelineEvents

/**
 * What the room lists show of a room of the store: the name from its state (else its alias, else its other members as
 * the app's [RoomDisplayNameFallbackProvider][org.gallarel.android.sdk.api.provider.RoomDisplayNameFallbackProvider] names them),
 * the avatar, topic and join rule, the unread counts, its latest event to preview, its tags, its place in the breadcrumbs and
 * what the user is notified of.
 */
internal fun StoreState.roomSummary(room: RoomData, myUserId: String, configuration: MatrixConfiguration): RoomSummary {
    // Keyed by (type, state key); associateBy keeps the last of any duplicate stripped events.
    val state = if (room.membership == Membership.INVITE) room.inviteState.associateBy { it.type to it.stateKey } else null
    fun content(type: String, stateKey: String = "") = (state?.get(type to stateKey) ?: room.stateEvent(type, stateKey))?.content.orEmpty()
    // For invites the members are the member events of the stripped state, keyed by user id;
    // otherwise they are the member map of the full state.
    val members = state?.values?.filter { it.type == EventType.STATE_ROOM_MEMBER }?.associateBy { it.stateKey.orEmpty() } ?: room.state[EventType.STATE_ROOM_MEMBER].orEmpty()
    // Uses the member's displayname, then the user's known display name, then the raw id.
    fun nameOf(userId: String) = members[userId]?.content?.get("displayname") as? String ?: users[userId]?.displayName ?: userId
    val others = members.filter { (userId, member) -> userId != myUserId && member.content?.get("membership") in ACTIVE_MEMBERSHIPS }.keys
    // Heroes from the server win; without them, the first five other joined or invited members are
    // taken in map order.
    val heroes = room.heroes.ifEmpty { others.take(MAX_HEROES) }
    val myMember = room.inviteState.lastOrNull { it.type == EventType.STATE_ROOM_MEMBER && it.stateKey == myUserId }
    val directRooms = accountData[UserAccountDataTypes.TYPE_DIRECT_MESSAGES].orEmpty().values.flatMap { it as? List<*> ?: emptyList<Any>() }
    // The room is direct if any list in m.direct names it, or if the invite's member event for
    // this user sets is_direct.
    val isDirect = room.roomId in directRooms || myMember?.content?.get("is_direct") == true
    val fallback = configuration.roomDisplayNameFallbackProvider
    val displayName = (content(EventType.STATE_ROOM_NAME)["name"] as? String)?.takeIf { it.isNotBlank() }
            ?: content(EventType.STATE_ROOM_CANONICAL_ALIAS)["alias"] as? String
            ?: if (heroes.isEmpty()) {
                fallback.getNameForEmptyRoom(isDirect, members.keys.filter { it != myUserId }.map(::nameOf))
            } else {
                // The count is the largest of the other members seen, the joined plus invited
                // count minus this user, and the number of heroes. For example, 2 heroes, 3
                // others, 6 joined and 1 invited give max(3, 6, 2) = 6.
                fallback.getNameForMembers(heroes.map(::nameOf), maxOf(others.size, room.joinedMembersCount + room.invitedMembersCount - 1, heroes.size))
            }
    val previewableTypes = PREVIEWABLE_TYPES + configuration.customEventTypesProvider.customPreviewableEventTypes
    // takeIf skips building timeline events when no raw event has a previewable type; the last
    // previewable built event is kept.
    val latestPreviewableEvent = room.takeIf { it.timeline.any { event -> event.type in previewableTypes } }
            ?.timelineEvents(myUserId)?.lastOrNull { it.root.type in previewableTypes }
    val tags = (room.accountData[RoomTag.EVENT_TYPE]?.get("tags") as? Map<*, *>).orEmpty().keys
    // breadcrumbsIndex is -1 when the room is not in recent_rooms or the account data is missing.
    val breadcrumbs = accountData[UserAccountDataTypes.TYPE_BREADCRUMBS]?.get("recent_rooms") as? List<*> ?: emptyList<Any>()
    // Unread is judged only by the notification count; an empty timeline gives timestamp 0; space
    // children without a non-empty via list are left out.
    return RoomSummary(
            roomId = room.roomId,
            displayName = displayName,
            avatarUrl = content(EventType.STATE_ROOM_AVATAR)["url"] as? String ?: "",
            topic = content(EventType.STATE_ROOM_TOPIC)["topic"] as? String ?: "",
            membership = room.membership,
            isDirect = isDirect,
            isPublic = content(EventType.STATE_ROOM_JOIN_RULES)["join_rule"] == "public",
            notificationCount = room.notificationCount,
            highlightCount = room.highlightCount,
            hasUnreadMessages = room.notificationCount > 0,
            latestEventTimestamp = room.timeline.lastOrNull()?.originServerTs ?: 0,
            latestPreviewableEvent = latestPreviewableEvent,
            inviterId = myMember?.senderId,
            breadcrumbsIndex = breadcrumbs.indexOf(room.roomId),
            isFavorite = RoomTag.ROOM_TAG_FAVOURITE in tags,
            isLowPriority = RoomTag.ROOM_TAG_LOW_PRIORITY in tags,
            roomNotificationState = RoomPushRules.stateOf(accountData[RoomPushRules.ACCOUNT_DATA_TYPE], room.roomId),
            roomType = content(EventType.STATE_ROOM_CREATE)["type"] as? String,
            spaceChildren = room.state[RoomSummary.SPACE_CHILD].orEmpty().filterValues { (it.content?.get("via") as? List<*>).orEmpty().isNotEmpty() }.keys.toList(),
    )
}

private const val MAX_HEROES = 5
private val ACTIVE_MEMBERSHIPS = listOf("join", "invite")

/** The events that a room list previews, beside the app's own previewable types. */
private val PREVIEWABLE_TYPES = listOf(EventType.MESSAGE, EventType.STICKER, EventType.ENCRYPTED, EventType.STATE_ROOM_BEACON_INFO) + EventType.POLL_START_TYPES
