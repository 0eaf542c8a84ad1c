/*
 * Lists account data. The injected controller's adapter is attached when the view is created and
 * detached when it is destroyed, and every state change hands the whole state to the controller so
 * it can rebuild its rows.
 */
package com.velvotro.mobile.features.settings.devtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.databinding.FragmentSettingsListBinding
import javax.inject.Inject

/**
 * Developer tools: the user's account data events.
 */
class AccountDataFragment : Hilt_AccountDataFragment<FragmentSettingsListBinding>() {

    @Inject lateinit var epoxyController: AccountDataEpoxyController
    @Inject lateinit var colorProvider: ColorProvider

    private val viewModel: AccountDataViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSettingsListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.settingsListRecyclerView.adapter = epoxyController.adapter
    }

    override fun onDestroyView() {
        // Detaching before super lets the destroyed RecyclerView be released, while the
        // controller, held by the fragment, outlives the view.
        views.settingsListRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }
}
