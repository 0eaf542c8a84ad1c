/*
 * Passphrase step of the restore, the one the shared view model starts on. An empty passphrase is
 * rejected by the fragment's own view model. Others go to the shared restore, and the second
 * button switches to the recovery-key step. Errors from both view models appear on the input
 * field.
 */
package com.velvotro.mobile.features.crypto.keysbackup.restore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvotro.mobile.R
import androidx.core.view.isVisible
import com.velvotro.mobile.databinding.FragmentCryptoStepBinding
import com.velvotro.mobile.features.crypto.keysbackup.providedBy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import javax.inject.Provider

/**
 * Asks for the passphrase of the key backup; the button offers the recovery key instead.
 */
@AndroidEntryPoint
class KeysBackupRestoreFromPassphraseFragment : Hilt_KeysBackupRestoreFromPassphraseFragment() {

    @Inject lateinit var viewModelProvider: Provider<KeysBackupRestoreFromPassphraseViewModel>

    private val viewModel: KeysBackupRestoreFromPassphraseViewModel by viewModels { providedBy(viewModelProvider) }
    private val sharedViewModel: KeysBackupRestoreSharedViewModel by activityViewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoStepTitle.setText(R.string.crypto_keys_backup_restore_title)
        views.cryptoStepText.setText(R.string.crypto_keys_backup_restore_passphrase_text)
        // restore returns whether the check passed, so the editor action is consumed only for a
        // non-empty passphrase.
        views.cryptoStepInput.setOnEditorActionListener { _, _, _ -> restore() }
        // Whichever flow emits last sets the error, and a null from a passing check clears it.
        merge(viewModel.passphraseErrorText, sharedViewModel.restoreError).onEach { views.cryptoStepInput.error = it }.launchIn(viewLifecycleOwner.lifecycleScope)
        views.cryptoStepButton.setText(R.string.crypto_keys_backup_restore)
        views.cryptoStepButton.setOnClickListener { restore() }
        // Shown here because this step offers the switch to the recovery key.
        views.cryptoStepOtherButton.isVisible = true
        views.cryptoStepOtherButton.setText(R.string.crypto_keys_backup_use_recovery_key)
        // moveTo also clears restoreError, so a wrong-passphrase message does not reach the
        // recovery-key step.
        views.cryptoStepOtherButton.setOnClickListener { sharedViewModel.moveTo(KeysBackupRestoreSharedViewModel.Step.ENTER_RECOVERY_KEY) }
    }

    private fun restore(): Boolean {
        val passphrase = views.cryptoStepInput.text.toString()
        // Only emptiness is checked, so " " is tried as a passphrase, while the recovery key must
        // not be blank. The null recoveryKey selects the passphrase path in the shared restore.
        return viewModel.checkPassphrase(passphrase).also { if (it) sharedViewModel.restore(passphrase, null) }
    }
}
