package org.gallarel.android.sdk.api.session.accountdata

/**
 * The types of the user's account data that the app reads and writes.
 */
object UserAccountDataTypes {
    /** The direct chats: user id → the ids of the rooms of direct chats with them. */
    const val TYPE_DIRECT_MESSAGES = "m.direct"
    /** The rooms opened last: `recent_rooms`, the latest first. */
    const val TYPE_BREADCRUMBS = "im.vector.setting.breadcrumbs"
    /** The colours the user chose for other users: user id → colour. */
    const val TYPE_OVERRIDE_COLORS = "im.vector.setting.override_colors"
}
