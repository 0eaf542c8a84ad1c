/*
 * Shows one device in a bottom sheet. onViewCreated reads the serialized args and the active
 * session, looks up that device's crypto info under the user's own id, and fills in the name, id
 * and trust text. The sign-out button appears only for a device other than this session. It hands
 * the id to the parent fragment when that fragment implements Callback, then closes the sheet.
 * newInstance puts the args where onViewCreated expects them.
 */
package com.velvotro.mobile.features.settings.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.databinding.BottomSheetDeviceVerificationInfoBinding
import javax.inject.Inject

/**
 * A device of the older devices screen: name, id and whether it is verified; another device can be signed out,
 * which the parent fragment ([Callback]) does.
 */
class DeviceVerificationInfoBottomSheet : Hilt_DeviceVerificationInfoBottomSheet<BottomSheetDeviceVerificationInfoBinding>() {

    interface Callback {
        fun onSignoutDevice(deviceId: String)
    }

    @Inject lateinit var activeSessionHolder: ActiveSessionHolder

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BottomSheetDeviceVerificationInfoBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing or wrongly typed args, or no active session, close the sheet instead of leaving
        // empty fields.
        val args = arguments?.getSerializable(Mavericks.KEY_ARG) as? DeviceVerificationInfoArgs ?: return dismiss()
        val session = activeSessionHolder.getSafeActiveSession() ?: return dismiss()
        val cryptoDevice = session.cryptoService().getCryptoDeviceInfo(session.myUserId, args.deviceId)
        views.deviceInfoName.text = args.displayName ?: args.deviceId
        views.deviceInfoId.text = args.deviceId
        views.deviceInfoTrust.setText(
            when {
                // No crypto info means the device is shown as not using encryption, as DeviceItem
                // does when e2eCapable is false.
                cryptoDevice == null -> R.string.device_item_no_encryption
                cryptoDevice.isVerified() -> R.string.device_item_verified
                else -> R.string.device_item_not_verified
            }
        )
        // Hides sign-out for the device this session runs on.
        views.deviceInfoSignout.isVisible = args.deviceId != session.sessionParams.deviceId
        views.deviceInfoSignout.setOnClickListener {
            (parentFragment as? Callback)?.onSignoutDevice(args.deviceId)
            dismiss()
        }
    }

    companion object {
        fun newInstance(args: DeviceVerificationInfoArgs) = DeviceVerificationInfoBottomSheet().apply {
            arguments = Bundle().apply { putSerializable(Mavericks.KEY_ARG, args) }
        }
    }
}
