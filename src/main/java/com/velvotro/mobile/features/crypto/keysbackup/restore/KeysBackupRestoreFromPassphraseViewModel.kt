package com.velvotro.mobile.features.crypto.keysbackup.restore

import androidx.lifecycle.ViewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * Checks the passphrase that the user enters to restore the key backup.
 */
class KeysBackupRestoreFromPassphraseViewModel @Inject constructor(
    private val stringProvider: StringProvider,
) : ViewModel() {

    private val _passphraseErrorText = MutableStateFlow<String?>(null)
    val passphraseErrorText: StateFlow<String?> = _passphraseErrorText

    /** Whether [passphrase] can be tried; if not, [passphraseErrorText] says why. */
    fun checkPassphrase(passphrase: String): Boolean {
        _passphraseErrorText.value = if (passphrase.isEmpty()) stringProvider.getString(R.string.crypto_keys_backup_passphrase_empty) else null
        return _passphraseErrorText.value == null
    }
}
