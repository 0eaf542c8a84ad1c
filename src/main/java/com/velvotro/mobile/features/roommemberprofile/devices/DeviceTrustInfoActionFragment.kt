/*
 * Shows the session selected in the device list bottom sheet and a row that returns to the list.
 * It reads the same parent-scoped view model type as the session list, so under the same parent it
 * draws the selectedDeviceId that list set. Each state change rebuilds the rows through its Epoxy
 * controller, and the back row sends DeselectDevice to the shared view model.
 */
package com.velvotro.mobile.features.roommemberprofile.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import com.velvotro.mobile.features.roomprofile.cleanup
import com.velvotro.mobile.features.spaces.configureWith
import javax.inject.Inject

/**
 * The selected session of a user, in the device list bottom sheet.
 */
class DeviceTrustInfoActionFragment : Hilt_DeviceTrustInfoActionFragment<BottomSheetGenericListBinding>(), DeviceTrustInfoEpoxyController.InteractionListener {

    @Inject lateinit var dimensionConverter: DimensionConverter
    @Inject lateinit var epoxyController: DeviceTrustInfoEpoxyController

    private val viewModel: DeviceListBottomSheetViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoxyController.interactionListener = this
        views.bottomSheetRecyclerView.configureWith(epoxyController)
    }

    override fun onDestroyView() {
        views.bottomSheetRecyclerView.cleanup()
        // Dropped once the view is gone so the controller cannot call onBack on a fragment without
        // a view.
        epoxyController.interactionListener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { epoxyController.setData(it) }

    override fun onBack() = viewModel.handle(DeviceListAction.DeselectDevice)
}
