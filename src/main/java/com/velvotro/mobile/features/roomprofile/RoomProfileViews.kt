package com.velvotro.mobile.features.roomprofile

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvotro.mobile.core.error.DefaultErrorFormatter
import com.velvotro.mobile.core.resources.StringProvider

/** Lists the models of [controller] in this recycler view, one per row. */
fun RecyclerView.configureWith(controller: EpoxyController) {
    layoutManager = LinearLayoutManager(context)
    adapter = controller.adapter
}

/** Lets go of the adapter, so the controller does not hold the destroyed view. */
fun RecyclerView.cleanup() {
    adapter = null
}

/** Shows why an action failed (the homeserver's message for a refused one) in a dialog. */
fun Fragment.showFailure(throwable: Throwable) {
    MaterialAlertDialogBuilder(requireContext())
            .setMessage(DefaultErrorFormatter(StringProvider(resources)).toHumanReadable(throwable))
            .setPositiveButton(android.R.string.ok, null)
            .show()
}
