package org.gallarel.android.sdk.api.auth.registration

import org.gallarel.android.sdk.api.session.Session

/**
 * The answer to a registration step: the account and its session, or the stages still to do.
 */
sealed interface RegistrationResult {
    data class Success(val session: Session) : RegistrationResult
    data class FlowResponse(val missingStages: List<Stage>) : RegistrationResult
}
