/*
 * Bottom sheet that holds one child fragment: the device list while no device is selected, and the
 * trust details once one is selected. newInstance passes the user id as Mavericks arguments, and
 * each state change decides which child to show.
 */
package com.velvotro.mobile.features.roommemberprofile.devices

import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.BottomSheetWithFragmentsBinding

/**
 * The sessions of a user: the list, or the selected session.
 */
class DeviceListBottomSheet : Hilt_DeviceListBottomSheet<BottomSheetWithFragmentsBinding>() {

    private val viewModel: DeviceListBottomSheetViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetWithFragmentsBinding.inflate(inflater, container, false)

    override fun invalidate() = withState(viewModel) { state ->
        val showTrustInfo = state.selectedDeviceId != null
        val current = childFragmentManager.findFragmentById(R.id.bottomSheetFragmentContainer)
        // A new child is created only when the container is empty or the wrong kind is showing.
        // For example, selecting a device while the list is shown replaces it with the trust info
        // fragment, while repeated invalidations with the same selection leave the child alone.
        if (current == null || (current is DeviceTrustInfoActionFragment) != showTrustInfo) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.bottomSheetFragmentContainer, if (showTrustInfo) DeviceTrustInfoActionFragment() else DeviceListFragment())
                    .commit()
        }
    }

    companion object {
        /**
         * Arguments go in as Mavericks arguments, and the state's args constructor reads them
         * back.
         */
        fun newInstance(userId: String) = DeviceListBottomSheet().apply {
            arguments = DeviceListBottomSheetArgs(userId).asMavericksArgs()
        }
    }
}
