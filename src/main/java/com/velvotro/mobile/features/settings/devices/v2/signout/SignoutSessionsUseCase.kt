/*
 * Deletes the given devices through the crypto service and turns any thrown error into a failed
 * Result. When the homeserver asks for user-interactive auth, performStage either answers at once
 * with the password held by ReAuthHelper or passes a SignoutSessionsReAuthNeeded to
 * onReAuthNeeded. The receiver of that object must resume its continuation before the deletion can
 * go on.
 */
package com.velvotro.mobile.features.settings.devices.v2.signout

import com.velvotro.mobile.core.di.ActiveSessionHolder
import org.gallarel.android.sdk.api.auth.UIABaseAuth
import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor
import org.gallarel.android.sdk.api.auth.registration.RegistrationFlowResponse
import javax.inject.Inject
import kotlin.coroutines.Continuation

class SignoutSessionsUseCase @Inject constructor(
    private val activeSessionHolder: ActiveSessionHolder,
    private val interceptSignoutFlowResponseUseCase: InterceptSignoutFlowResponseUseCase,
) {

    /** Signs the sessions out; [onReAuthNeeded] is called when the user must authenticate again. */
    suspend fun execute(deviceIds: List<String>, onReAuthNeeded: (SignoutSessionsReAuthNeeded) -> Unit): Result<Unit> = runCatching {
        activeSessionHolder.getActiveSession().cryptoService().deleteDevices(deviceIds, object : UserInteractiveAuthInterceptor {
            override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<UIABaseAuth>) {
                // Null means the promise was already resumed with the password, so nothing is
                // passed on.
                interceptSignoutFlowResponseUseCase.execute(flowResponse, errCode, promise)?.let(onReAuthNeeded)
            }
        })
    }
}
