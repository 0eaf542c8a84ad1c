package com.velvotro.mobile.features.home

/**
 * Which rooms a room list shows.
 */
enum class RoomListDisplayMode {
    NOTIFICATIONS,
    PEOPLE,
    ROOMS,
    FILTERED,
}
