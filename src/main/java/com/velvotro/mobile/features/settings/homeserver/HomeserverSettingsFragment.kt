/*
 * Shows the active session's homeserver settings through HomeserverSettingsController. Once the
 * view exists it shows the URL with a loading row, then fetches the capabilities in a coroutine
 * and swaps in success or failure.
 */
package com.velvotro.mobile.features.settings.homeserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.databinding.FragmentSettingsListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The homeserver's address, spec versions and capabilities, as `/versions` and `/capabilities` give them.
 */
@AndroidEntryPoint
class HomeserverSettingsFragment : Hilt_HomeserverSettingsFragment<FragmentSettingsListBinding>() {

    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var controller: HomeserverSettingsController

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsListBinding =
            FragmentSettingsListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.settingsListRecyclerView.adapter = controller.adapter
        val session = activeSessionHolder.getActiveSession()
        val url = session.sessionParams.homeServerUrl
        // Loading first, so the list is not blank while the request runs.
        controller.setData(HomeserverSettingsController.Data(url, Loading()))
        // Tied to the view's lifecycle: destroying the view cancels the request, so no data
        // arrives after the adapter is detached.
        viewLifecycleOwner.lifecycleScope.launch {
            val capabilities = runCatching { session.homeServerCapabilitiesService().getHomeServerCapabilities() }
            // fold maps the Result to Success or Fail, so the controller shows either the
            // capability rows or the error.
            controller.setData(HomeserverSettingsController.Data(url, capabilities.fold({ Success(it) }, { Fail(it) })))
        }
    }

    override fun onDestroyView() {
        // Detached before super so the RecyclerView drops the controller's adapter along with the
        // view.
        views.settingsListRecyclerView.adapter = null
        super.onDestroyView()
    }
}
