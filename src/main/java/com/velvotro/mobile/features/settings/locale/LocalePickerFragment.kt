/*
 * Shows LocalePickerController's list for LocalePickerViewModel's state and sends each picked
 * locale to the view model. When the view model then posts RestartActivity, the activity is
 * recreated.
 */
package com.velvotro.mobile.features.settings.locale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentSettingsListBinding
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

/**
 * Lets the user pick the application locale.
 */
class LocalePickerFragment : Hilt_LocalePickerFragment<FragmentSettingsListBinding>(), LocalePickerController.Listener {

    @Inject lateinit var controller: LocalePickerController

    private val viewModel: LocalePickerViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSettingsListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.listener = this
        views.settingsListRecyclerView.adapter = controller.adapter
        // Collected on the view's lifecycle scope, so collection stops with each view and a new
        // one starts in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvents.collect {
                when (it) {
                    // Recreating the activity rebuilds its screens with the locale that was just
                    // applied.
                    LocalePickerViewEvents.RestartActivity -> requireActivity().recreate()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter and the listener lets the injected controller outlive the view
        // without calling back into it.
        views.settingsListRecyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    override fun onLocaleClicked(locale: Locale) {
        viewModel.handle(LocalePickerAction.SelectLocale(locale))
    }

    /**
     * Every state change rebuilds the rows through setData.
     */
    override fun invalidate() = withState(viewModel) { controller.setData(it) }
}
