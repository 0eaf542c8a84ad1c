package org.gallarel.android.sdk.api.session.room.alias

/** Why the local part of a room alias can't be asked for. */
sealed interface RoomAliasError {
    object AliasIsBlank : RoomAliasError

    /** It holds a character that an alias's local part can't: a space, ':' or '#'. */
    object AliasInvalid : RoomAliasError

    companion object {
        /** The error of [aliasLocalPart], null when it may be asked for. */
        fun of(aliasLocalPart: String): RoomAliasError? = when {
            aliasLocalPart.isBlank() -> AliasIsBlank
            aliasLocalPart.any { it.isWhitespace() || it == ':' || it == '#' } -> AliasInvalid
            else -> null
        }
    }
}
