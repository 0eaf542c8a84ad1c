package com.velvotro.mobile.features.location

import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Gives the address of the map tiles that the location screens show.
 */
class UrlMapProvider @Inject constructor(
        private val session: Session,
        private val rawService: RawService,
        private val locationSharingConfig: LocationSharingConfig,
)
