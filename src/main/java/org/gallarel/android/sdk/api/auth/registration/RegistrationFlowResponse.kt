package org.gallarel.android.sdk.api.auth.registration

import com.squareup.moshi.Json

/**
 * A homeserver's 401 answer that asks for user-interactive authentication.
 */
data class RegistrationFlowResponse(
    /** The session of the flow, to send back with each stage. */
    @Json(name = "session") val session: String? = null,
    /** Stages already completed. */
    @Json(name = "completed") val completedStages: List<String>? = null,
    /** The flows that complete the authentication, each a list of stages. */
    @Json(name = "flows") val flows: List<InteractiveAuthenticationFlow>? = null,
    /** The parameters of each stage, by stage type. */
    @Json(name = "params") val params: Map<String, Any>? = null,
    /** Why the last stage failed, e.g. M_FORBIDDEN for a wrong password. */
    @Json(name = "errcode") val errCode: String? = null,
)

/** One way through user-interactive authentication: its stages in order. */
data class InteractiveAuthenticationFlow(
    @Json(name = "stages") val stages: List<String>? = null,
)
