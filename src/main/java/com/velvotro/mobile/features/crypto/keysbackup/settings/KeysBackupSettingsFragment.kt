/*
 * Lists the key backup status and a footer of actions, rebuilding both rows in render whenever the
 * backup state flow emits, after onResume calls checkAndStartKeysBackup, and after a delete.
 * render looks the current version up afresh each time, and that version, not the state alone,
 * picks the buttons. The controller's adapter is attached in onViewCreated and detached in
 * onDestroyView.
 */
package com.velvotro.mobile.features.crypto.keysbackup.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.SimpleEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.ProfileActionItem_
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.platform.showFailureDialog
import com.velvotro.mobile.databinding.FragmentCryptoListBinding
import com.velvotro.mobile.features.crypto.keysbackup.restore.KeysBackupRestoreActivity
import com.velvotro.mobile.features.crypto.keysbackup.setup.KeysBackupSetupActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState

/**
 * The key backup settings: the server's backup and where this session stands with it, and the footer that sets up a
 * backup, or restores or deletes the one there is.
 */
@AndroidEntryPoint
class KeysBackupSettingsFragment : Hilt_KeysBackupSettingsFragment() {

    private val controller = SimpleEpoxyController()
    /**
     * Resolved on first use through the host activity, so it needs an attached fragment whose
     * activity is a VectorBaseActivity.
     */
    private val keysBackup by lazy {
        (requireActivity() as VectorBaseActivity<*>).activeSessionHolder.getActiveSession().cryptoService().keysBackupService()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoListRecyclerView.adapter = controller.adapter
        // Collected in the view's lifecycle scope, so the collection ends with the view, and each
        // emitted state re-renders.
        keysBackup.getStateFlow().onEach { render(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch {
            // A failing check is ignored; the rows are still rebuilt from the current state.
            runCatching { keysBackup.checkAndStartKeysBackup() }
            render(keysBackup.getStateFlow().value)
        }
    }

    private suspend fun render(state: KeysBackupState) {
        // A failed lookup is treated the same as having no backup.
        val version = runCatching { keysBackup.getCurrentVersion() }.getOrNull()
        // The version test comes first: with no version the text is crypto_keys_backup_none even
        // while the state is BackingUp; with a version "3" and NotTrusted it is the not-trusted
        // text showing 3.
        val status = when {
            version == null -> getString(R.string.crypto_keys_backup_none)
            state == KeysBackupState.NotTrusted -> getString(R.string.crypto_keys_backup_not_trusted, version.version)
            state == KeysBackupState.BackingUp -> getString(R.string.crypto_keys_backup_backing_up, version.version)
            else -> getString(R.string.crypto_keys_backup_up_to_date, version.version, version.count)
        }
        // Fixed ids let the controller match these two rows across renders. With no version the
        // delete text is null, so that button is hidden.
        controller.setModels(listOf(
                ProfileActionItem_().id("state").title(getString(R.string.crypto_keys_backup_manage)).subtitle(status),
                KeysBackupSettingFooterItem_()
                        .id("footer")
                        .textButton1(getString(if (version == null) R.string.crypto_keys_backup_setup_title else R.string.crypto_keys_backup_restore_title))
                        .clickOnButton1 {
                            startActivity(if (version == null) KeysBackupSetupActivity.intent(requireContext()) else KeysBackupRestoreActivity.intent(requireContext()))
                        }
                        .textButton2(version?.let { getString(R.string.crypto_keys_backup_delete) })
                        .clickOnButton2 { version?.let { confirmDelete(it.version) } }
        ))
    }

    private fun confirmDelete(version: String) {
        AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.crypto_keys_backup_delete_confirm, version))
                .setPositiveButton(R.string.crypto_keys_backup_delete) { _, _ ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // A failure is shown in a dialog; either way the rows are redrawn from the
                        // current state.
                        runCatching { keysBackup.deleteBackup(version) }.onFailure { (requireActivity() as VectorBaseActivity<*>).showFailureDialog(it) }
                        render(keysBackup.getStateFlow().value)
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    override fun onDestroyView() {
        // Unhooks the old RecyclerView from the adapter of the controller, which lives in a field
        // and is reused by the next view.
        views.cryptoListRecyclerView.adapter = null
        super.onDestroyView()
    }
}
