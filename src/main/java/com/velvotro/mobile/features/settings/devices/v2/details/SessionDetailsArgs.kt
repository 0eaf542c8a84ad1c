package com.velvotro.mobile.features.settings.devices.v2.details

/**
 * Arguments of the session details, carried under Mavericks.KEY_ARG.
 */
data class SessionDetailsArgs(val deviceId: String) : java.io.Serializable
