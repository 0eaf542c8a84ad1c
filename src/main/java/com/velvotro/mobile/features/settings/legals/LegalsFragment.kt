/*
 * Hosts the legals list. The injected LegalsController renders each LegalsViewModel state into the
 * recycler, and its click callbacks land here. Each time the view is created, the fragment asks
 * the view model for a fresh load.
 */
package com.velvotro.mobile.features.settings.legals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentSettingsListBinding
import com.velvotro.mobile.features.webview.VectorWebViewActivity
import javax.inject.Inject

/**
 * The legal documents; a click shows one in the app ([VectorWebViewActivity]).
 */
class LegalsFragment : Hilt_LegalsFragment<FragmentSettingsListBinding>(), LegalsController.Listener {

    @Inject lateinit var controller: LegalsController
    @Inject lateinit var flavorLegals: FlavorLegals

    private val viewModel: LegalsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSettingsListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set before the adapter and cleared in onDestroyView, so the controller
        // calls back only while a view exists.
        controller.listener = this
        views.settingsListRecyclerView.adapter = controller.adapter
        viewModel.handle(LegalsAction.Refresh)
    }

    override fun onDestroyView() {
        // Detaching the adapter stops the old recycler from holding on to the controller's adapter
        // once the view is gone.
        views.settingsListRecyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    /**
     * Every state change rebuilds the rows through setData.
     */
    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    override fun openPolicy(policy: ServerPolicy) = startActivity(VectorWebViewActivity.getIntent(requireContext(), policy.url, policy.name))

    /**
     * With FlavorLegals as shown, this does nothing. The controller also never shows the row that
     * leads here while hasThirdPartyNotices returns false.
     */
    override fun openThirdPartyNotice() {
        flavorLegals.navigateToThirdPartyNotices(requireContext())
    }
}
