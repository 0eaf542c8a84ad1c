package com.velvotro.mobile.features.settings.troubleshoot

import androidx.fragment.app.Fragment
import com.velvotro.mobile.features.settings.troubleshoot.TroubleshootTest.TestStatus

/**
 * Runs the troubleshooter's tests one after the other: each starts when the one before has ended.
 */
class NotificationTroubleshootTestManager(val fragment: Fragment) {

    private val tests = mutableListOf<TroubleshootTest>()

    val testList: List<TroubleshootTest> get() = tests

    var statusListener: ((NotificationTroubleshootTestManager) -> Unit)? = null

    /** FAILED as soon as one test failed, SUCCESS when all passed. */
    val diagnosticStatus: TestStatus
        get() = when {
            tests.any { it.status == TestStatus.FAILED } -> TestStatus.FAILED
            tests.all { it.status == TestStatus.SUCCESS } -> TestStatus.SUCCESS
            tests.all { it.status == TestStatus.NOT_STARTED } -> TestStatus.NOT_STARTED
            else -> TestStatus.RUNNING
        }

    fun addTest(test: TroubleshootTest) {
        tests.add(test)
    }

    fun runDiagnostic(testParameters: TestParameters) {
        tests.forEach {
            it.statusListener = null
            it.status = TestStatus.NOT_STARTED
        }
        runFrom(0, testParameters)
    }

    private fun runFrom(index: Int, testParameters: TestParameters) {
        val test = tests.getOrNull(index)
        if (test == null) {
            statusListener?.invoke(this)
            return
        }
        test.statusListener = { t ->
            statusListener?.invoke(this)
            if (t.status == TestStatus.SUCCESS || t.status == TestStatus.FAILED) {
                t.statusListener = { statusListener?.invoke(this) }
                runFrom(index + 1, testParameters)
            }
        }
        test.status = TestStatus.RUNNING
        test.perform(testParameters)
    }
}
