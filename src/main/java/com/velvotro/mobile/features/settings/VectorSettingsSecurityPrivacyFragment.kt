/*
 * Builds the security and privacy screen: this session's device id, the analytics opt-in, the
 * secure backup sheet, the key backup manager, and export and import of room keys. Export asks for
 * a passphrase, keeps it in exportPassphrase, then asks the system for a document to create, which
 * receives the keys. Import asks for a document first and then its passphrase. Both end in
 * keysAction, which reports success or failure in a dialog.
 */
package com.velvotro.mobile.features.settings

import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.platform.showFailureDialog
import com.velvotro.mobile.features.crypto.keysbackup.settings.KeysBackupManageActivity
import kotlinx.coroutines.launch
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.features.analytics.AnalyticsConfig
import com.velvotro.mobile.features.analytics.ui.consent.AnalyticsOptInActivity
import com.velvotro.mobile.features.crypto.keys.KeysExporter
import com.velvotro.mobile.features.crypto.keys.KeysImporter
import com.velvotro.mobile.features.crypto.keys.askKeysPassphrase
import com.velvotro.mobile.features.crypto.recover.BootstrapBottomSheet
import com.velvotro.mobile.features.navigation.Navigator
import com.velvotro.mobile.features.pin.PinCodeStore
import org.gallarel.android.sdk.api.raw.RawService
import javax.inject.Inject

/**
 * Security and privacy: this session's id, the sessions and cross-signing screens, the secure backup setup, and the
 * analytics opt-in when the build has analytics.
 */
class VectorSettingsSecurityPrivacyFragment : Hilt_VectorSettingsSecurityPrivacyFragment() {

    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var pinCodeStore: PinCodeStore
    @Inject lateinit var keysExporter: KeysExporter
    @Inject lateinit var keysImporter: KeysImporter
    @Inject lateinit var rawService: RawService
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var analyticsConfig: AnalyticsConfig
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var buildMeta: BuildMeta

    override val preferenceXmlRes = R.xml.vector_settings_security_privacy

    /**
     * Carries the export passphrase from the passphrase dialog to the file result; it lives only
     * in this instance.
     */
    private var exportPassphrase = ""
    /**
     * A cancelled picker returns a null uri, and then nothing is exported.
     */
    private val exportFile = registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        uri?.let { keysAction(getString(R.string.crypto_keys_exported)) { keysExporter.export(exportPassphrase, it) } }
    }
    /**
     * Both result launchers are registered as fields, since the result API requires registration
     * before the fragment is created.
     */
    private val importFile = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> uri?.let(::askImportPassphrase) }

    override fun bindPref() {
        findPref<Preference>(SETTINGS_ENCRYPTION_INFORMATION_DEVICE_ID_PREFERENCE_KEY).summary =
                activeSessionHolder.getSafeActiveSession()?.sessionParams?.deviceId
        findPref<Preference>(SETTINGS_ANALYTICS_PREFERENCE_KEY).apply {
            isVisible = analyticsConfig.isEnabled
            // The opt-in asks again; its answer replaces the one kept.
            setOnPreferenceClickListener {
                startActivity(Intent(requireContext(), AnalyticsOptInActivity::class.java))
                true
            }
        }
        findPref<Preference>(SETTINGS_SECURE_BACKUP_PREFERENCE_KEY).setOnPreferenceClickListener {
            BootstrapBottomSheet().show(childFragmentManager, "BootstrapBottomSheet")
            true
        }
        findPref<Preference>(SETTINGS_KEYS_BACKUP_PREFERENCE_KEY).setOnPreferenceClickListener {
            startActivity(KeysBackupManageActivity.intent(requireContext()))
            true
        }
        findPref<Preference>(SETTINGS_EXPORT_ROOM_KEYS_PREFERENCE_KEY).setOnPreferenceClickListener {
            // The passphrase is stored before the picker opens so that the result callback can
            // read it; "velvotro-keys.txt" is only the suggested file name.
            askKeysPassphrase(R.string.crypto_keys_export) { exportPassphrase = it; exportFile.launch("velvotro-keys.txt") }
            true
        }
        findPref<Preference>(SETTINGS_IMPORT_ROOM_KEYS_PREFERENCE_KEY).setOnPreferenceClickListener {
            importFile.launch(arrayOf("text/plain"))
            true
        }
    }

    /**
     * Import passes no done text, so the success message is the string its block returns, built
     * from the imported and total key counts.
     */
    private fun askImportPassphrase(uri: Uri) = askKeysPassphrase(R.string.crypto_keys_import) { passphrase ->
        keysAction(null) { keysImporter.import(uri, passphrase).let { getString(R.string.crypto_keys_imported, it.successfullyNumberOfImportedKeys, it.totalNumberOfKeys) } }
    }

    /** Runs the export or import [block], then tells its [done] text (or the one it answers), or its failure. */
    private fun keysAction(done: String?, block: suspend () -> Any) = lifecycleScope.launch {
        // On success the dialog shows done when it is given, else the block's result as a string;
        // on failure the host activity's failure dialog is shown.
        runCatching { block() }
                .onSuccess { AlertDialog.Builder(requireContext()).setMessage(done ?: it.toString()).setPositiveButton(android.R.string.ok, null).show() }
                .onFailure { (requireActivity() as VectorBaseActivity<*>).showFailureDialog(it) }
    }

    companion object {
        const val SETTINGS_ENCRYPTION_INFORMATION_DEVICE_ID_PREFERENCE_KEY = "SETTINGS_ENCRYPTION_INFORMATION_DEVICE_ID_PREFERENCE_KEY"
        const val SETTINGS_ANALYTICS_PREFERENCE_KEY = "SETTINGS_ANALYTICS_PREFERENCE_KEY"
        const val SETTINGS_SECURE_BACKUP_PREFERENCE_KEY = "SETTINGS_SECURE_BACKUP_PREFERENCE_KEY"
        const val SETTINGS_KEYS_BACKUP_PREFERENCE_KEY = "SETTINGS_KEYS_BACKUP_PREFERENCE_KEY"
        const val SETTINGS_EXPORT_ROOM_KEYS_PREFERENCE_KEY = "SETTINGS_EXPORT_ROOM_KEYS_PREFERENCE_KEY"
        const val SETTINGS_IMPORT_ROOM_KEYS_PREFERENCE_KEY = "SETTINGS_IMPORT_ROOM_KEYS_PREFERENCE_KEY"
    }
}
