/*
 * Turns each outgoing room key request into a profile action row, keyed by its request id.
 */
package com.velvotro.mobile.features.settings.devtools

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import org.gallarel.android.sdk.api.session.crypto.model.OutgoingKeyRequest
import javax.inject.Inject

/**
 * One row per outgoing key request: the session asked for and the request's state.
 */
class OutgoingKeyRequestPagedController @Inject constructor() : TypedEpoxyController<List<OutgoingKeyRequest>>() {

    override fun buildModels(data: List<OutgoingKeyRequest>?) {
        data?.forEach { request ->
            profileActionItem {
                id(request.requestId)
                // Falls back to the request id when sessionId is null, so the title is never null.
                title(request.sessionId ?: request.requestId)
                // The state is printed with its toString(); with no room id the subtitle has one
                // line.
                subtitle(listOfNotNull(request.roomId, request.state).joinToString("\n"))
            }
        }
    }
}
