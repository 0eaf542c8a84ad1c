/*
 * Lists the actions a message's action sheet can emit. Each carries what its handler needs, plus a
 * string resource for its title. Most carry an event id; Copy, Share and ViewSource carry text
 * instead, and QuickReact also carries the reaction and an add flag.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.action

import androidx.annotation.StringRes
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorSharedAction

/**
 * What the user picked in the actions sheet of a message.
 */
sealed class EventSharedAction(@StringRes val titleRes: Int) : VectorSharedAction {
    data class Reply(val eventId: String) : EventSharedAction(R.string.tlfactory_action_reply)
    data class Redact(val eventId: String) : EventSharedAction(R.string.tlfactory_action_redact)
    data class Edit(val eventId: String) : EventSharedAction(R.string.room_action_edit)
    data class Quote(val eventId: String) : EventSharedAction(R.string.room_action_quote)
    data class AddReaction(val eventId: String) : EventSharedAction(R.string.room_action_react)
    /**
     * Shares its title resource with AddReaction; the reaction and the add flag are carried
     * alongside the event id.
     */
    data class QuickReact(val eventId: String, val reaction: String, val add: Boolean) : EventSharedAction(R.string.room_action_react)
    data class ViewReactions(val eventId: String) : EventSharedAction(R.string.room_action_view_reactions)
    data class ViewEditHistory(val eventId: String) : EventSharedAction(R.string.room_action_view_edit_history)
    /**
     * Copy, Share and ViewSource carry the text to act on, not the event id.
     */
    data class Copy(val content: String) : EventSharedAction(R.string.room_action_copy)
    data class Share(val content: String) : EventSharedAction(R.string.room_action_share)
    data class ViewSource(val content: String) : EventSharedAction(R.string.room_view_source)
    /**
     * The title resource comes from the report strings, unlike the room_action_ titles of most
     * other actions.
     */
    data class ReportContent(val eventId: String) : EventSharedAction(R.string.room_report_title)
    data class Resend(val eventId: String) : EventSharedAction(R.string.room_action_resend)
    data class EndPoll(val eventId: String) : EventSharedAction(R.string.poll_end_action)
    data class ReplyInThread(val eventId: String) : EventSharedAction(R.string.room_action_reply_in_thread)
    /**
     * Carries only the event id; the link itself is built by whoever handles the action.
     */
    data class CopyPermalink(val eventId: String) : EventSharedAction(R.string.room_action_copy_permalink)
}
