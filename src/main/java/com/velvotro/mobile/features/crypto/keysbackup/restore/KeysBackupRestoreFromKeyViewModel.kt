package com.velvotro.mobile.features.crypto.keysbackup.restore

import androidx.lifecycle.ViewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * Checks the recovery key that the user enters to restore the key backup.
 */
class KeysBackupRestoreFromKeyViewModel @Inject constructor(
    private val stringProvider: StringProvider,
) : ViewModel() {

    private val _recoveryCodeErrorText = MutableStateFlow<String?>(null)
    val recoveryCodeErrorText: StateFlow<String?> = _recoveryCodeErrorText

    /** Whether [recoveryCode] can be tried; if not, [recoveryCodeErrorText] says why. */
    fun checkRecoveryCode(recoveryCode: String): Boolean {
        _recoveryCodeErrorText.value = if (recoveryCode.isBlank()) stringProvider.getString(R.string.crypto_keys_backup_recovery_key_empty) else null
        return _recoveryCodeErrorText.value == null
    }
}
