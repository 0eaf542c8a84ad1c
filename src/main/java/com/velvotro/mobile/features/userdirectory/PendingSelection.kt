package com.velvotro.mobile.features.userdirectory

import org.gallarel.android.sdk.api.session.user.model.User

/** Someone picked in the user directory: a user, or an email address to invite through the identity server. */
sealed interface PendingSelection {
    val displayName: String

    data class UserPendingSelection(val user: User) : PendingSelection {
        override val displayName: String get() = user.displayName ?: user.userId
    }

    data class ThreePidPendingSelection(val threePid: ThreePidUser) : PendingSelection {
        override val displayName: String get() = threePid.email
    }
}
