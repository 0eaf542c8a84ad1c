/*
 * Second page of the key backup setup. The user types a passphrase into the shared step layout,
 * and the button hands the text to the activity-scoped view model that the other steps also use.
 */
package com.velvotro.mobile.features.crypto.keysbackup.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentCryptoStepBinding
import com.velvotro.mobile.features.settings.VectorLocaleProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks for an optional passphrase that protects the key backup.
 */
@AndroidEntryPoint
class KeysBackupSetupStep2Fragment : Hilt_KeysBackupSetupStep2Fragment() {

    @Inject lateinit var vectorLocale: VectorLocaleProvider

    /**
     * The view model is shared with the other steps, so step 3 reads the passphrase set here.
     */
    private val viewModel: KeysBackupSetupSharedViewModel by activityViewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoStepTitle.setText(R.string.crypto_keys_backup_setup_title)
        views.cryptoStepText.setText(R.string.crypto_keys_backup_setup_step2_text)
        views.cryptoStepButton.setText(R.string.crypto_next)
        // The field is read when the button is clicked, so an empty field reaches setPassphrase as
        // an empty string, not as null.
        views.cryptoStepButton.setOnClickListener { viewModel.setPassphrase(views.cryptoStepInput.text.toString()) }
    }
}
