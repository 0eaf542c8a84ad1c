/*
 * Maps state events to localized sentences. format reads the event's content and its previous
 * content, taken from the unsigned data first and else from the event itself, then branches on the
 * type. Membership and power levels go to helpers that compare the new content with the previous
 * one to say what changed. Types with no branch give null, which the displayable formatter turns
 * into empty text.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.format

import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.roomprofile.permissions.RoleFormatter
import com.velvotro.mobile.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Turns state events (membership, name, topic, power levels …) into the text that the timeline and the
 * notifications show.
 */
class NoticeEventFormatter @Inject constructor(
        private val activeSessionDataSource: ActiveSessionDataSource,
        private val roomHistoryVisibilityFormatter: RoomHistoryVisibilityFormatter,
        private val roleFormatter: RoleFormatter,
        private val vectorPreferences: VectorPreferences,
        private val sp: StringProvider,
) {
    /** The notice of the state event; null for an event it has no words for. */
    fun format(event: TimelineEvent): CharSequence? {
        val content = event.root.content.orEmpty()
        // The previous content is what the change-detecting branches compare with; null when
        // neither place has it.
        val prev = event.root.unsignedData?.prevContent ?: event.root.prevContent
        val sender = event.senderName ?: event.senderId
        return when (event.root.type) {
            EventType.STATE_ROOM_CREATE -> sp.getString(R.string.notice_room_created, sender)
            EventType.STATE_ROOM_MEMBER -> formatMember(event, sender, content, prev)
            // An empty or missing name reads as the name being removed.
            EventType.STATE_ROOM_NAME -> (content["name"] as? String)?.takeIf { it.isNotEmpty() }
                    ?.let { sp.getString(R.string.notice_room_name_changed, sender, it) } ?: sp.getString(R.string.notice_room_name_removed, sender)
            EventType.STATE_ROOM_TOPIC -> (content["topic"] as? String)?.takeIf { it.isNotEmpty() }
                    ?.let { sp.getString(R.string.notice_room_topic_changed, sender, it) } ?: sp.getString(R.string.notice_room_topic_removed, sender)
            EventType.STATE_ROOM_AVATAR -> sp.getString(R.string.notice_room_avatar_changed, sender)
            // A missing alias is shown as "-".
            EventType.STATE_ROOM_CANONICAL_ALIAS -> sp.getString(R.string.notice_room_alias_changed, sender, content["alias"] as? String ?: "-")
            // Any join rule other than public or restricted, a missing one included, reads as
            // invite only.
            EventType.STATE_ROOM_JOIN_RULES -> sp.getString(when (content["join_rule"]) {
                "public" -> R.string.notice_room_made_public
                "restricted" -> R.string.notice_room_made_restricted
                else -> R.string.notice_room_made_invite_only
            }, sender)
            // A space parent's state key is the parent space's id. Its name is looked up through
            // the active session and falls back to the id when there is no session or summary;
            // empty content means the link was removed.
            RoomSummary.SPACE_PARENT -> event.root.stateKey.orEmpty().let { spaceId ->
                val space = activeSessionDataSource.stream.value?.roomService()?.getRoomSummary(spaceId)?.displayName ?: spaceId
                sp.getString(if (content.isEmpty()) R.string.notice_space_parent_removed else R.string.notice_space_parent_added, sender, space)
            }
            // A value matching no known visibility gives a null notice.
            EventType.STATE_ROOM_HISTORY_VISIBILITY -> RoomHistoryVisibility.values().firstOrNull { it.value == content["history_visibility"] }
                    ?.let { sp.getString(R.string.notice_history_visibility, sender, roomHistoryVisibilityFormatter.getNoticeSuffix(it)) }
            EventType.STATE_ROOM_POWER_LEVELS -> formatPowerLevels(sender, content, prev)
            EventType.STATE_ROOM_ENCRYPTION -> sp.getString(R.string.notice_encryption_enabled, sender)
            EventType.STATE_ROOM_TOMBSTONE -> sp.getString(R.string.notice_room_upgraded, sender)
            // Only "can_join" counts as allowing guests; any other value, missing included, reads
            // as forbidden.
            EventType.STATE_ROOM_GUEST_ACCESS ->
                sp.getString(if (content["guest_access"] == "can_join") R.string.notice_guests_allowed else R.string.notice_guests_forbidden, sender)
            // A removed widget has empty content, so its name is taken from the previous content.
            EventType.STATE_ROOM_WIDGET -> if (content.isEmpty()) {
                sp.getString(R.string.notice_widget_removed, sender, prev?.get("name") as? String ?: "")
            } else {
                sp.getString(R.string.notice_widget_added, sender, content["name"] as? String ?: "")
            }
            else -> null
        }
    }

    private fun formatMember(event: TimelineEvent, sender: String, content: Map<String, Any>, prev: Map<String, Any>?): String? {
        // The target is named by the new display name, else the old one, else the state key, which
        // is the member's id.
        val target = content["displayname"] as? String ?: prev?.get("displayname") as? String ?: event.root.stateKey.orEmpty()
        // True when the sender changed their own membership, which tells leaving from being
        // removed.
        val isSelf = event.root.stateKey == event.senderId
        return when (content["membership"]) {
            "join" -> when {
                // A join from any other membership, or with no previous content, is a join; only a
                // join following a join goes on to compare the profile.
                prev?.get("membership") != "join" -> sp.getString(R.string.notice_member_joined, target)
                // Here prev is known to be a join, so it is not null. A new name gives "changed"
                // from the old name (or sender id); no new name gives "removed".
                prev["displayname"] != content["displayname"] -> (content["displayname"] as? String)
                        ?.let { sp.getString(R.string.notice_member_name_changed, prev["displayname"] as? String ?: event.senderId, it) }
                        ?: sp.getString(R.string.notice_member_name_removed, prev["displayname"] as? String ?: event.senderId)
                // An avatar change is checked only when the name did not change; a join repeating
                // both name and avatar gives null.
                prev["avatar_url"] != content["avatar_url"] -> sp.getString(R.string.notice_member_avatar_changed, target)
                else -> null
            }
            "invite" -> sp.getString(R.string.notice_member_invited, sender, target)
            "leave" -> when {
                // Leaving after a ban is an unban, tested before the self cases.
                prev?.get("membership") == "ban" -> sp.getString(R.string.notice_member_unbanned, sender, target)
                // Leaving one's own invite is a rejection; leaving otherwise is leaving, and a
                // leave sent by someone else is a removal.
                isSelf && prev?.get("membership") == "invite" -> sp.getString(R.string.notice_member_rejected, target)
                isSelf -> sp.getString(R.string.notice_member_left, target)
                else -> sp.getString(R.string.notice_member_removed, sender, target)
            }
            "ban" -> sp.getString(R.string.notice_member_banned, sender, target)
            else -> null
        }
    }

    /** The members whose level changed, with their new role. */
    private fun formatPowerLevels(sender: String, content: Map<String, Any>, prev: Map<String, Any>?): String {
        // Member id to power level, in the new and the old content; a missing map reads as empty.
        val users = (content["users"] as? Map<*, *>).orEmpty()
        val before = (prev?.get("users") as? Map<*, *>).orEmpty()
        // Takes the union of ids whose levels differ; a member dropped from the new map is shown
        // with the role of level 0. Before {a:50}, now {a:100, b:50} lists a and b.
        val changes = (users.keys + before.keys).filter { users[it] != before[it] }.map { userId ->
            sp.getString(R.string.notice_power_level_change, userId, roleFormatter.format((users[userId] as? Number)?.toInt() ?: 0))
        }
        // Without previous content every listed member would look changed, so the generic notice
        // is used, as it is when nothing changed.
        return if (changes.isEmpty() || prev == null) {
            sp.getString(R.string.notice_power_levels_changed, sender)
        } else {
            sp.getString(R.string.notice_power_levels_changed_for, sender, changes.joinToString(", "))
        }
    }
}
