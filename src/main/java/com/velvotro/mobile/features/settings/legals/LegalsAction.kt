/*
 * The only user intent on the legals screen: reload the policies of both servers.
 */
package com.velvotro.mobile.features.settings.legals

import com.velvotro.mobile.core.platform.VectorViewModelAction

sealed class LegalsAction : VectorViewModelAction {
    object Refresh : LegalsAction()
}
