/*
 * First passphrase step: the user picks the passphrase for the secure backup, and Next moves on to
 * confirming it.
 */
package com.velvotro.mobile.features.crypto.recover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.parentFragmentViewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentCryptoStepBinding
import com.velvotro.mobile.features.settings.VectorLocaleProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks for the passphrase of the secure backup.
 */
@AndroidEntryPoint
class BootstrapEnterPassphraseFragment : Hilt_BootstrapEnterPassphraseFragment() {

    @Inject lateinit var vectorLocale: VectorLocaleProvider

    private val viewModel: BootstrapSharedViewModel by parentFragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoStepTitle.setText(R.string.crypto_bootstrap_title)
        views.cryptoStepText.setText(R.string.crypto_bootstrap_enter_passphrase_text)
        views.cryptoStepButton.setText(R.string.crypto_next)
        // The view model ignores an empty input and the step stays. Any other text is kept in the
        // state as the passphrase to confirm against. With no invalidate override, no error ever
        // shows here.
        views.cryptoStepButton.setOnClickListener { viewModel.handle(BootstrapActions.GoToConfirmPassphrase(views.cryptoStepInput.text.toString())) }
    }
}
