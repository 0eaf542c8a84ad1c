/*
 * Mirrors a BugReportState in the form. The text box and three check boxes send each edit to the
 * view model as an action, and the send button reads the current state once to build the report.
 * Sending runs in the activity's lifecycle scope and writes the outcome into the result view.
 */
package com.velvotro.mobile.features.rageshake

import android.content.Context
import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivityBugReportBinding
import kotlinx.coroutines.launch

/**
 * Lets the user describe a bug and choose what the report sends (logs, the last crash, the screenshot taken as the
 * screen opened), sends it and shows the result.
 */
class BugReportActivity : Hilt_BugReportActivity<ActivityBugReportBinding>() {

    private val viewModel: BugReportViewModel by viewModel()

    override fun getBinding(): ActivityBugReportBinding = ActivityBugReportBinding.inflate(layoutInflater)

    /**
     * The boxes are set from the state before their listeners are attached, so the initial values
     * are not sent back as actions.
     */
    override fun initUiAndData() = withState(viewModel) { state ->
        views.bugReportSendLogs.isChecked = state.sendLogs
        views.bugReportSendCrashLogs.isChecked = state.sendCrashLogs
        views.bugReportSendScreenshot.isChecked = state.sendScreenshot
        // With no screenshot the box is disabled, but it keeps the state's value.
        views.bugReportSendScreenshot.isEnabled = bugReporter.screenshot != null
        views.bugReportEditText.doAfterTextChanged {
            // Typing clears the too-short error at once.
            views.bugReportEditText.error = null
            viewModel.handle(BugReportAction.SetText(it.toString()))
        }
        views.bugReportSendLogs.setOnCheckedChangeListener { _, checked -> viewModel.handle(BugReportAction.SetSendLogs(checked)) }
        views.bugReportSendCrashLogs.setOnCheckedChangeListener { _, checked -> viewModel.handle(BugReportAction.SetSendCrashLogs(checked)) }
        views.bugReportSendScreenshot.setOnCheckedChangeListener { _, checked -> viewModel.handle(BugReportAction.SetSendScreenshot(checked)) }
        views.bugReportSend.setOnClickListener { send() }
    }

    /** A description of fewer than [MIN_TEXT_LENGTH] characters is refused; the answer, or the failure, shows below. */
    private fun send() = withState(viewModel) { state ->
        if (state.text.trim().length < MIN_TEXT_LENGTH) {
            // Example: the word crash with spaces around it trims to 5 characters, which is below
            // 10, so the error shows and nothing is sent.
            views.bugReportEditText.error = getString(R.string.bug_report_text_too_short)
            return@withState
        }
        // The button stays disabled until the send finishes, whether it succeeds or fails, so a
        // second tap cannot send a duplicate report.
        views.bugReportSend.isEnabled = false
        views.bugReportResult.setText(R.string.bug_report_sending)
        lifecycleScope.launch {
            // runCatching turns any exception into the failure text. The values sent are the ones
            // in the state read when the button was tapped.
            views.bugReportResult.text = runCatching { bugReporter.sendBugReport(state.text.trim(), state.sendLogs, state.sendCrashLogs, state.sendScreenshot) }
                    .fold({ getString(R.string.bug_report_sent, it) }, { getString(R.string.bug_report_failed, errorFormatter.toHumanReadable(it)) })
            views.bugReportSend.isEnabled = true
        }
    }

    companion object {
        private const val MIN_TEXT_LENGTH = 10

        fun intent(context: Context): Intent = Intent(context, BugReportActivity::class.java)
    }
}
