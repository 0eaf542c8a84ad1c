package org.gallarel.android.sdk.api.session.room.notification

/**
 * What the user is notified of in a room.
 */
enum class RoomNotificationState {
    ALL_MESSAGES_NOISY,
    ALL_MESSAGES,
    MENTIONS_ONLY,
    MUTE
}
