/*
 * Last page of the key backup setup. It picks its text by whether the shared view model holds a
 * passphrase. When the view model's recoveryKey flow delivers a result, the page shows that text
 * followed by the key, or the error message instead. The button finishes the activity.
 */
package com.velvotro.mobile.features.crypto.keysbackup.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentCryptoStepBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Tells the user to keep the recovery key (and the passphrase, if one was chosen); the button closes the setup.
 */
@AndroidEntryPoint
class KeysBackupSetupStep3Fragment : Hilt_KeysBackupSetupStep3Fragment() {

    private val viewModel: KeysBackupSetupSharedViewModel by activityViewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoStepTitle.setText(R.string.crypto_keys_backup_setup_title)
        // The passphrase is read once, when the view is created, so the choice of text reflects
        // the view model's state at that moment.
        val text = getString(
                if (viewModel.passphrase == null) R.string.crypto_keys_backup_setup_step3_key_text else R.string.crypto_keys_backup_setup_step3_passphrase_text
        )
        // Null values are skipped, so the text is set only once a result arrives. Collection is
        // tied to the view's lifecycle. For example, success with key K shows the chosen text, a
        // blank line, then K; a failure shows only its message.
        viewModel.recoveryKey.filterNotNull().onEach { result ->
            views.cryptoStepText.text = result.fold({ "$text\n\n$it" }, { it.localizedMessage })
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        views.cryptoStepInput.isVisible = false
        views.cryptoStepButton.setText(R.string.crypto_done)
        views.cryptoStepButton.setOnClickListener { requireActivity().finish() }
    }
}
