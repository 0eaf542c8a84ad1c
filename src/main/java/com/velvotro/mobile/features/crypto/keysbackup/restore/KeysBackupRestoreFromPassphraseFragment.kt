package com.velvotro.mobile.features.crypto.keysbackup.restore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentCryptoStepBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Asks for the passphrase of the key backup; the button offers the recovery key instead.
 */
@AndroidEntryPoint
class KeysBackupRestoreFromPassphraseFragment : Hilt_KeysBackupRestoreFromPassphraseFragment() {

    private val viewModel: KeysBackupRestoreFromPassphraseViewModel by viewModels()
    private val sharedViewModel: KeysBackupRestoreSharedViewModel by activityViewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoStepTitle.setText(R.string.crypto_keys_backup_restore_title)
        views.cryptoStepText.setText(R.string.crypto_keys_backup_restore_passphrase_text)
        views.cryptoStepInput.setOnEditorActionListener { input, _, _ -> viewModel.checkPassphrase(input.text.toString()) }
        viewModel.passphraseErrorText.onEach { views.cryptoStepInput.error = it }.launchIn(viewLifecycleOwner.lifecycleScope)
        views.cryptoStepButton.setText(R.string.crypto_keys_backup_use_recovery_key)
        views.cryptoStepButton.setOnClickListener { sharedViewModel.moveTo(KeysBackupRestoreSharedViewModel.Step.ENTER_RECOVERY_KEY) }
    }
}
