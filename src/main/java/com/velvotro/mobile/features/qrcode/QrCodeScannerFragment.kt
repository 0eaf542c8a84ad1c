package com.velvotro.mobile.features.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.activityViewModel
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The camera view of the scanner; a decoded code goes to [QrCodeScannerViewModel], which hands it back to the activity.
 */
class QrCodeScannerFragment : Hilt_QrCodeScannerFragment<ActivitySimpleBinding>() {

    private val viewModel: QrCodeScannerViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            ActivitySimpleBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewEvents.onEach { event ->
            val activity = activity as? QrCodeScannerActivity ?: return@onEach
            when (event) {
                is QrCodeScannerEvents.CodeParsed -> activity.setResultAndFinish(event.result, event.isQrCode)
                QrCodeScannerEvents.ParseFailed -> activity.setResultAndFinish(null, false)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
