package org.gallarel.android.sdk.api.auth.registration

/**
 * A homeserver's 401 answer that asks for user-interactive authentication.
 */
data class RegistrationFlowResponse(
    /** The session of the flow, to send back with each stage. */
    val session: String? = null,
    /** Stages already completed. */
    val completedStages: List<String>? = null,
)
