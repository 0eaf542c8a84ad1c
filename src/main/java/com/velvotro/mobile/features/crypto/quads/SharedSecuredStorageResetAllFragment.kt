/*
 * Reset page of the unlock flow. It shows the reset text with no input, and its only button sends
 * Back, which the view model turns into a return to the passphrase page.
 */
package com.velvotro.mobile.features.crypto.quads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.activityViewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentCryptoStepBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The reset step of unlocking the secure storage; its button sends Back to the activity's view model.
 */
@AndroidEntryPoint
class SharedSecuredStorageResetAllFragment : Hilt_SharedSecuredStorageResetAllFragment() {

    /**
     * This is the activity's view model, so Back here goes through the same step logic as the
     * system back button.
     */
    private val viewModel: SharedSecureStorageViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoStepTitle.setText(R.string.crypto_quads_title)
        views.cryptoStepText.setText(R.string.crypto_quads_reset_all_text)
        // Hidden because this page takes no passphrase or key.
        views.cryptoStepInput.isVisible = false
        views.cryptoStepButton.setText(R.string.crypto_back)
        views.cryptoStepButton.setOnClickListener { viewModel.handle(SharedSecureStorageAction.Back) }
    }
}
