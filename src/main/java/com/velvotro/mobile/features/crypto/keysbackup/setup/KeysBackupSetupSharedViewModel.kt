package com.velvotro.mobile.features.crypto.keysbackup.setup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvotro.lib.core.utils.timer.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * The step of the key backup setup that [KeysBackupSetupActivity] shows, the passphrase chosen in step 2, and the
 * recovery key of the backup that it creates.
 */
class KeysBackupSetupSharedViewModel @Inject constructor(
    private val clock: Clock,
) : ViewModel() {

    private val _step = MutableStateFlow(1)
    val step: StateFlow<Int> = _step

    var passphrase: String? = null
        private set

    /** The recovery key of the backup created, or why it couldn't be created. */
    val recoveryKey = MutableStateFlow<Result<String>?>(null)

    private lateinit var session: Session

    fun initSession(session: Session) {
        this.session = session
    }

    fun moveTo(step: Int) {
        _step.value = step
    }

    /** Keeps the passphrase (none: the backup is protected by the recovery key only), creates the backup and goes to step 3. */
    fun setPassphrase(passphrase: String?) {
        this.passphrase = passphrase?.takeIf { it.isNotEmpty() }
        moveTo(3)
        viewModelScope.launch {
            recoveryKey.value = runCatching { session.cryptoService().keysBackupService().createKeysBackupVersion(this@KeysBackupSetupSharedViewModel.passphrase) }
        }
    }
}
