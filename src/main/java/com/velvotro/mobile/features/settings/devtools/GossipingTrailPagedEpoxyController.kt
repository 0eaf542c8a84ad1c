/*
 * Renders the audit trail as one row per entry, in list order.
 */
package com.velvotro.mobile.features.settings.devtools

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.resources.ColorProvider
import org.gallarel.android.sdk.api.session.crypto.model.AuditTrail
import javax.inject.Inject

/**
 * One row per key-sharing event: its type and time, then who and which session.
 */
class GossipingTrailPagedEpoxyController @Inject constructor(
    private val vectorDateFormatter: VectorDateFormatter,
    private val colorProvider: ColorProvider,
) : TypedEpoxyController<List<AuditTrail>>() {

    override fun buildModels(data: List<AuditTrail>?) {
        val host = this
        data?.forEachIndexed { index, trail ->
            profileActionItem {
                // The row id is the position, so rows are matched by their place in the list, not
                // by entry.
                id("trail_$index")
                title("${trail.type} · ${host.vectorDateFormatter.formatRelativeDateTime(trail.ageLocalTs)}")
                // A null room or session id is left out. For example, with no room id the subtitle
                // has two lines: user|device, then the session id.
                subtitle(listOfNotNull("${trail.userId}|${trail.deviceId}", trail.roomId, trail.sessionId).joinToString("\n"))
            }
        }
    }
}
