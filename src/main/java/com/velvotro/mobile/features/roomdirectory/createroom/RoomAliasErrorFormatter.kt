package com.velvotro.mobile.features.roomdirectory.createroom

import javax.inject.Inject

/**
 * Turns the errors of a room alias check into text.
 */
class RoomAliasErrorFormatter @Inject constructor()
