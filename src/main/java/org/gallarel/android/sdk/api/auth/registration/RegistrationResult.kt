package org.gallarel.android.sdk.api.auth.registration

import org.gallarel.android.sdk.api.session.Session

/**
 * The answer to a registration step: the account and its session, or the stages still to do.
 */
sealed interface RegistrationResult {
    data class Success(val session: Session) : RegistrationResult
    data class FlowResponse(val missingStages: List<Stage>) : RegistrationResult

    /** The homeserver sent a link to [email]; the email stage is done once it is opened. */
    data class SendEmailSuccess(val email: String) : RegistrationResult

    /** The homeserver texted a code to [msisdn], to send back with [RegistrationWizard.validateMsisdnCode]. */
    data class SendMsisdnSuccess(val msisdn: String) : RegistrationResult
}
