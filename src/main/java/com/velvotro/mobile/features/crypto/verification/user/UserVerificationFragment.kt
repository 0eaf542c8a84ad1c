/*
 * The user-verification step inside the sheet. It lists the controller's items, routes their
 * actions to the shared view model, and opens the QR scanner, sending any text the scanner returns
 * back as GotResultFromScanning.
 */
package com.velvotro.mobile.features.crypto.verification.user

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentCryptoListBinding
import com.velvotro.mobile.features.qrcode.QrCodeScannerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The steps of a verification with another user, inside [UserVerificationBottomSheet] whose view model it shares.
 */
@AndroidEntryPoint
class UserVerificationFragment : Hilt_UserVerificationFragment() {

    @Inject lateinit var controller: UserVerificationController

    /**
     * Shared with the parent sheet, so a state change redraws both the header and these steps.
     */
    private val viewModel: UserVerificationViewModel by parentFragmentViewModel()

    /**
     * Registered as a field so it exists before the fragment is created, as the Activity Result
     * API requires. A result without the text extra sends nothing.
     */
    private val scanCode = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra(QrCodeScannerActivity.EXTRA_OUT_TEXT)?.let { viewModel.handle(UserVerificationAction.GotResultFromScanning(it)) }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoListRecyclerView.adapter = controller.adapter
        controller.listener = viewModel::handle
        controller.scanListener = { scanCode.launch(Intent(requireContext(), QrCodeScannerActivity::class.java)) }
    }

    override fun onDestroyView() {
        views.cryptoListRecyclerView.adapter = null
        controller.listener = null
        // Clearing both listeners stops clicks from reaching the view model or launching the
        // scanner after the view is gone.
        controller.scanListener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { controller.update(it) }
}
