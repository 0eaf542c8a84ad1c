/*
 * Runs the key backup setup: the shared view model gets the active session, then each value of its
 * step flow replaces the fragment in simpleFragmentContainer with the matching step, and intent
 * builds the Intent that opens this activity.
 */
package com.velvotro.mobile.features.crypto.keysbackup.setup

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvotro.mobile.R
import com.velvotro.mobile.features.crypto.keysbackup.providedBy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import javax.inject.Provider

/**
 * Sets up the key backup in three steps: what it is, the passphrase, the recovery key.
 */
@AndroidEntryPoint
class KeysBackupSetupActivity : Hilt_KeysBackupSetupActivity() {

    @Inject lateinit var viewModelProvider: Provider<KeysBackupSetupSharedViewModel>

    private val viewModel: KeysBackupSetupSharedViewModel by viewModels { providedBy(viewModelProvider) }

    override fun initUiAndData() {
        // Comes before the step collection, since setPassphrase uses the session and would fail if
        // it were unset.
        viewModel.initSession(activeSessionHolder.getActiveSession())
        viewModel.step
                .onEach { step ->
                    val fragment = when (step) {
                        1 -> KeysBackupSetupStep1Fragment()
                        2 -> KeysBackupSetupStep2Fragment()
                        else -> KeysBackupSetupStep3Fragment()
                    }
                    supportFragmentManager.beginTransaction().replace(R.id.simpleFragmentContainer, fragment).commit()
                }
                .launchIn(lifecycleScope)
    }

    companion object {
        fun intent(context: Context) = Intent(context, KeysBackupSetupActivity::class.java)
    }
}
