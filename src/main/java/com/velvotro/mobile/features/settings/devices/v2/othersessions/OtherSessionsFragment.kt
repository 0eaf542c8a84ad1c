/*
 * Renders the user's other sessions from the state of OtherSessionsViewModel and turns clicks into
 * its actions. invalidate() copies the filter, the filter's recommendation, the device list, the
 * selection and the loading flag into the views. Session clicks, the filter sheet's result and a
 * confirmed sign-out are sent as actions. One-off events from the view model, such as sign-out
 * errors or a request to re-authenticate, are collected while the view exists. The filter bottom
 * sheet reports back through a callback that is set when it attaches.
 */
package com.velvotro.mobile.features.settings.devices.v2.othersessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.databinding.FragmentOtherSessionsBinding
import com.velvotro.mobile.features.auth.ReAuthActivity
import com.velvotro.mobile.features.settings.devices.v2.filter.DeviceManagerFilterBottomSheet
import com.velvotro.mobile.features.settings.devices.v2.filter.DeviceManagerFilterType
import com.velvotro.mobile.features.settings.devices.v2.list.OtherSessionsView
import com.velvotro.mobile.features.settings.devices.v2.more.showSessionLearnMore
import com.velvotro.mobile.features.settings.devices.v2.signout.BuildConfirmSignoutDialogUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The other sessions under a filter; a long click selects sessions, which can then be signed out together.
 */
class OtherSessionsFragment : Hilt_OtherSessionsFragment<FragmentOtherSessionsBinding>(),
    OtherSessionsView.Callback, DeviceManagerFilterBottomSheet.Callback {

    /**
     * Set during attach by the injection in the base class, so they are usable from onCreate
     * onwards.
     */
    @Inject lateinit var colorProvider: ColorProvider
    @Inject lateinit var stringProvider: StringProvider
    @Inject lateinit var viewNavigator: OtherSessionsViewNavigator
    @Inject lateinit var buildConfirmSignoutDialogUseCase: BuildConfirmSignoutDialogUseCase

    private val viewModel: OtherSessionsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOtherSessionsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.otherSessionsView.callback = this
        // Learn more explains the filter in force at the time of the click, read from the current
        // state; nothing is shown for all sessions.
        views.otherSessionsSecurityRecommendationView.onLearnMoreClicked { withState(viewModel) { showSessionLearnMore(it.currentFilter) } }
        views.otherSessionsFilterButton.setOnClickListener {
            // The sheet opens with the current filter passed in.
            withState(viewModel) { state ->
                DeviceManagerFilterBottomSheet.newInstance(state.currentFilter).show(childFragmentManager, "DeviceManagerFilterBottomSheet")
            }
        }
        views.otherSessionsSignoutSelected.setOnClickListener {
            withState(viewModel) { state ->
                buildConfirmSignoutDialogUseCase.execute(requireContext(), state.selectedDeviceIds.size) {
                    viewModel.handle(OtherSessionsAction.MultiSignout)
                }.show()
            }
        }
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed
        // and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is OtherSessionsViewEvents.SignoutError -> Toast.makeText(requireContext(), event.error.message, Toast.LENGTH_LONG).show()
                    is OtherSessionsViewEvents.RequestReAuth -> startActivity(ReAuthActivity.newIntent(requireContext(), event.lastErrorCode))
                    // A successful sign-out shows no message.
                    OtherSessionsViewEvents.SignoutSuccess -> Unit
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every child attached later, including a filter sheet restored by the fragment manager,
        // is checked. Only a DeviceManagerFilterBottomSheet gets this fragment as its callback.
        childFragmentManager.addFragmentOnAttachListener { _, child -> (child as? DeviceManagerFilterBottomSheet)?.callback = this }
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.otherSessionsFilterButton.text = stringProvider.getString(filterName(state.currentFilter))
        // ALL_SESSIONS uses the theme's primary text color; any other filter uses the warning
        // color.
        views.otherSessionsFilterButton.setTextColor(
            if (state.currentFilter == DeviceManagerFilterType.ALL_SESSIONS) colorProvider.getColorFromAttribute(android.R.attr.textColorPrimary)
            else colorProvider.getColor(R.color.device_warning)
        )
        // Null for ALL_SESSIONS, which hides the recommendation view.
        val recommendation = recommendation(state.currentFilter)
        views.otherSessionsSecurityRecommendationView.isVisible = recommendation != null
        recommendation?.let { views.otherSessionsSecurityRecommendationView.render(it) }
        // orEmpty renders an empty list while devices() has no value yet.
        views.otherSessionsView.render(state.devices().orEmpty(), state.selectedDeviceIds, state.isShowingIpAddress)
        // The sign-out button shows only in select mode.
        views.otherSessionsSignoutSelected.isVisible = state.isSelectModeEnabled
        views.waitingView.isVisible = state.isLoading
    }

    private fun filterName(filter: DeviceManagerFilterType) = when (filter) {
        DeviceManagerFilterType.ALL_SESSIONS -> R.string.device_manager_filter_option_all_sessions
        DeviceManagerFilterType.VERIFIED -> R.string.device_manager_filter_option_verified
        DeviceManagerFilterType.UNVERIFIED -> R.string.device_manager_filter_option_unverified
        DeviceManagerFilterType.INACTIVE -> R.string.device_manager_filter_option_inactive
    }

    /**
     * The title repeats the filter's name and the description is the filter's own string. For
     * example, UNVERIFIED gives the unverified option name and the unverified description.
     */
    private fun recommendation(filter: DeviceManagerFilterType): OtherSessionsSecurityRecommendationViewState? = when (filter) {
        DeviceManagerFilterType.ALL_SESSIONS -> null
        DeviceManagerFilterType.VERIFIED -> R.string.device_manager_filter_option_verified_description
        DeviceManagerFilterType.UNVERIFIED -> R.string.device_manager_filter_option_unverified_description
        DeviceManagerFilterType.INACTIVE -> R.string.device_manager_filter_option_inactive_description
    }?.let { OtherSessionsSecurityRecommendationViewState(stringProvider.getString(filterName(filter)), stringProvider.getString(it)) }

    override fun onBottomSheetResult(filterOption: DeviceManagerFilterType) {
        viewModel.handle(OtherSessionsAction.FilterDevices(filterOption))
    }

    /**
     * In select mode, a click changes the selection instead of opening the session.
     */
    override fun onOtherSessionClicked(deviceId: String) = withState(viewModel) { state ->
        if (state.isSelectModeEnabled) {
            viewModel.handle(OtherSessionsAction.ToggleSelectionForDevice(deviceId))
        } else {
            viewNavigator.navigateToSessionOverview(requireContext(), deviceId)
        }
    }

    /**
     * A long click always toggles the selection, whether or not select mode is on.
     */
    override fun onOtherSessionLongClicked(deviceId: String) {
        viewModel.handle(OtherSessionsAction.ToggleSelectionForDevice(deviceId))
    }
}
