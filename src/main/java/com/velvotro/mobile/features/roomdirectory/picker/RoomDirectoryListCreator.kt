package com.velvotro.mobile.features.roomdirectory.picker

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringArrayProvider
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/** A directory to browse: a server's own rooms, or all its networks. */
data class RoomDirectoryData(
        val homeServer: String,
        val displayName: String,
        val avatarUrl: String? = null,
        val includeAllNetworks: Boolean = false,
)

/** A server whose room directory can be browsed. */
data class RoomDirectoryServer(
        val serverName: String,
        val isUserServer: Boolean,
        val isManuallyAdded: Boolean,
        val protocols: List<RoomDirectoryData>,
)

/**
 * Lists the servers whose directories can be browsed: the user's own first, then the ones the app suggests
 * (R.array.room_directory_servers), then the ones the user added; each once.
 */
class RoomDirectoryListCreator @Inject constructor(
        private val stringArrayProvider: StringArrayProvider,
        private val session: Session,
) {

    fun computeDirectories(customHomeservers: Set<String>): List<RoomDirectoryServer> {
        val userServer = session.myUserId.substringAfter(':')
        val seen = mutableSetOf(userServer)
        val result = mutableListOf(server(userServer, isUserServer = true, isManuallyAdded = false))
        stringArrayProvider.getStringArray(R.array.room_directory_servers)
                .filter { seen.add(it) }
                .forEach { result.add(server(it, isUserServer = false, isManuallyAdded = false)) }
        customHomeservers
                .filter { seen.add(it) }
                .forEach { result.add(server(it, isUserServer = false, isManuallyAdded = true)) }
        return result
    }

    private fun server(name: String, isUserServer: Boolean, isManuallyAdded: Boolean) = RoomDirectoryServer(
            serverName = name,
            isUserServer = isUserServer,
            isManuallyAdded = isManuallyAdded,
            protocols = listOf(RoomDirectoryData(homeServer = name, displayName = name)),
    )
}
