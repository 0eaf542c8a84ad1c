package com.velvotro.mobile.features.crypto.quads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentCryptoStepBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The passphrase step of unlocking the secure storage: Continue tries the passphrase, the other button asks for the key.
 */
@AndroidEntryPoint
class SharedSecuredStoragePassphraseFragment : Hilt_SharedSecuredStoragePassphraseFragment() {

    private val viewModel: SharedSecureStorageViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bindUnlockStep(R.string.crypto_quads_passphrase_text, R.string.crypto_quads_use_key) { input ->
            viewModel.handle(input?.let { SharedSecureStorageAction.SubmitPassphrase(it) } ?: SharedSecureStorageAction.UseKey)
        }
    }

    override fun invalidate() = withState(viewModel) { views.cryptoStepInput.error = it.error }
}

/** An unlocking step: [textRes] above the input; Continue sends what was entered, the other button ([otherRes]) null. */
internal fun FragmentCryptoStepBinding.bindUnlockStep(textRes: Int, otherRes: Int, onClick: (String?) -> Unit) {
    cryptoStepTitle.setText(R.string.crypto_quads_title)
    cryptoStepText.setText(textRes)
    cryptoStepButton.setText(R.string.crypto_continue)
    cryptoStepButton.setOnClickListener { onClick(cryptoStepInput.text.toString()) }
    cryptoStepOtherButton.isVisible = true
    cryptoStepOtherButton.setText(otherRes)
    cryptoStepOtherButton.setOnClickListener { onClick(null) }
}
