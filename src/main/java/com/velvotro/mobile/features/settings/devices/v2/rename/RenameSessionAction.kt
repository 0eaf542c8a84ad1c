/*
 * Actions of the rename screen: start from the last edited name, save the change, or record a
 * local edit.
 */
package com.velvotro.mobile.features.settings.devices.v2.rename

import com.velvotro.mobile.core.platform.VectorViewModelAction

sealed class RenameSessionAction : VectorViewModelAction {
    object InitWithLastEditedName : RenameSessionAction()
    object SaveModifications : RenameSessionAction()
    /**
     * Carries the text as typed, before any save.
     */
    data class EditLocally(val editedName: String) : RenameSessionAction()
}
