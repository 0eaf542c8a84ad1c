package org.gallarel.android.sdk.api.session.user.model

import org.gallarel.android.sdk.api.util.MatrixItem

/** A Matrix user: the id, and the display name and avatar (an mxc URL) of their profile. */
data class User(
        val userId: String,
        val displayName: String? = null,
        val avatarUrl: String? = null,
) {
    fun toMatrixItem() = MatrixItem.UserItem(userId, displayName, avatarUrl)
}
