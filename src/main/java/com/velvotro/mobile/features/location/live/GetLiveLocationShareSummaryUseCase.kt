package com.velvotro.mobile.features.location.live

import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Reads the summary of a live location share (its beacons and whether it is still live).
 */
class GetLiveLocationShareSummaryUseCase @Inject constructor(private val session: Session)
