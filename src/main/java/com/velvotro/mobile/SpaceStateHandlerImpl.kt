/*
 * Holds the current space id in a state flow. Each change clears the suggested rooms, then fetches
 * the new space's hierarchy on an IO scope and posts the children that its state marks as
 * suggested, dropping the results of a space that is no longer current.
 */
package com.velvotro.mobile

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.home.CurrentSpaceSuggestedRoomListDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the current space for the app's lifetime; the app starts on the home (no space). Picking a space fetches the
 * rooms that it suggests (its `m.space.child` marked `suggested`) into [suggestedRoomListDataSource].
 */
@Singleton
class SpaceStateHandlerImpl @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val suggestedRoomListDataSource: CurrentSpaceSuggestedRoomListDataSource,
) : SpaceStateHandler {

    private val currentSpaceId = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun getSafeActiveSpaceId(): String? = currentSpaceId.value

    override fun setCurrentSpace(spaceId: String?) {
        currentSpaceId.value = spaceId
        // Cleared first, so the previous space's rooms never show under the new one, also when
        // there is no session or the space is null.
        suggestedRoomListDataSource.post(emptyList())
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        if (spaceId != null) scope.launch {
            val space = session.roomService().getRoom(spaceId)
            // A failed hierarchy fetch gives no suggestions rather than an error.
            val hierarchy = runCatching { session.spaceService().getSpaceHierarchy(spaceId) }.getOrDefault(emptyList())
            // Skips the hierarchy's first entry. For hierarchy [S, A, B], where only A's child
            // event holds suggested = true, the result is [A]; a missing or non-boolean value
            // counts as not suggested.
            val suggested = hierarchy.drop(1).filter { space?.getStateEvent(RoomSummary.SPACE_CHILD, it.roomId)?.content?.get("suggested") == true }
            // Checked again because the space may have changed while the fetch ran.
            if (currentSpaceId.value == spaceId) suggestedRoomListDataSource.post(suggested)
        }
    }

    override fun getCurrentSpaceFlow() = currentSpaceId

    override fun getSuggestedRoomsFlow() = suggestedRoomListDataSource.stream()
}
