/*
 * Shows the recovery key produced by the setup, under the instruction to save it. Done moves to
 * the conclusion step.
 */
package com.velvotro.mobile.features.crypto.recover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentCryptoStepBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells the user to save the recovery key, and shows it.
 */
@AndroidEntryPoint
class BootstrapSaveRecoveryKeyFragment : Hilt_BootstrapSaveRecoveryKeyFragment() {

    private val viewModel: BootstrapSharedViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoStepTitle.setText(R.string.crypto_bootstrap_title)
        views.cryptoStepInput.isVisible = false
        views.cryptoStepButton.setText(R.string.crypto_done)
        // GoBack from SaveRecoveryKey goes to DoneSuccess instead of closing, so the user sees the
        // success screen next.
        views.cryptoStepButton.setOnClickListener { viewModel.handle(BootstrapActions.GoBack) }
    }

    /**
     * The key is appended after a blank line. When the state holds no key, only the instruction
     * shows.
     */
    override fun invalidate() = withState(viewModel) { state ->
        views.cryptoStepText.text = getString(R.string.crypto_bootstrap_save_key_text) + "\n\n" + state.recoveryKey.orEmpty()
    }
}
