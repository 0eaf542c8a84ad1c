/*
 * Performs one room's membership actions on the homeserver through MembershipAPI and can load the
 * full member list into the session store. Invite, unban, kick and ban each send one POST whose
 * body names the user and an optional reason; third-party invites go through the identity server
 * the user has set. Only member loading writes to the store, and it adds members without replacing
 * those already known.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import com.squareup.moshi.Json
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.events.model.EventType.STATE_ROOM_MEMBER
import org.gallarel.android.sdk.api.session.identity.IdentityService
import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.api.session.room.members.MembershipService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.JsonDict
import org.gallarel.android.sdk.internal.network.URI_API_PREFIX_PATH_R0
import org.gallarel.android.sdk.internal.network.executeRequest
import org.gallarel.android.sdk.internal.session.SessionStore
import org.gallarel.android.sdk.internal.session.room.membership.joining.InviteBody
import org.gallarel.android.sdk.internal.session.room.membership.threepid.ThreePidInviteBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal data class RoomMembersResponse(@Json(name = "chunk") val chunk: List<Event> = emptyList())

internal interface MembershipAPI {
    @GET(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/members")
    suspend fun getMembers(@Path("roomId") roomId: String): RoomMembersResponse

    @POST(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/invite")
    suspend fun invite(@Path("roomId") roomId: String, @Body body: InviteBody): JsonDict

    /**
     * Uses the same endpoint as invite; the body type decides whether a user id or a third-party
     * id is invited.
     */
    @POST(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/invite")
    suspend fun invite3pid(@Path("roomId") roomId: String, @Body body: ThreePidInviteBody): JsonDict

    /** Unbans a user; the body names the user as an invite does. */
    @POST(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/unban")
    suspend fun unban(@Path("roomId") roomId: String, @Body body: InviteBody): JsonDict

    @POST(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/kick")
    suspend fun kick(@Path("roomId") roomId: String, @Body body: InviteBody): JsonDict

    @POST(URI_API_PREFIX_PATH_R0 + "rooms/{roomId}/ban")
    suspend fun ban(@Path("roomId") roomId: String, @Body body: InviteBody): JsonDict
}

internal class DefaultMembershipService(
        private val roomId: String,
        private val membershipAPI: MembershipAPI,
        private val store: SessionStore,
        private val identityService: IdentityService,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : MembershipService {

    override suspend fun loadRoomMembersIfNeeded() {
        // Fetches the list on every call, outside the store update block.
        val members = executeRequest(globalErrorReceiver) { membershipAPI.getMembers(roomId) }.chunk
        // If the room is no longer in the store when the update runs, the state is returned
        // unchanged.
        store.update { state ->
            val room = state.rooms[roomId] ?: return@update state
            val known = room.state[STATE_ROOM_MEMBER].orEmpty()
            // Members the store already knows are kept as they are; fetched events only fill in
            // state keys not yet present, and events without a state key are dropped.
            val loaded = members.filter { it.stateKey != null && it.stateKey !in known }.associateBy { it.stateKey!! }
            // Other state types and other rooms are left untouched; only this room's member map is
            // replaced by the merge.
            state.copy(rooms = state.rooms + (roomId to room.copy(state = room.state + (STATE_ROOM_MEMBER to known + loaded))))
        }
    }

    override suspend fun invite(userId: String, reason: String?) {
        executeRequest(globalErrorReceiver) { membershipAPI.invite(roomId, InviteBody(userId, reason)) }
    }

    override suspend fun invite3pid(threePid: ThreePid) {
        val idServer = checkNotNull(identityService.getCurrentIdentityServerUrl()) { "No identity server" }.substringAfter("://")
        // Any ThreePid that is not an email is sent as a phone number (msisdn).
        val medium = if (threePid is ThreePid.Email) "email" else "msisdn"
        val body = ThreePidInviteBody(idServer, identityService.getAccessToken(), medium, threePid.value)
        executeRequest(globalErrorReceiver) { membershipAPI.invite3pid(roomId, body) }
    }

    override suspend fun unban(userId: String, reason: String?) {
        executeRequest(globalErrorReceiver) { membershipAPI.unban(roomId, InviteBody(userId, reason)) }
    }

    override suspend fun kick(userId: String, reason: String?) {
        executeRequest(globalErrorReceiver) { membershipAPI.kick(roomId, InviteBody(userId, reason)) }
    }

    override suspend fun ban(userId: String, reason: String?) {
        executeRequest(globalErrorReceiver) { membershipAPI.ban(roomId, InviteBody(userId, reason)) }
    }
}
