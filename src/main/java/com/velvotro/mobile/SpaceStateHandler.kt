package com.velvotro.mobile

/**
 * Keeps the space that the app shows (the "current space"); null is the home, i.e. all rooms.
 */
interface SpaceStateHandler {
    fun getSafeActiveSpaceId(): String?

    fun setCurrentSpace(spaceId: String?)

    fun getCurrentSpaceFlow(): kotlinx.coroutines.flow.StateFlow<String?> = kotlinx.coroutines.flow.MutableStateFlow(getSafeActiveSpaceId())

    /** The rooms that the current space suggests. */
    fun getSuggestedRoomsFlow(): kotlinx.coroutines.flow.Flow<List<org.gallarel.android.sdk.api.session.room.model.RoomStrippedState>> =
            kotlinx.coroutines.flow.flowOf(emptyList())
}
