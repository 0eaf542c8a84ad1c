/*
 * Each run builds a fresh test manager from the factory, rebuilds one row per test under the
 * KEY_TESTS category, and starts the diagnostic with the quick-fix launcher and the fragment's
 * lifecycleScope. The manager reports through statusListener. render then rewrites every row's
 * summary, and the run row's summary, from that manager's current statuses. Runs start when the
 * preferences are bound, when the run row is tapped and when a fix's screen returns.
 */
package com.velvotro.mobile.features.settings.notifications.troubleshoot

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import com.velvotro.mobile.R
import com.velvotro.mobile.features.notifications.NotificationActionIds
import com.velvotro.mobile.features.push.NotificationTroubleshootTestManagerFactory
import com.velvotro.mobile.features.rageshake.BugReporter
import com.velvotro.mobile.features.settings.troubleshoot.NotificationTroubleshootTestManager
import com.velvotro.mobile.features.settings.troubleshoot.TestParameters
import com.velvotro.mobile.features.settings.troubleshoot.TroubleshootTest.TestStatus
import javax.inject.Inject

/**
 * Runs the notification checks and shows one row each: its result, and a tap applies its quick fix.
 */
class VectorSettingsNotificationsTroubleshootFragment : Hilt_VectorSettingsNotificationsTroubleshootFragment() {

    @Inject lateinit var bugReporter: BugReporter
    @Inject lateinit var testManagerFactory: NotificationTroubleshootTestManagerFactory
    @Inject lateinit var actionIds: NotificationActionIds

    /**
     * Holds only the latest run's manager; render drops reports from any other.
     */
    private var testManager: NotificationTroubleshootTestManager? = null

    /** A fix's screen returns here: the checks run again. */
    private val quickFixLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { runTests() }

    override val preferenceXmlRes = R.xml.vector_settings_notifications_troubleshoot

    override fun bindPref() {
        findPref<Preference>(KEY_RUN).setOnPreferenceClickListener {
            runTests()
            true
        }
        runTests()
    }

    private fun runTests() {
        // No run while detached, because the rows need a context.
        val context = context ?: return
        val manager = testManagerFactory.create(this)
        testManager = manager
        val category = findPref<PreferenceCategory>(KEY_TESTS)
        category.removeAll()
        manager.testList.forEachIndexed { index, test ->
            category.addPreference(Preference(context).apply {
                // Keys follow the test's index, so the test at index 2 gets
                // SETTINGS_TROUBLESHOOT_TESTS_KEY.2, and render finds each row by the same key.
                key = "$KEY_TESTS.$index"
                isPersistent = false
                setTitle(test.titleResId)
                setOnPreferenceClickListener {
                    // A test without a quick fix ignores the tap, which is still reported as
                    // handled.
                    test.quickFix?.doFix()
                    true
                }
            })
        }
        // Set before runDiagnostic, so reports from this run reach render.
        manager.statusListener = { render(it) }
        manager.runDiagnostic(TestParameters(quickFixLauncher, lifecycleScope))
    }

    private fun render(manager: NotificationTroubleshootTestManager) {
        if (manager !== testManager) return
        manager.testList.forEachIndexed { index, test ->
            findPreference<Preference>("$KEY_TESTS.$index")?.summary = when (test.status) {
                // The description and the fix title, each only if present, go on separate lines;
                // with neither, the summary is an empty string.
                TestStatus.SUCCESS, TestStatus.FAILED -> listOfNotNull(test.description, test.quickFix?.let { getString(it.title) }).joinToString("\n")
                TestStatus.RUNNING -> getString(R.string.settings_troubleshoot_running)
                TestStatus.NOT_STARTED -> null
            }
        }
        // Any status other than SUCCESS and FAILED shows the running text.
        findPref<Preference>(KEY_RUN).summary = when (manager.diagnosticStatus) {
            TestStatus.SUCCESS -> getString(R.string.settings_troubleshoot_diagnostic_success)
            TestStatus.FAILED -> getString(R.string.settings_troubleshoot_diagnostic_failed)
            else -> getString(R.string.settings_troubleshoot_running)
        }
    }

    companion object {
        const val KEY_RUN = "SETTINGS_TROUBLESHOOT_RUN_KEY"
        const val KEY_TESTS = "SETTINGS_TROUBLESHOOT_TESTS_KEY"
    }
}
