/*
 * Shows the outgoing room key requests from KeyRequestListViewModel in the settings list
 * RecyclerView through the injected Epoxy controller.
 */
package com.velvotro.mobile.features.settings.devtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentSettingsListBinding
import javax.inject.Inject

/**
 * Developer tools: the key requests that this device sent.
 */
class OutgoingKeyRequestListFragment : Hilt_OutgoingKeyRequestListFragment<FragmentSettingsListBinding>() {

    @Inject lateinit var epoxyController: OutgoingKeyRequestPagedController

    /**
     * A fragment-scoped instance, so each new instance of this list loads both request lists
     * again, even though it shows only one.
     */
    private val viewModel: KeyRequestListViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSettingsListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.settingsListRecyclerView.adapter = epoxyController.adapter
    }

    override fun onDestroyView() {
        // Released before super.onDestroyView() so the adapter, which lives as long as the
        // controller, drops the destroyed RecyclerView.
        views.settingsListRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * outgoingRoomKeyRequests() is null until the load yields a list; the controller then builds
     * no rows.
     */
    override fun invalidate() = withState(viewModel) { epoxyController.setData(it.outgoingRoomKeyRequests()) }
}
