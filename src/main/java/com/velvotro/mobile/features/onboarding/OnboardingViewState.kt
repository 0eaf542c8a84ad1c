package com.velvotro.mobile.features.onboarding

import android.net.Uri
import com.airbnb.mvrx.MavericksState
import com.velvotro.mobile.features.login.SignMode

/**
 * The state of the onboarding screens.
 */
data class OnboardingViewState(
        val isLoading: Boolean = false,
        val onboardingFlow: OnboardingFlow? = null,
        val useCase: FtueUseCase? = null,
        val signMode: SignMode = SignMode.Unknown,
        val selectedHomeserver: SelectedHomeserverState = SelectedHomeserverState(),
        val resetEmail: String? = null,
        val personalizedDisplayName: String? = null,
        /** The picture chosen on the profile picture step, uploaded when the step is done. */
        val selectedPictureUri: Uri? = null,
        val knownServerUrls: List<String> = emptyList(),
) : MavericksState

/** Whether the user signs in or signs up. */
enum class OnboardingFlow { SignIn, SignUp }

/** The homeserver that the flow talks to and the ways of signing in it offers. */
data class SelectedHomeserverState(
        val url: String? = null,
        val supportsPassword: Boolean = false,
        val supportsSso: Boolean = false,
)
