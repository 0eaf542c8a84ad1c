package org.gallarel.android.sdk.internal.session.space

import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.space.SpaceService
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest

internal class DefaultSpaceService(
        private val myUserId: String,
        private val spaceAPI: SpaceAPI,
        private val roomService: RoomService,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : SpaceService {
    override suspend fun getSpaceHierarchy(spaceId: String): List<RoomStrippedState> =
            executeRequest(globalErrorReceiver) { spaceAPI.getHierarchy(spaceId, 1) }.rooms

    override suspend fun addChild(spaceId: String, roomId: String) {
        val via = mapOf("via" to listOf(myUserId.substringAfter(':')))
        roomService.getRoom(spaceId)!!.stateService().sendStateEvent(RoomSummary.SPACE_CHILD, roomId, via)
        roomService.getRoom(roomId)!!.stateService().sendStateEvent(RoomSummary.SPACE_PARENT, spaceId, via + ("canonical" to true))
    }
}
