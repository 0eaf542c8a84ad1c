/*
 * First page of the key backup setup. It reuses the shared crypto step layout, hides the input,
 * and its button asks the activity-scoped view model to move to step 2.
 */
package com.velvotro.mobile.features.crypto.keysbackup.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentCryptoStepBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Explains the key backup; the button goes to the passphrase.
 */
@AndroidEntryPoint
class KeysBackupSetupStep1Fragment : Hilt_KeysBackupSetupStep1Fragment() {

    /**
     * The view model is scoped to the activity, so this page and the other setup steps in the same
     * activity share one instance.
     */
    private val viewModel: KeysBackupSetupSharedViewModel by activityViewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoStepTitle.setText(R.string.crypto_keys_backup_setup_title)
        views.cryptoStepText.setText(R.string.crypto_keys_backup_setup_step1_text)
        // The layout is shared with the passphrase page, which keeps the input visible; this page
        // has nothing to type.
        views.cryptoStepInput.isVisible = false
        views.cryptoStepButton.setText(R.string.crypto_next)
        views.cryptoStepButton.setOnClickListener { viewModel.moveTo(2) }
    }
}
