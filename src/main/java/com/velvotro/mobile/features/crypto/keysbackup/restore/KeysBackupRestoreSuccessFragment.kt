/*
 * Last step of the restore. It shows the import counts from the result that the shared view model
 * stored, hides the input and finishes the activity when the button is pressed.
 */
package com.velvotro.mobile.features.crypto.keysbackup.restore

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
 * Says that the keys are restored; the button closes the restore.
 */
@AndroidEntryPoint
class KeysBackupRestoreSuccessFragment : Hilt_KeysBackupRestoreSuccessFragment() {

    private val sharedViewModel: KeysBackupRestoreSharedViewModel by activityViewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoStepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoStepTitle.setText(R.string.crypto_keys_backup_restore_success)
        // restore stores result just before moving to SUCCESS. If result is null, the text is set
        // to null and stays empty. For example, 40 of 42 keys fills the imported string with 40
        // and 42.
        views.cryptoStepText.text = sharedViewModel.result?.let { getString(R.string.crypto_keys_imported, it.successfullyNumberOfImportedKeys, it.totalNumberOfKeys) }
        views.cryptoStepInput.isVisible = false
        views.cryptoStepButton.setText(R.string.crypto_done)
        // Finishing the activity ends the flow, since no step follows SUCCESS.
        views.cryptoStepButton.setOnClickListener { requireActivity().finish() }
    }
}
