/*
 * Manages spaces: lists a space's children, links and unlinks child rooms, joins a space with its
 * open children, and invites users. Links are written as state events through the room service's
 * rooms, so both rooms must be known to the session. Invites go through a membership service that
 * works for any room id. Joining reads the hierarchy with depth 1 and joins each eligible child in
 * turn.
 */
package org.gallarel.android.sdk.internal.session.space

import org.gallarel.android.sdk.api.session.identity.ThreePid
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.room.members.MembershipService
import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.space.SpaceService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest

internal class DefaultSpaceService(
        private val myUserId: String,
        private val spaceAPI: SpaceAPI,
        private val roomService: RoomService,
        /** The membership service of a room (a space is one), known to the session yet or not. */
        private val membershipService: (String) -> MembershipService,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : SpaceService {
    /**
     * Depth 1 gives the space and its direct children; joinSpace relies on the space coming first.
     */
    override suspend fun getSpaceHierarchy(spaceId: String): List<RoomStrippedState> =
            executeRequest(globalErrorReceiver) { spaceAPI.getHierarchy(spaceId, 1) }.rooms

    override suspend fun addChild(spaceId: String, roomId: String) {
        // The server name of the user's own id: "@alice:example.org" gives "example.org".
        val via = mapOf("via" to listOf(myUserId.substringAfter(':')))
        // Throws when the space isn't a room known to the session; the child link is sent before
        // the parent link, so a failure in the next step leaves only this one.
        roomService.getRoom(spaceId)!!.stateService().sendStateEvent(RoomSummary.SPACE_CHILD, roomId, via)
        // Marks the space as the child's canonical parent.
        roomService.getRoom(roomId)!!.stateService().sendStateEvent(RoomSummary.SPACE_PARENT, spaceId, via + ("canonical" to true))
    }

    override suspend fun removeChild(spaceId: String, roomId: String) {
        // Empty content removes the child link; the m.space.parent event in the child room is left
        // as it is.
        roomService.getRoom(spaceId)!!.stateService().sendStateEvent(RoomSummary.SPACE_CHILD, roomId, emptyMap())
    }

    override suspend fun joinSpace(spaceId: String) {
        roomService.joinRoom(spaceId)
        // Skips the space itself and joins only public or restricted children, one after another;
        // a failed join stops the rest.
        getSpaceHierarchy(spaceId).drop(1).filter { it.joinRule in OPEN_TO_MEMBERS }.forEach { roomService.joinRoom(it.roomId) }
    }

    override suspend fun invite(spaceId: String, userId: String) {
        membershipService(spaceId).invite(userId)
    }

    override suspend fun inviteByEmail(spaceId: String, address: String) {
        membershipService(spaceId).invite3pid(ThreePid.Email(address))
    }

    private companion object {
        val OPEN_TO_MEMBERS = listOf("public", "restricted")
    }
}
