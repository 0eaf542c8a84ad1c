/*
 * The room to show; it travels through the intent, so it must stay Serializable.
 */
package com.velvotro.mobile.features.location.live.map

import java.io.Serializable

data class LiveLocationMapViewArgs(val roomId: String) : Serializable
