package com.velvotro.mobile.features.crypto.keysbackup.setup

import androidx.lifecycle.ViewModel
import com.velvotro.lib.core.utils.timer.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * The step of the key backup setup that [KeysBackupSetupActivity] shows, and the passphrase chosen in step 2.
 */
class KeysBackupSetupSharedViewModel @Inject constructor(
    private val clock: Clock,
) : ViewModel() {

    private val _step = MutableStateFlow(1)
    val step: StateFlow<Int> = _step

    var passphrase: String? = null
        private set

    fun moveTo(step: Int) {
        _step.value = step
    }

    /** Keeps the passphrase (none: the backup is protected by the recovery key only) and goes to step 3. */
    fun setPassphrase(passphrase: String?) {
        this.passphrase = passphrase?.takeIf { it.isNotEmpty() }
        moveTo(3)
    }
}
