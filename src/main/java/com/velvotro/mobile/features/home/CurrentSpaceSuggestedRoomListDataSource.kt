package com.velvotro.mobile.features.home

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The rooms that the current space suggests (from its hierarchy), shared by the screens of the home.
 */
@Singleton
class CurrentSpaceSuggestedRoomListDataSource @Inject constructor() {

    private val rooms = MutableStateFlow<List<RoomStrippedState>>(emptyList())

    fun stream(): StateFlow<List<RoomStrippedState>> = rooms

    fun post(suggested: List<RoomStrippedState>) {
        rooms.value = suggested
    }
}
