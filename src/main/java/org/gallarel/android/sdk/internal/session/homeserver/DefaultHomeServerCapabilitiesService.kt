/*
 * Builds a HomeServerCapabilities from three GET requests made one after another: client versions,
 * capabilities and media config. Each answer is read as a loose JSON map with safe casts. A
 * missing or wrongly typed field therefore yields null, an empty list, or true for the enabled
 * flags, rather than an error.
 */
package org.gallarel.android.sdk.internal.session.homeserver

import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilities
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_MEDIA_PREFIX_PATH
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import retrofit2.http.GET

internal interface CapabilitiesAPI {
    @GET("_matrix/client/versions")
    suspend fun getVersions(): JsonDict

    @GET(URI_API_PREFIX_PATH_R0 + "capabilities")
    suspend fun getCapabilities(): JsonDict

    @GET(URI_API_MEDIA_PREFIX_PATH + "config")
    suspend fun getMediaConfig(): JsonDict
}

/**
 * Reads `/versions` and `/capabilities`; a capability the homeserver doesn't name is taken as enabled, as the spec says.
 */
internal class DefaultHomeServerCapabilitiesService(
        private val capabilitiesAPI: CapabilitiesAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : HomeServerCapabilitiesService {

    override suspend fun getHomeServerCapabilities(): HomeServerCapabilities {
        // A "versions" value that is not a list gives null, which becomes an empty list below.
        val versions = executeRequest(globalErrorReceiver) { capabilitiesAPI.getVersions() }["versions"] as? List<*>
        // Without a capabilities object, every enabled() check answers true.
        val capabilities = executeRequest(globalErrorReceiver) { capabilitiesAPI.getCapabilities() }["capabilities"] as? Map<*, *> ?: emptyMap<String, Any>()
        // For example, an entry with "enabled": false gives false. A missing entry, or an
        // "enabled" that is not a Boolean, gives true.
        fun enabled(name: String) = (capabilities[name] as? Map<*, *>)?.get("enabled") as? Boolean ?: true
        // The available room versions are the keys of the "available" map, and their values are
        // not read.
        val roomVersions = capabilities["m.room_versions"] as? Map<*, *>
        // maxUploadFileSize is null when "m.upload.size" is absent or not a number. Any number is
        // widened to Long.
        return HomeServerCapabilities(
                versions = versions.orEmpty().map { it.toString() },
                canChangePassword = enabled("m.change_password"),
                canChangeDisplayName = enabled("m.set_displayname"),
                canChangeAvatar = enabled("m.set_avatar_url"),
                canChange3pid = enabled("m.3pid_changes"),
                defaultRoomVersion = roomVersions?.get("default") as? String,
                roomVersions = (roomVersions?.get("available") as? Map<*, *>)?.keys?.map { it.toString() }.orEmpty(),
                maxUploadFileSize = (executeRequest(globalErrorReceiver) { capabilitiesAPI.getMediaConfig() }["m.upload.size"] as? Number)?.toLong(),
        )
    }
}
