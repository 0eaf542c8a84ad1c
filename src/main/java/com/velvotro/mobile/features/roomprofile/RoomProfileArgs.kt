package com.velvotro.mobile.features.roomprofile

import java.io.Serializable

/** The room whose profile a screen shows. */
data class RoomProfileArgs(val roomId: String) : Serializable
