/*
 * Second passphrase step: the user types the passphrase again. The view model starts the setup
 * only when both entries match; otherwise its mismatch message shows as the input's error.
 */
package com.velvotro.mobile.features.crypto.recover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentCryptoStepBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the passphrase again; the error says when it differs.
 */
@AndroidEntryPoint
class BootstrapConfirmPassphraseFragment : Hilt_BootstrapConfirmPassphraseFragment() {

    private val viewModel: BootstrapSharedViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoStepTitle.setText(R.string.crypto_bootstrap_title)
        views.cryptoStepText.setText(R.string.crypto_bootstrap_confirm_passphrase_text)
        views.cryptoStepButton.setText(R.string.crypto_bootstrap_confirm)
        // The text is sent as typed and compared exactly with the stored passphrase, so "abc"
        // against "abc " is a mismatch.
        views.cryptoStepButton.setOnClickListener { viewModel.handle(BootstrapActions.DoInitialize(views.cryptoStepInput.text.toString())) }
    }

    /**
     * Runs on every state change. The error clears when the user goes back to the first passphrase
     * step.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.cryptoStepInput.error = state.confirmPassphraseError
    }
}
