/*
 * Builds the confirm dialog for signing sessions out but does not show it; the caller must call
 * show(). The count selects the plural form of the title for the locale and also fills in its
 * number. The cancel button only dismisses the dialog.
 */
package com.velvotro.mobile.features.settings.devices.v2.signout

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvotro.mobile.R
import javax.inject.Inject

class BuildConfirmSignoutDialogUseCase @Inject constructor() {

    /** Asks to confirm signing out [sessionsCount] sessions; [onConfirm] runs on yes. */
    fun execute(context: Context, sessionsCount: Int, onConfirm: () -> Unit): AlertDialog =
        MaterialAlertDialogBuilder(context)
            .setTitle(context.resources.getQuantityString(R.plurals.devices_signout_confirm_title, sessionsCount, sessionsCount))
            .setMessage(R.string.devices_signout_confirm_message)
            .setPositiveButton(R.string.devices_signout_action) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
