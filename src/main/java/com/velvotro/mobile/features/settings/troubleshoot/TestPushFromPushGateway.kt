package com.velvotro.mobile.features.settings.troubleshoot

import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.pushers.PushersManager
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/** Checks that the homeserver has an enabled pusher for this device, so that the gateway's pushes reach it. */
class TestPushFromPushGateway @Inject constructor(
    private val stringProvider: StringProvider,
    private val errorFormatter: ErrorFormatter,
    private val pushersManager: PushersManager,
    private val activeSessionHolder: ActiveSessionHolder,
) : TroubleshootTest(R.string.settings_troubleshoot_test_push_loop_title) {

    override fun perform(testParameters: TestParameters) {
        if (!activeSessionHolder.hasActiveSession()) return fail(stringProvider.getString(R.string.settings_troubleshoot_no_session))
        runCatching { pushersManager.getPusherForCurrentSession() }
                .onFailure { fail(errorFormatter.toHumanReadable(it)) }
                .onSuccess { pusher ->
                    if (pusher?.enabled == true) {
                        succeed(stringProvider.getString(R.string.settings_troubleshoot_test_push_loop_success))
                    } else {
                        fail(stringProvider.getString(R.string.settings_troubleshoot_test_push_loop_failed))
                    }
                }
    }
}
