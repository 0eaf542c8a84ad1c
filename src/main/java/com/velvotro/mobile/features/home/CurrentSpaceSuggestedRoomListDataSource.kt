package com.velvotro.mobile.features.home

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The rooms that the current space suggests, shared by the screens of the home.
 */
@Singleton
class CurrentSpaceSuggestedRoomListDataSource @Inject constructor()
