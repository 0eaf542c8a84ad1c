package com.velvotro.mobile.features.settings.devices.v2.signout

import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.login.ReAuthHelper
import org.gallarel.android.sdk.api.auth.UIABaseAuth
import org.gallarel.android.sdk.api.auth.UserPasswordAuth
import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class InterceptSignoutFlowResponseUseCase @Inject constructor(
    private val reAuthHelper: ReAuthHelper,
    private val activeSessionHolder: ActiveSessionHolder,
) {

    /**
     * Answers with the password the user just typed, if any and if the homeserver didn't reject it (no [errCode]);
     * else returns what the view needs to ask the user.
     */
    fun execute(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<UIABaseAuth>): SignoutSessionsReAuthNeeded? {
        val password = reAuthHelper.data
        val auth = UserPasswordAuth(session = flowResponse.session, user = activeSessionHolder.getActiveSession().myUserId)
        return if (password != null && errCode == null) {
            promise.resume(auth.copy(password = password))
            null
        } else {
            SignoutSessionsReAuthNeeded(auth, promise, flowResponse, errCode)
        }
    }
}
