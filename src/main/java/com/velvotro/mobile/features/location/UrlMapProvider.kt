package com.velvotro.mobile.features.location

import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import org.json.JSONObject
import javax.inject.Inject

/**
 * Gives the address of the map tiles that the location screens show.
 */
class UrlMapProvider @Inject constructor(
        private val session: Session,
        private val rawService: RawService,
        private val locationSharingConfig: LocationSharingConfig,
) {

    /**
     * The address of the map's style: the one of the tile server that the homeserver's `.well-known/matrix/client`
     * names (`m.tile_server`), else the build's MapTiler style with its key.
     */
    suspend fun getMapStyleUrl(): String {
        val wellKnown = runCatching {
            JSONObject(rawService.getUrl(session.sessionParams.homeServerUrl.trimEnd('/') + "/.well-known/matrix/client"))
        }.getOrNull()
        val tileServer = wellKnown?.optJSONObject("m.tile_server") ?: wellKnown?.optJSONObject("org.gallarel.msc3488.tile_server")
        return tileServer?.optString("map_style_url")?.takeIf { it.isNotEmpty() }
                ?: "https://api.maptiler.com/maps/streets/style.json?key=${locationSharingConfig.mapTilerKey}"
    }
}
