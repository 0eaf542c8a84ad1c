package com.velvotro.mobile.features.crypto.keysbackup.restore

import androidx.lifecycle.ViewModel
import com.velvotro.mobile.core.resources.StringProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.gallarel.android.sdk.api.Matrix
import javax.inject.Inject

/**
 * The step of the key backup restore that [KeysBackupRestoreActivity] shows.
 */
class KeysBackupRestoreSharedViewModel @Inject constructor(
    private val stringProvider: StringProvider,
    private val matrix: Matrix,
) : ViewModel() {

    enum class Step { ENTER_PASSPHRASE, ENTER_RECOVERY_KEY, SUCCESS }

    private val _step = MutableStateFlow(Step.ENTER_PASSPHRASE)
    val step: StateFlow<Step> = _step

    fun moveTo(step: Step) {
        _step.value = step
    }
}
