package com.velvotro.mobile.features.ui

import com.velvotro.mobile.features.home.RoomListDisplayMode

/**
 * Keeps small UI choices (such as the last picked room directory server) across app starts.
 */
interface UiStateRepository {
    /** The tab of the home's room list that the user had open last. */
    fun getDisplayMode(): RoomListDisplayMode

    fun storeDisplayMode(displayMode: RoomListDisplayMode)
}
