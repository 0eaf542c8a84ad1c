package com.velvotro.mobile.core.platform

import androidx.appcompat.app.AlertDialog

/** Tells [throwable] in a dialog, in the words of the homeserver or the network. */
fun VectorBaseActivity<*>.showFailureDialog(throwable: Throwable) {
    AlertDialog.Builder(this)
            .setMessage(errorFormatter.toHumanReadable(throwable))
            .setPositiveButton(android.R.string.ok, null)
            .show()
}
