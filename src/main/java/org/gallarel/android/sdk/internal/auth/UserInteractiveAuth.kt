package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.UIABaseAuth
import org.gallarel.android.sdk.api.auth.UserInteractiveAuthInterceptor
import org.gallarel.android.sdk.api.auth.UserPasswordAuth
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.internal.network.JsonDict
import kotlin.coroutines.suspendCoroutine

/**
 * Runs [request], first without auth; each time the homeserver asks for user-interactive authentication,
 * [interceptor] gives the stage's auth and [request] runs again with it (as the `auth` dict of its body).
 */
internal suspend fun <T> withUserInteractiveAuth(
        interceptor: UserInteractiveAuthInterceptor,
        request: suspend (auth: JsonDict?) -> T,
): T {
    var auth: JsonDict? = null
    while (true) {
        try {
            return request(auth)
        } catch (failure: Failure.RegistrationFlowError) {
            val flow = failure.registrationFlowResponse
            val stage = suspendCoroutine<UIABaseAuth> { interceptor.performStage(flow, flow.errCode, it) }
            auth = stage.toAuthDict(flow.session)
        }
    }
}

private fun UIABaseAuth.toAuthDict(flowSession: String?): JsonDict {
    val session = (session ?: flowSession)?.let { mapOf("session" to it) }.orEmpty()
    return when (this) {
        is UserPasswordAuth -> session + mapOf(
                "type" to "m.login.password",
                "identifier" to mapOf("type" to "m.id.user", "user" to user.orEmpty()),
                "password" to password.orEmpty(),
        )
        else -> session
    }
}
