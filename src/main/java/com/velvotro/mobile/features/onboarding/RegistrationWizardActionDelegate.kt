/*
 * Sends each RegisterAction to the matching call on the registration wizard and returns the
 * wizard's RegistrationResult as it is. Exceptions reach the caller unchanged. The when is an
 * expression with no else, so a new RegisterAction type will not compile until it has a branch
 * here.
 */
package com.velvotro.mobile.features.onboarding

import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.api.auth.registration.RegistrationResult
import javax.inject.Inject

/**
 * Performs one registration step with the homeserver's registration wizard.
 */
class RegistrationWizardActionDelegate @Inject constructor(
        private val authenticationService: AuthenticationService,
) {
    suspend fun executeAction(action: RegisterAction): RegistrationResult {
        // Fetched on every call rather than kept in a field, so each step uses whatever wizard the
        // service returns at that moment.
        val wizard = authenticationService.getRegistrationWizard()
        return when (action) {
            is RegisterAction.CreateAccount -> wizard.createAccount(action.username, action.password, action.initialDeviceName)
            is RegisterAction.AddEmail -> wizard.addEmail(action.email)
            is RegisterAction.CheckIfEmailHasBeenValidated -> wizard.checkIfEmailHasBeenValidated(action.delayMillis)
            is RegisterAction.AddMsisdn -> wizard.addMsisdn(action.msisdn, action.countryCode)
            is RegisterAction.ValidateMsisdnCode -> wizard.validateMsisdnCode(action.code)
            is RegisterAction.CaptchaDone -> wizard.performReCaptcha(action.captchaResponse)
            RegisterAction.AcceptTerms -> wizard.acceptTerms()
            RegisterAction.RegisterDummy -> wizard.dummy()
        }
    }
}
