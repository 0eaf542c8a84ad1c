package com.velvotro.mobile.features.spaces

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * Gives the spaces that the space list shows: the joined ones and the invites.
 */
class GetSpacesUseCase @Inject constructor() {
    fun execute(session: Session): Flow<List<RoomSummary>> =
            session.roomService().getRoomSummariesLive().map { rooms -> rooms.filter { it.roomType == RoomSummary.SPACE_TYPE }.sortedBy { it.displayName } }
}

/** The rooms that Home shows for the space [spaceId]: its child rooms, or with no space (or an unknown one) every room; never a space. */
fun List<RoomSummary>.shownInSpace(spaceId: String?): List<RoomSummary> {
    val space = find { it.roomId == spaceId }
    return filter { it.roomType != RoomSummary.SPACE_TYPE && (space == null || it.roomId in space.spaceChildren) }
}
