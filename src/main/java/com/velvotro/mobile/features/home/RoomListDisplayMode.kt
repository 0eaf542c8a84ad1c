package com.velvotro.mobile.features.home

/**
 * Which rooms a room list shows: the direct chats, the other rooms, or all rooms filtered by name.
 */
enum class RoomListDisplayMode {
    PEOPLE,
    ROOMS,
    FILTERED,
}
