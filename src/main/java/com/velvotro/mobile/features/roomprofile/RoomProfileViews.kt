package com.velvotro.mobile.features.roomprofile

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController

/** Lists the models of [controller] in this recycler view, one per row. */
fun RecyclerView.configureWith(controller: EpoxyController) {
    layoutManager = LinearLayoutManager(context)
    adapter = controller.adapter
}

/** Lets go of the adapter, so the controller does not hold the destroyed view. */
fun RecyclerView.cleanup() {
    adapter = null
}
