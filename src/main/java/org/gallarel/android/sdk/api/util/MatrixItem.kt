package org.gallarel.android.sdk.api.util

/**
 * Something that the UI shows with an avatar and a name.
 */
sealed class MatrixItem(
    open val id: String,
    open val displayName: String?,
    open val avatarUrl: String?,
) {
    data class UserItem(
        override val id: String,
        override val displayName: String? = null,
        override val avatarUrl: String? = null,
    ) : MatrixItem(id, displayName, avatarUrl)

    /** The display name, or the id when there is none. */
    fun getBestName(): String = displayName?.takeIf { it.isNotBlank() } ?: id

    data class RoomItem(
        override val id: String,
        override val displayName: String? = null,
        override val avatarUrl: String? = null,
    ) : MatrixItem(id, displayName, avatarUrl)

    data class SpaceItem(
        override val id: String,
        override val displayName: String? = null,
        override val avatarUrl: String? = null,
    ) : MatrixItem(id, displayName, avatarUrl)
}
