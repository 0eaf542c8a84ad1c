/*
 * Holds the form of the bug report screen: the text and three switches, with logs and crash logs
 * on and the screenshot off by default. Each action from the activity replaces one field through
 * setState. The view model sends nothing itself and posts no events.
 */
package com.velvotro.mobile.features.rageshake

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.platform.VectorViewModelAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/** What the bug report will hold. */
data class BugReportState(
        val text: String = "",
        val sendLogs: Boolean = true,
        val sendCrashLogs: Boolean = true,
        val sendScreenshot: Boolean = false,
) : MavericksState

/**
 * One action per field, and each action carries the new value rather than a toggle.
 */
sealed class BugReportAction : VectorViewModelAction {
    data class SetText(val text: String) : BugReportAction()
    data class SetSendLogs(val send: Boolean) : BugReportAction()
    data class SetSendCrashLogs(val send: Boolean) : BugReportAction()
    data class SetSendScreenshot(val send: Boolean) : BugReportAction()
}

/**
 * Has no subclasses, so the view model has no events to post.
 */
sealed class BugReportViewEvents : VectorViewEvents

class BugReportViewModel @AssistedInject constructor(
        @Assisted initialState: BugReportState,
        private val activeSessionHolder: ActiveSessionHolder,
) : VectorViewModel<BugReportState, BugReportAction, BugReportViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<BugReportViewModel, BugReportState> {
        override fun create(initialState: BugReportState): BugReportViewModel
    }

    /**
     * Lets Mavericks build the view model through the Hilt factory above.
     */
    companion object : MavericksViewModelFactory<BugReportViewModel, BugReportState> by hiltMavericksViewModelFactory()

    /**
     * Each case copies the state with one field changed, so the SetText sent for every keystroke
     * leaves only the latest text.
     */
    override fun handle(action: BugReportAction) {
        when (action) {
            is BugReportAction.SetText -> setState { copy(text = action.text) }
            is BugReportAction.SetSendLogs -> setState { copy(sendLogs = action.send) }
            is BugReportAction.SetSendCrashLogs -> setState { copy(sendCrashLogs = action.send) }
            is BugReportAction.SetSendScreenshot -> setState { copy(sendScreenshot = action.send) }
        }
    }
}
