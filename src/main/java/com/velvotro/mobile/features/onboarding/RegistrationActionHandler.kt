/*
 * Turns one registration action into a Result for the onboarding flow. The action runs through
 * RegistrationWizardActionDelegate, and anything it throws comes back as Result.Error instead of
 * propagating. When stages are still missing, nextStage picks one to show. If only dummy stages
 * are left, nextStage answers them by calling processAction again, so one call may make two wizard
 * requests.
 */
package com.velvotro.mobile.features.onboarding

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.VectorOverrides
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import org.gallarel.android.sdk.api.auth.registration.Stage
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Runs a registration step and tells what comes next: the account, or the next stage to show.
 * Dummy stages are done at once; mandatory stages come before optional ones.
 */
class RegistrationActionHandler @Inject constructor(
        private val registrationWizardActionDelegate: RegistrationWizardActionDelegate,
        private val authenticationService: AuthenticationService,
        private val vectorOverrides: VectorOverrides,
        private val vectorFeatures: VectorFeatures,
        private val stringProvider: StringProvider,
) {
    sealed interface Result {
        data class RegistrationComplete(val session: Session) : Result
        data class NextStage(val stage: Stage) : Result
        data class SendEmailSuccess(val email: String) : Result
        data class SendMsisdnSuccess(val msisdn: String) : Result
        data class Error(val cause: Throwable) : Result
    }

    suspend fun processAction(action: RegisterAction): Result {
        if (vectorOverrides.forceLoginFallback) {
            return Result.Error(UnsupportedOperationException(stringProvider.getString(R.string.login_registration_not_supported)))
        }
        // The return inside getOrElse leaves processAction at once, so the when below only ever
        // sees a RegistrationResult.
        return when (val result = runCatching { registrationWizardActionDelegate.executeAction(action) }.getOrElse { return Result.Error(it) }) {
            is RegistrationResult.Success -> Result.RegistrationComplete(result.session)
            is RegistrationResult.FlowResponse -> nextStage(result.missingStages)
            is RegistrationResult.SendEmailSuccess -> Result.SendEmailSuccess(result.email)
            is RegistrationResult.SendMsisdnSuccess -> Result.SendMsisdnSuccess(result.msisdn)
        }
    }

    private suspend fun nextStage(missingStages: List<Stage>): Result {
        // Example: missing stages [Dummy, optional A, mandatory B] become [A, B] once Dummy is
        // dropped. Sorting by mandatory in descending order puts true first, so B is chosen. The
        // sort is stable, so stages with equal mandatory keep the server's order.
        val next = missingStages.filterNot { it is Stage.Dummy }.sortedByDescending { it.mandatory }.firstOrNull()
        return when {
            next != null -> Result.NextStage(next)
            // Reached when every missing stage is a dummy. They are answered automatically, and
            // the reply goes through the same mapping again. An empty list falls through to the
            // error below.
            missingStages.isNotEmpty() -> processAction(RegisterAction.RegisterDummy)
            else -> Result.Error(IllegalStateException(stringProvider.getString(R.string.login_registration_not_supported)))
        }
    }
}
