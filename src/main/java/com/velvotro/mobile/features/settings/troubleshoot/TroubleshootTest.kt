package com.velvotro.mobile.features.settings.troubleshoot

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import kotlinx.coroutines.CoroutineScope

/** What a test gets to run: where to start a fix's screen, and the scope of its asynchronous work. */
data class TestParameters(
    val activityResultLauncher: ActivityResultLauncher<Intent>?,
    val scope: CoroutineScope,
)

/**
 * One check of the notification troubleshooter: it ends in SUCCESS or FAILED with a [description], and a failure can
 * offer a [quickFix].
 */
abstract class TroubleshootTest(@StringRes val titleResId: Int) {

    enum class TestStatus { NOT_STARTED, RUNNING, FAILED, SUCCESS }

    /** A fix the user can apply with one tap. */
    abstract class TroubleshootQuickFix(@StringRes val title: Int) {
        abstract fun doFix()
    }

    var description: String? = null

    var quickFix: TroubleshootQuickFix? = null

    var statusListener: ((TroubleshootTest) -> Unit)? = null

    var status: TestStatus = TestStatus.NOT_STARTED
        set(value) {
            field = value
            statusListener?.invoke(this)
        }

    abstract fun perform(testParameters: TestParameters)

    protected fun succeed(description: String) {
        quickFix = null
        this.description = description
        status = TestStatus.SUCCESS
    }

    protected fun fail(description: String, quickFix: TroubleshootQuickFix? = null) {
        this.quickFix = quickFix
        this.description = description
        status = TestStatus.FAILED
    }
}
