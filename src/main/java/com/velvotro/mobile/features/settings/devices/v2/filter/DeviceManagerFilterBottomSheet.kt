/*
 * Shows the four filters as radio buttons and checks the one passed through newInstance. The first
 * different choice is reported to the callback, and the sheet then closes. The filter travels as a
 * Serializable under Mavericks.KEY_ARG. options maps each radio button ID to its filter, and it is
 * used both to check the initial button and to read the user's choice.
 */
package com.velvotro.mobile.features.settings.devices.v2.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.BottomSheetDeviceManagerFilterBinding

/**
 * Lets the user pick the filter of the other sessions; the pick goes to [callback] and closes the sheet.
 */
class DeviceManagerFilterBottomSheet : Hilt_DeviceManagerFilterBottomSheet<BottomSheetDeviceManagerFilterBinding>() {

    interface Callback {
        fun onBottomSheetResult(filterOption: DeviceManagerFilterType)
    }

    /**
     * Set by the caller after creating the sheet. A recreated sheet is a new instance, so this is
     * null there, and a pick then only closes it.
     */
    var callback: Callback? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BottomSheetDeviceManagerFilterBinding.inflate(inflater, container, false)

    private val options by lazy {
        mapOf(
            R.id.filterOptionAllSessions to DeviceManagerFilterType.ALL_SESSIONS,
            R.id.filterOptionVerified to DeviceManagerFilterType.VERIFIED,
            R.id.filterOptionUnverified to DeviceManagerFilterType.UNVERIFIED,
            R.id.filterOptionInactive to DeviceManagerFilterType.INACTIVE,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrong-typed argument falls back to ALL_SESSIONS.
        val initial = arguments?.getSerializable(Mavericks.KEY_ARG) as? DeviceManagerFilterType ?: DeviceManagerFilterType.ALL_SESSIONS
        // The initial check is made before the listener is attached, so it neither reports the
        // initial filter nor closes the sheet.
        options.entries.firstOrNull { it.value == initial }?.let { views.deviceManagerFilterRadioGroup.check(it.key) }
        views.deviceManagerFilterRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            options[checkedId]?.let {
                callback?.onBottomSheetResult(it)
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(initialFilter: DeviceManagerFilterType) = DeviceManagerFilterBottomSheet().apply {
            arguments = Bundle().apply { putSerializable(Mavericks.KEY_ARG, initialFilter) }
        }
    }
}
