package org.gallarel.android.sdk.api.session.presence.model

/**
 * The presence of a user: online, offline, away (unavailable) or busy, with an optional status message.
 */
data class UserPresence(
        val presence: PresenceEnum = PresenceEnum.OFFLINE,
        val statusMessage: String? = null,
)

enum class PresenceEnum { ONLINE, OFFLINE, UNAVAILABLE, BUSY }
