package com.velvotro.mobile.features.onboarding

import android.net.Uri
import com.velvotro.mobile.core.platform.VectorViewModelAction
import com.velvotro.mobile.features.login.SignMode

/**
 * What the onboarding screens ask of [OnboardingViewModel].
 */
sealed interface OnboardingAction : VectorViewModelAction {
    sealed interface SplashAction : OnboardingAction {
        object OnGetStarted : SplashAction
        object OnIAlreadyHaveAnAccount : SplashAction
    }

    data class UpdateUseCase(val useCase: FtueUseCase) : OnboardingAction
    data class UpdateSignMode(val signMode: SignMode) : OnboardingAction
    data class HomeServerChange(val homeServerUrl: String) : OnboardingAction

    sealed interface AuthenticateAction : OnboardingAction {
        data class Login(val username: String, val password: String, val initialDeviceName: String) : AuthenticateAction
        data class Register(val username: String, val password: String, val initialDeviceName: String) : AuthenticateAction
    }

    /** The single sign-on's redirect came back with [loginToken]. */
    data class LoginWithToken(val loginToken: String) : OnboardingAction

    /** The fallback sign-in page signed in: its answer of /login, as JSON. */
    data class WebLoginSuccess(val loginResponse: String) : OnboardingAction

    data class ResetPassword(val email: String) : OnboardingAction
    data class ResetPasswordMailConfirmed(val newPassword: String) : OnboardingAction
    data class PostRegisterAction(val registerAction: RegisterAction) : OnboardingAction

    object PersonalizeProfile : OnboardingAction
    data class UpdateDisplayName(val displayName: String) : OnboardingAction
    data class ProfilePictureSelected(val uri: Uri) : OnboardingAction
    object ProfilePictureDone : OnboardingAction

    /** The user leaves the personalization screens. */
    object FinishOnboarding : OnboardingAction
}

/** A step of the registration that the wizard performs. */
sealed interface RegisterAction {
    data class CreateAccount(val username: String, val password: String, val initialDeviceName: String) : RegisterAction
    data class AddEmail(val email: String) : RegisterAction
    data class CheckIfEmailHasBeenValidated(val delayMillis: Long) : RegisterAction
    data class AddMsisdn(val msisdn: String, val countryCode: String) : RegisterAction
    data class ValidateMsisdnCode(val code: String) : RegisterAction
    data class CaptchaDone(val captchaResponse: String) : RegisterAction
    object AcceptTerms : RegisterAction
    object RegisterDummy : RegisterAction
}

/** What the user means to use the app for. */
enum class FtueUseCase { FRIENDS_FAMILY, TEAMS, COMMUNITIES, SKIP }
