package org.gallarel.android.sdk.api.session.call

import kotlinx.coroutines.flow.Flow
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The signalling of VoIP calls: the `m.call.*` events that the sync brings (decrypted, the user's own included; they
 * are sent through the room's send service), the TURN servers, and the look-ups of the homeserver's bridges.
 */
interface CallSignalingService {
    /** The call events of the rooms, as each sync brings them, with their room id. */
    fun callEvents(): Flow<Event>

    /** The TURN servers of the homeserver (`/voip/turnServer`): `uris`, `username`, `password`, `ttl`. */
    suspend fun getTurnServer(): Map<String, Any>

    /** The protocols of the homeserver's bridges (`/thirdparty/protocols`), by name. */
    suspend fun getThirdPartyProtocols(): Map<String, Any>

    /** The users of [protocol] whose fields match [fields] (`/thirdparty/user/{protocol}`): each with `userid`. */
    suspend fun lookupThirdPartyUser(protocol: String, fields: Map<String, String>): List<Map<String, Any>>
}
