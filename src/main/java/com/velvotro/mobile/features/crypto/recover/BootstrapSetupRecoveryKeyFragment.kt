/*
 * Opening step of the setup, and where Back from the passphrase step returns. The main button
 * leads to choosing a passphrase. The other button starts the setup at once with a generated key
 * and no passphrase.
 */
package com.velvotro.mobile.features.crypto.recover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.parentFragmentViewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentCryptoStepBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The first step: what the secure backup is; the buttons start the passphrase or set it up with a generated key.
 */
@AndroidEntryPoint
class BootstrapSetupRecoveryKeyFragment : Hilt_BootstrapSetupRecoveryKeyFragment() {

    private val viewModel: BootstrapSharedViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoStepTitle.setText(R.string.crypto_bootstrap_title)
        views.cryptoStepText.setText(R.string.crypto_bootstrap_first_text)
        views.cryptoStepInput.isVisible = false
        views.cryptoStepButton.setText(R.string.crypto_bootstrap_use_passphrase)
        views.cryptoStepButton.setOnClickListener { viewModel.handle(BootstrapActions.StartKeySetup) }
        views.cryptoStepOtherButton.isVisible = true
        views.cryptoStepOtherButton.setText(R.string.crypto_bootstrap_use_generated_key)
        // StartWithGeneratedKey calls initialize(null), which skips the passphrase steps. The
        // stored passphrase becomes null, and a later migration passes that null on as well.
        views.cryptoStepOtherButton.setOnClickListener { viewModel.handle(BootstrapActions.StartWithGeneratedKey) }
    }
}
