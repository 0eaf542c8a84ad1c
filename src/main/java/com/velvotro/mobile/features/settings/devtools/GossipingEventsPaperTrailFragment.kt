/*
 * Shows the key-sharing audit trail recorded by the crypto. The injected controller's adapter is
 * attached with the view and detached before the view is destroyed. On each state change, a failed
 * load's error message is shown above the list and the loaded list is passed to the controller.
 */
package com.velvotro.mobile.features.settings.devtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentSettingsListBinding
import javax.inject.Inject

/**
 * Developer tools: the key-sharing events that the crypto recorded.
 */
class GossipingEventsPaperTrailFragment : Hilt_GossipingEventsPaperTrailFragment<FragmentSettingsListBinding>() {

    @Inject lateinit var epoxyController: GossipingTrailPagedEpoxyController

    private val viewModel: GossipingEventsPaperTrailViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSettingsListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.settingsListRecyclerView.adapter = epoxyController.adapter
    }

    override fun onDestroyView() {
        views.settingsListRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        val failure = (state.events as? Fail)?.error
        views.settingsListMessage.isVisible = failure != null
        views.settingsListMessage.text = failure?.localizedMessage
        // events() is null while nothing has loaded, and the controller then builds no rows.
        epoxyController.setData(state.events())
    }
}
