/*
 * Hosts the key backup settings screen: initUiAndData hands a new KeysBackupSettingsFragment to
 * addFragmentIfAbsent, and intent builds an explicit Intent that opens this activity.
 */
package com.velvotro.mobile.features.crypto.keysbackup.settings

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint

/**
 * The key backup settings ([KeysBackupSettingsFragment]).
 */
@AndroidEntryPoint
class KeysBackupManageActivity : Hilt_KeysBackupManageActivity() {

    override fun initUiAndData() {
        addFragmentIfAbsent(KeysBackupSettingsFragment())
    }

    companion object {
        fun intent(context: Context) = Intent(context, KeysBackupManageActivity::class.java)
    }
}
