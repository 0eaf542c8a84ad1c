/*
 * Lists the one-shot events OnboardingViewModel posts to move the onboarding screens forward or to
 * report an error.
 */
package com.velvotro.mobile.features.onboarding

import com.velvotro.mobile.core.platform.VectorViewEvents
import com.velvotro.mobile.features.login.SignMode
import org.gallarel.android.sdk.api.auth.registration.Stage

/**
 * What [OnboardingViewModel] tells the onboarding screens, once.
 */
sealed interface OnboardingViewEvents : VectorViewEvents {
    /**
     * Posted by launchLoading for any error its block throws, and at once for a homeserver URL
     * that can't be parsed.
     */
    data class Failure(val throwable: Throwable) : OnboardingViewEvents
    object OpenUseCaseSelection : OnboardingViewEvents
    object OpenCombinedLogin : OnboardingViewEvents
    object OpenServerSelection : OnboardingViewEvents
    object OnHomeserverEdited : OnboardingViewEvents
    data class OnSignModeSelected(val signMode: SignMode) : OnboardingViewEvents
    /**
     * The next stage the registration wizard needs.
     */
    data class DisplayRegistrationStage(val stage: Stage) : OnboardingViewEvents
    data class OnSendEmailSuccess(val email: String) : OnboardingViewEvents
    data class OnSendMsisdnSuccess(val msisdn: String) : OnboardingViewEvents
    /**
     * Posted after onSessionCreated has configured the new session, as is OnAccountSignedIn.
     */
    object OnAccountCreated : OnboardingViewEvents
    object OnAccountSignedIn : OnboardingViewEvents
    data class OnResetPasswordEmailSent(val email: String) : OnboardingViewEvents
    object OnResetPasswordComplete : OnboardingViewEvents
    object OnChooseDisplayName : OnboardingViewEvents
    object OnChooseProfilePicture : OnboardingViewEvents
    object OnPersonalizationComplete : OnboardingViewEvents
    /**
     * The answer to FinishOnboarding.
     */
    object OnFlowComplete : OnboardingViewEvents
}
