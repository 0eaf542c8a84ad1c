package com.velvotro.mobile.features.settings.devtools

import com.velvotro.mobile.core.platform.VectorViewModelAction

/** The developer tools' lists only show: they take no action. */
sealed class DevToolsListAction : VectorViewModelAction

sealed class KeyRequestAction : VectorViewModelAction {
    /** Puts every key-sharing record into one text, for the user to share. */
    object ExportAudit : KeyRequestAction()
}
