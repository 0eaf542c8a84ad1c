/*
 * Binds FontScaleSettingController to the settings list and acts as its callback, turning taps
 * into FontScaleSettingAction values for FontScaleSettingViewModel. Each state change rebuilds the
 * rows through invalidate(). The view model's RestartActivity event recreates the host activity,
 * so the screen is rebuilt under the scale that was just applied.
 */
package com.velvotro.mobile.features.settings.font

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentSettingsListBinding
import com.velvotro.mobile.features.settings.FontScaleValue
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Lets the user pick the app's font size, or follow the system's.
 */
class FontScaleSettingFragment : Hilt_FontScaleSettingFragment<FragmentSettingsListBinding>(), FontScaleSettingController.Callback {

    @Inject lateinit var fontListController: FontScaleSettingController

    private val viewModel: FontScaleSettingViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSettingsListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set while the view exists and cleared in onDestroyView, so a tap after that finds a null
        // callback and is ignored.
        fontListController.callback = this
        views.settingsListRecyclerView.adapter = fontListController.adapter
        // Events are collected in the view lifecycle's scope, so a restart runs only while this
        // view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvents.collect {
                when (it) {
                    // recreate() rebuilds the host activity; FontScaleSettingActivity keeps the
                    // restored fragment rather than adding another.
                    FontScaleSettingViewEvents.RestartActivity -> requireActivity().recreate()
                }
            }
        }
    }

    override fun onDestroyView() {
        views.settingsListRecyclerView.adapter = null
        // The controller is injected into this fragment and outlives its view, so both the adapter
        // link and the callback are dropped here.
        fontListController.callback = null
        super.onDestroyView()
    }

    override fun onUseSystemSettingChanged(useSystemSettings: Boolean) {
        viewModel.handle(FontScaleSettingAction.UseSystemSettingChangedAction(useSystemSettings))
    }

    override fun onFontScaleSelected(option: FontScaleValue) {
        viewModel.handle(FontScaleSettingAction.FontScaleChangedAction(option))
    }

    /**
     * Passes the whole state; the controller decides from useSystemSettings whether the scale rows
     * appear.
     */
    override fun invalidate() = withState(viewModel) { fontListController.setData(it) }
}
