/*
 * Binds the labs switches. The threads switch hands its value to ThreadsManager, the client-info
 * switch sends a view model action to record or delete this device's client information, and the
 * layout switch restarts Home.
 */
package com.velvotro.mobile.features.settings.labs

import android.content.Intent
import androidx.preference.SwitchPreferenceCompat
import com.airbnb.mvrx.fragmentViewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.home.HomeActivity
import com.velvotro.mobile.features.home.room.threads.ThreadsManager
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.settings.VectorSettingsBaseFragment
import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage
import javax.inject.Inject

/**
 * Labs: thread messages, recording the app's client information for this device, and Home's new layout.
 */
class VectorSettingsLabsFragment : Hilt_VectorSettingsLabsFragment() {

    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var lightweightSettingsStorage: LightweightSettingsStorage
    @Inject lateinit var threadsManager: ThreadsManager
    @Inject lateinit var vectorFeatures: VectorFeatures

    /**
     * Scoped to this fragment; handle() runs the client-info use cases.
     */
    private val viewModel: VectorSettingsLabsViewModel by fragmentViewModel()

    override val preferenceXmlRes = R.xml.vector_settings_labs

    override fun bindPref() {
        findPref<SwitchPreferenceCompat>(VectorPreferences.SETTINGS_LABS_ENABLE_THREAD_MESSAGES).apply {
            // On only when both VectorPreferences and LightweightSettingsStorage say threads are
            // enabled.
            isChecked = vectorPreferences.areThreadMessagesEnabled() && lightweightSettingsStorage.areThreadMessagesEnabled()
            setOnPreferenceChangeListener { _, newValue ->
                threadsManager.setThreadsEnabled(newValue as Boolean)
                // True lets the switch store the new value.
                true
            }
        }
        // On sends UpdateClientInfo, off sends DeleteRecordedClientInfo; the switch keeps the
        // value either way.
        findPref<SwitchPreferenceCompat>(VectorPreferences.SETTINGS_LABS_CLIENT_INFO_RECORDING_KEY).setOnPreferenceChangeListener { _, newValue ->
            viewModel.handle(if (newValue as Boolean) VectorSettingsLabsAction.UpdateClientInfo else VectorSettingsLabsAction.DeleteRecordedClientInfo)
            true
        }
        findPref<SwitchPreferenceCompat>(VectorPreferences.SETTINGS_LABS_NEW_APP_LAYOUT_KEY).setOnPreferenceChangeListener { _, _ ->
            // Home takes its layout when it starts: it starts again, in a new task, once the choice is saved.
            view?.post {
                // The fragment may be detached by the time the post runs; then there is nothing to
                // restart.
                val host = activity ?: return@post
                // CLEAR_TASK with NEW_TASK starts Home on an empty task, so no screen keeps the
                // old layout.
                host.startActivity(HomeActivity.newIntent(host).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                host.finishAffinity()
            }
            true
        }
    }
}
