package com.velvotro.mobile.features.settings.legals

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentSettingsListBinding
import javax.inject.Inject

/**
 * The legal documents; a click opens one in the browser.
 */
class LegalsFragment : Hilt_LegalsFragment<FragmentSettingsListBinding>(), LegalsController.Listener {

    @Inject lateinit var controller: LegalsController
    @Inject lateinit var flavorLegals: FlavorLegals

    private val viewModel: LegalsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSettingsListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.listener = this
        views.settingsListRecyclerView.adapter = controller.adapter
        viewModel.handle(LegalsAction.Refresh)
    }

    override fun onDestroyView() {
        views.settingsListRecyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    override fun openPolicy(policy: ServerPolicy) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(policy.url)))
        } catch (e: ActivityNotFoundException) {
            // No browser: nothing to open the document with.
        }
    }

    override fun openThirdPartyNotice() {
        flavorLegals.navigateToThirdPartyNotices(requireContext())
    }
}
