package com.velvotro.mobile.features.crypto.keysbackup.restore

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentCryptoStepBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Asks for the recovery key of the key backup.
 */
@AndroidEntryPoint
class KeysBackupRestoreFromKeyFragment : Hilt_KeysBackupRestoreFromKeyFragment() {

    private val viewModel: KeysBackupRestoreFromKeyViewModel by viewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoStepTitle.setText(R.string.crypto_keys_backup_restore_title)
        views.cryptoStepText.setText(R.string.crypto_keys_backup_restore_key_text)
        views.cryptoStepInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        views.cryptoStepInput.setOnEditorActionListener { input, _, _ -> viewModel.checkRecoveryCode(input.text.toString()) }
        viewModel.recoveryCodeErrorText.onEach { views.cryptoStepInput.error = it }.launchIn(viewLifecycleOwner.lifecycleScope)
        views.cryptoStepButton.isVisible = false
    }
}
