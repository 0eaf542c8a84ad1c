/*
 * Turns each incoming room key request into a profile action row, keyed by its request id.
 */
package com.velvotro.mobile.features.settings.devtools

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import org.gallarel.android.sdk.api.session.crypto.model.IncomingRoomKeyRequest
import javax.inject.Inject

/**
 * One row per incoming key request: who asked and when, then for which session.
 */
class IncomingKeyRequestPagedController @Inject constructor(
    private val vectorDateFormatter: VectorDateFormatter,
) : TypedEpoxyController<List<IncomingRoomKeyRequest>>() {

    override fun buildModels(data: List<IncomingRoomKeyRequest>?) {
        val host = this
        // A null list produces no rows.
        data?.forEach { request ->
            profileActionItem {
                // Rows are keyed by requestId; Epoxy expects ids to be unique within one build.
                id(request.requestId)
                // User u1 on device d1 gives the title "u1|d1 · <relative time>".
                title("${request.userId}|${request.deviceId} · ${host.vectorDateFormatter.formatRelativeDateTime(request.localCreationTimestamp)}")
                // Null room or session ids are dropped, so the subtitle has zero, one or two
                // lines.
                subtitle(listOfNotNull(request.roomId, request.sessionId).joinToString("\n"))
            }
        }
    }
}
