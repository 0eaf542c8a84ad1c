package org.gallarel.android.sdk.api.session.room.alias

/** The addresses (aliases) of one room on the homeserver, and whether its directory lists the room. */
interface AliasService {
    /** The local aliases that point to the room. */
    suspend fun getRoomAliases(): List<String>

    /** Makes `#[aliasLocalPart]:server` point to the room; an alias already taken fails with the server's error. */
    suspend fun addAlias(aliasLocalPart: String)

    suspend fun deleteAlias(alias: String)

    suspend fun isPublishedInDirectory(): Boolean

    suspend fun setPublishedInDirectory(published: Boolean)
}
