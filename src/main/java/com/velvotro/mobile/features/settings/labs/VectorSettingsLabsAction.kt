/*
 * Sent by the client-info switch: record this device's client information, or delete it.
 */
package com.velvotro.mobile.features.settings.labs

import com.velvotro.mobile.core.platform.VectorViewModelAction

sealed class VectorSettingsLabsAction : VectorViewModelAction {
    object UpdateClientInfo : VectorSettingsLabsAction()
    object DeleteRecordedClientInfo : VectorSettingsLabsAction()
}
