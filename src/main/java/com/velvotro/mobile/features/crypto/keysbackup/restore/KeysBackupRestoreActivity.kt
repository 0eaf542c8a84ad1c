/*
 * Runs the key backup restore. One shared view model, built by the injected provider, holds the
 * current step and performs the restore. The activity collects that step and swaps in the matching
 * fragment. The step fragments update the same view model to move the flow forward.
 */
package com.velvotro.mobile.features.crypto.keysbackup.restore

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvotro.mobile.R
import com.velvotro.mobile.features.crypto.keysbackup.providedBy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import javax.inject.Provider

/**
 * Restores the key backup: shows the fragment of the shared view model's step.
 */
@AndroidEntryPoint
class KeysBackupRestoreActivity : Hilt_KeysBackupRestoreActivity() {

    @Inject lateinit var viewModelProvider: Provider<KeysBackupRestoreSharedViewModel>

    /**
     * The step fragments fetch this instance with activityViewModels() and no factory. It must
     * already exist in this activity's store, and initUiAndData touches it before any fragment is
     * added.
     */
    private val viewModel: KeysBackupRestoreSharedViewModel by viewModels { providedBy(viewModelProvider) }

    override fun initUiAndData() {
        // initSession ignores calls after the first, so a recreated activity keeps the first
        // session and the current step.
        viewModel.initSession(activeSessionHolder.getActiveSession())
        // Collected only while STARTED. step is a StateFlow, so each restart replays the current
        // step and replaces its fragment with a new one.
        viewModel.step
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .onEach { step ->
                    val fragment = when (step) {
                        KeysBackupRestoreSharedViewModel.Step.ENTER_PASSPHRASE -> KeysBackupRestoreFromPassphraseFragment()
                        KeysBackupRestoreSharedViewModel.Step.ENTER_RECOVERY_KEY -> KeysBackupRestoreFromKeyFragment()
                        KeysBackupRestoreSharedViewModel.Step.SUCCESS -> KeysBackupRestoreSuccessFragment()
                    }
                    // No back stack entry is added, so Back leaves the activity rather than
                    // returning to an earlier step.
                    supportFragmentManager.beginTransaction().replace(R.id.simpleFragmentContainer, fragment).commit()
                }
                .launchIn(lifecycleScope)
    }

    companion object {
        fun intent(context: Context) = Intent(context, KeysBackupRestoreActivity::class.java)
    }
}
