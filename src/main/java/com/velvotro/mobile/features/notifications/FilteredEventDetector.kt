/*
 * Checks a notifiable event's sender against the ignored-user list in the active session's account
 * data. Only message events with a sender id can be filtered. Invites, events without a sender and
 * the case with no session or no list all return false.
 */
package com.velvotro.mobile.features.notifications

import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.features.settings.ignored.IgnoredUsersController.Companion.IGNORED_USERS
import com.velvotro.mobile.features.settings.ignored.IgnoredUsersController.Companion.IGNORED_USER_LIST
import javax.inject.Inject

/**
 * Tells which events must not notify: the messages of the users that the account ignores (`m.ignored_user_list`).
 */
class FilteredEventDetector @Inject constructor(
        private val activeSessionDataSource: ActiveSessionDataSource,
) {
    fun shouldBeIgnored(notifiableEvent: NotifiableEvent): Boolean {
        // Invites and messages without a sender id are never ignored.
        val senderId = (notifiableEvent as? NotifiableMessageEvent)?.senderId ?: return false
        // Each call reads the list afresh from the current session, so changes to the ignored
        // users take effect on the next event.
        val ignoredUsers = activeSessionDataSource.stream.value?.accountDataService()?.getUserAccountDataEvent(IGNORED_USER_LIST)
                ?.content?.get(IGNORED_USERS) as? Map<*, *> ?: return false
        // On a Map, `in` checks the keys, so the ignored user ids are the keys of that content
        // map.
        return senderId in ignoredUsers
    }
}
