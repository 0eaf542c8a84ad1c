/*
 * Recovery-key step of the restore. The fragment's own view model rejects a blank key. Any other
 * key goes to the activity-shared view model, which restores and moves to the success step or sets
 * an error. Errors from both view models are shown on the input field.
 */
package com.velvotro.mobile.features.crypto.keysbackup.restore

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentCryptoStepBinding
import com.velvotro.mobile.features.crypto.keysbackup.providedBy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import javax.inject.Provider

/**
 * Asks for the recovery key of the key backup.
 */
@AndroidEntryPoint
class KeysBackupRestoreFromKeyFragment : Hilt_KeysBackupRestoreFromKeyFragment() {

    @Inject lateinit var viewModelProvider: Provider<KeysBackupRestoreFromKeyViewModel>

    /**
     * Fragment-scoped and built by the injected provider. sharedViewModel instead comes from the
     * activity's store, where KeysBackupRestoreActivity created it.
     */
    private val viewModel: KeysBackupRestoreFromKeyViewModel by viewModels { providedBy(viewModelProvider) }
    private val sharedViewModel: KeysBackupRestoreSharedViewModel by activityViewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoStepTitle.setText(R.string.crypto_keys_backup_restore_title)
        views.cryptoStepText.setText(R.string.crypto_keys_backup_restore_key_text)
        // Turns off keyboard suggestions while the recovery key is typed.
        views.cryptoStepInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // Returns restore's result, so the editor action counts as handled only when the key
        // passes the check.
        views.cryptoStepInput.setOnEditorActionListener { _, _, _ -> restore() }
        // The latest value from either flow becomes the error, and null clears it.
        merge(viewModel.recoveryCodeErrorText, sharedViewModel.restoreError).onEach { views.cryptoStepInput.error = it }.launchIn(viewLifecycleOwner.lifecycleScope)
        views.cryptoStepButton.setText(R.string.crypto_keys_backup_restore)
        views.cryptoStepButton.setOnClickListener { restore() }
    }

    private fun restore(): Boolean {
        val recoveryKey = views.cryptoStepInput.text.toString()
        // Passing a null passphrase makes the shared restore take the recovery-key path. For
        // example, "   " fails the blank check and never reaches it.
        return viewModel.checkRecoveryCode(recoveryKey).also { if (it) sharedViewModel.restore(null, recoveryKey) }
    }
}
