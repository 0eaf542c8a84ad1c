/*
 * List screens post no events; key request screens post either the audit text to save or a
 * failure.
 */
package com.velvotro.mobile.features.settings.devtools

import com.velvotro.mobile.core.platform.VectorViewEvents

sealed class DevToolsListViewEvents : VectorViewEvents

sealed class KeyRequestEvents : VectorViewEvents {
    data class SaveAudit(val text: String) : KeyRequestEvents()
    data class Failure(val throwable: Throwable) : KeyRequestEvents()
}
