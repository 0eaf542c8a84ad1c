package org.gallarel.android.sdk.api.session.homeserver

/**
 * What the homeserver supports: the spec versions of `/versions` and the capabilities of `/capabilities`.
 */
interface HomeServerCapabilitiesService {
    suspend fun getHomeServerCapabilities(): HomeServerCapabilities
}

data class HomeServerCapabilities(
        val versions: List<String>,
        val canChangePassword: Boolean,
        val canChangeDisplayName: Boolean,
        val canChangeAvatar: Boolean,
        val canChange3pid: Boolean,
        val defaultRoomVersion: String?,
        val roomVersions: List<String>,
        /** The largest upload that the media repository takes (`/media/v3/config`), in bytes; null when it names none. */
        val maxUploadFileSize: Long? = null,
)
