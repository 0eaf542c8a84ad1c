/*
 * Fills the list through DevicesController's adapter from DevicesViewModel state on each
 * invalidate, and shows a loading indicator while state.isLoading is true. View events from the
 * model show a toast on failure or open ReAuthActivity with the last error code.
 */
package com.velvotro.mobile.features.settings.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentDevicesLegacyBinding
import com.velvotro.mobile.features.auth.ReAuthActivity
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import javax.inject.Inject

/**
 * The older devices screen: the list of the user's devices; a click on a device shows its info sheet.
 */
class VectorSettingsDevicesFragment : Hilt_VectorSettingsDevicesFragment<FragmentDevicesLegacyBinding>(),
    DevicesController.Callback, DeviceVerificationInfoBottomSheet.Callback {

    @Inject lateinit var devicesController: DevicesController

    private val viewModel: DevicesViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDevicesLegacyBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is injected and outlives the view. Its callback is set here and cleared
        // in onDestroyView so the controller drops its link to this fragment.
        devicesController.callback = this
        views.genericRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.genericRecyclerView.adapter = devicesController.adapter
        // This runs on the view's lifecycle, so collecting stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is DevicesViewEvents.Failure -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                    is DevicesViewEvents.RequestReAuth -> startActivity(ReAuthActivity.newIntent(requireContext(), event.lastErrorCode))
                }
            }
        }
    }

    override fun onDestroyView() {
        devicesController.callback = null
        // Detaches the recycler view from the controller's adapter before the view goes away.
        views.genericRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Runs after state changes and pushes the whole state to the controller.
     */
    override fun invalidate() = withState(viewModel) { state ->
        devicesController.setData(state)
        views.devicesLoading.isVisible = state.isLoading
    }

    override fun onDeviceClicked(deviceInfo: DeviceInfo) {
        // A device without an id opens nothing. Otherwise a bottom sheet with its id and display
        // name opens as a child fragment.
        val deviceId = deviceInfo.deviceId ?: return
        DeviceVerificationInfoBottomSheet.newInstance(DeviceVerificationInfoArgs(deviceId, deviceInfo.displayName))
            .show(childFragmentManager, "DeviceVerificationInfoBottomSheet")
    }

    override fun onSignoutDevice(deviceId: String) {
        // Only the positive button sends the delete action; cancel closes the dialog with no
        // effect.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.devices_delete_confirm_message)
            .setPositiveButton(R.string.devices_signout_action) { _, _ -> viewModel.handle(DevicesAction.Delete(deviceId)) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
