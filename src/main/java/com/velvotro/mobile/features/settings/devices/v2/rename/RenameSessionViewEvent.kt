/*
 * Events from RenameSessionViewModel: the name to put in the field, a finished rename, or a failed
 * one.
 */
package com.velvotro.mobile.features.settings.devices.v2.rename

import com.velvotro.mobile.core.platform.VectorViewEvents

sealed class RenameSessionViewEvent : VectorViewEvents {
    data class Initialized(val deviceName: String) : RenameSessionViewEvent()
    object SessionRenamed : RenameSessionViewEvent()
    data class Failure(val throwable: Throwable) : RenameSessionViewEvent()
}
