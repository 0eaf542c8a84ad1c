package com.velvotro.mobile.features.crypto.keysbackup.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.SimpleEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentCryptoListBinding
import com.velvotro.mobile.features.crypto.keysbackup.restore.KeysBackupRestoreActivity
import com.velvotro.mobile.features.crypto.keysbackup.setup.KeysBackupSetupActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The key backup settings: for now the footer that sets up a backup or restores one.
 */
@AndroidEntryPoint
class KeysBackupSettingsFragment : Hilt_KeysBackupSettingsFragment() {

    private val controller = SimpleEpoxyController()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoListRecyclerView.adapter = controller.adapter
        controller.setModels(listOf(
                KeysBackupSettingFooterItem_()
                        .id("footer")
                        .textButton1(getString(R.string.crypto_keys_backup_setup_title))
                        .clickOnButton1 { startActivity(KeysBackupSetupActivity.intent(requireContext())) }
                        .textButton2(getString(R.string.crypto_keys_backup_restore_title))
                        .clickOnButton2 { startActivity(KeysBackupRestoreActivity.intent(requireContext())) }
        ))
    }

    override fun onDestroyView() {
        views.cryptoListRecyclerView.adapter = null
        super.onDestroyView()
    }
}
