package com.velvotro.mobile.features.crypto.quads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.activityViewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentCryptoStepBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The passphrase step of unlocking the secure storage; its button sends UseKey to the activity's view model.
 */
@AndroidEntryPoint
class SharedSecuredStoragePassphraseFragment : Hilt_SharedSecuredStoragePassphraseFragment() {

    private val viewModel: SharedSecureStorageViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoStepTitle.setText(R.string.crypto_quads_title)
        views.cryptoStepText.setText(R.string.crypto_quads_passphrase_text)
        views.cryptoStepButton.setText(R.string.crypto_quads_use_key)
        views.cryptoStepButton.setOnClickListener { viewModel.handle(SharedSecureStorageAction.UseKey) }
    }
}
