package com.velvotro.mobile.features.home.room.detail.location

import org.gallarel.android.sdk.api.session.room.Room
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import javax.inject.Inject

/**
 * Redacts the event of a live location share.
 */
class RedactLiveLocationShareEventUseCase @Inject constructor() {

    /** Removes the share that [beaconInfo] started in [room] (which ends it) and each of its places, for [reason]. */
    fun execute(room: Room, beaconInfo: TimelineEvent, reason: String?) {
        (listOf(beaconInfo.root) + beaconInfo.beacons).forEach { room.sendService().redactEvent(it, reason) }
    }
}
