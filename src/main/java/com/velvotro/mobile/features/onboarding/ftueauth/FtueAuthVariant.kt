/*
 * Runs the onboarding activity as a stack of full-screen fragments in one container. initUiAndData
 * adds the splash carousel and starts listening to the view model's events; handleEvent maps each
 * event to the next fragment or to leaving for the home screen, reading the current state with
 * withState where one event can lead to different screens. show replaces the fragment in the
 * container and keeps the previous one on the back stack. Failures go to the current step when it
 * is an AbstractFtueAuthFragment, otherwise to a dialog.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.ScreenOrientationLocker
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.databinding.ActivityLoginBinding
import com.velvotro.mobile.features.home.HomeActivity
import com.velvotro.mobile.features.login.SignMode
import com.velvotro.mobile.features.onboarding.OnboardingActivity
import com.velvotro.mobile.features.onboarding.OnboardingFlow
import com.velvotro.mobile.features.onboarding.OnboardingVariant
import com.velvotro.mobile.features.onboarding.OnboardingViewEvents
import com.velvotro.mobile.features.onboarding.OnboardingViewModel
import com.velvotro.mobile.features.onboarding.ftueauth.terms.FtueAuthTermsFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.auth.registration.Stage

/**
 * The onboarding as a series of full-screen steps: each event of the view model shows the next step.
 */
class FtueAuthVariant(
        private val views: ActivityLoginBinding,
        private val onboardingViewModel: OnboardingViewModel,
        private val activity: OnboardingActivity,
        private val orientationLocker: ScreenOrientationLocker,
        private val buildMeta: BuildMeta,
) : OnboardingVariant {

    /**
     * Must run on every creation of the activity, since event collection is tied to that
     * activity's lifecycleScope and ends with it.
     */
    override fun initUiAndData(isFirstCreation: Boolean) {
        orientationLocker.lockPhonesToPortrait(activity)
        // On recreation the fragment manager restores the shown steps itself, so adding the
        // carousel again would stack a second copy; it gets no back stack entry, so back from it
        // never returns to an empty container.
        if (isFirstCreation) {
            activity.supportFragmentManager.beginTransaction()
                    .add(views.loginFragmentContainer.id, FtueAuthSplashCarouselFragment::class.java, null)
                    .commit()
        }
        onboardingViewModel.viewEvents.onEach(::handleEvent).launchIn(activity.lifecycleScope)
    }

    private fun handleEvent(event: OnboardingViewEvents) {
        when (event) {
            is OnboardingViewEvents.Failure -> showFailure(event.throwable)
            OnboardingViewEvents.OpenUseCaseSelection -> show(FtueAuthUseCaseFragment::class.java)
            OnboardingViewEvents.OpenCombinedLogin,
            OnboardingViewEvents.OpenServerSelection -> withState(onboardingViewModel) { state ->
                // With servers used before, their list comes first; else the address to type.
                show(if (state.knownServerUrls.isEmpty()) FtueAuthCombinedServerSelectionFragment::class.java else FtueAuthServerSelectionFragment::class.java)
            }
            // Servers without password sign-in go to the web sign-in whatever the flow; otherwise
            // SignUp opens registration and any other flow opens login.
            OnboardingViewEvents.OnHomeserverEdited -> withState(onboardingViewModel) { state ->
                when {
                    !state.selectedHomeserver.supportsPassword -> show(FtueAuthWebFragment::class.java)
                    state.onboardingFlow == OnboardingFlow.SignUp -> show(FtueAuthCombinedRegisterFragment::class.java)
                    else -> show(FtueAuthCombinedLoginFragment::class.java)
                }
            }
            is OnboardingViewEvents.OnSignModeSelected -> when (event.signMode) {
                // Only SignUp opens registration; every other sign mode falls through to the login
                // screen.
                SignMode.SignUp -> show(FtueAuthCombinedRegisterFragment::class.java)
                else -> show(FtueAuthCombinedLoginFragment::class.java)
            }
            is OnboardingViewEvents.DisplayRegistrationStage -> showStage(event.stage)
            is OnboardingViewEvents.OnSendEmailSuccess -> show(FtueAuthWaitForEmailFragment::class.java, bundleOf(FtueAuthWaitForEmailFragment.ARG_EMAIL to event.email))
            is OnboardingViewEvents.OnSendMsisdnSuccess -> show(FtueAuthPhoneConfirmationFragment::class.java, bundleOf(FtueAuthPhoneConfirmationFragment.ARG_MSISDN to event.msisdn))
            OnboardingViewEvents.OnAccountCreated -> show(FtueAuthAccountCreatedFragment::class.java)
            OnboardingViewEvents.OnChooseDisplayName -> show(FtueAuthChooseDisplayNameFragment::class.java)
            OnboardingViewEvents.OnChooseProfilePicture -> show(FtueAuthChooseProfilePictureFragment::class.java)
            OnboardingViewEvents.OnPersonalizationComplete -> show(FtueAuthPersonalizationCompleteFragment::class.java)
            is OnboardingViewEvents.OnResetPasswordEmailSent -> show(FtueAuthResetPasswordBreakerFragment::class.java)
            OnboardingViewEvents.OnResetPasswordComplete -> show(FtueAuthResetPasswordSuccessFragment::class.java)
            // Signing in and finishing the flow end the same way, by leaving onboarding for the
            // home screen.
            OnboardingViewEvents.OnAccountSignedIn,
            OnboardingViewEvents.OnFlowComplete -> {
                // NEW_TASK together with CLEAR_TASK clears the task before HomeActivity starts, so
                // back from the home screen cannot return to any onboarding step.
                activity.startActivity(HomeActivity.newIntent(activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                activity.finish()
            }
        }
    }

    /**
     * Maps each registration stage to its input screen, and Stage.Dummy shows nothing, so the
     * current screen stays. Terms go as two lists of names and URLs built from the same policies,
     * so index i of one matches index i of the other.
     */
    private fun showStage(stage: Stage) = when (stage) {
        is Stage.ReCaptcha -> show(FtueAuthCaptchaFragment::class.java, bundleOf(FtueAuthCaptchaFragment.ARG_SITE_KEY to stage.publicKey))
        is Stage.Email -> show(FtueAuthEmailEntryFragment::class.java)
        is Stage.Msisdn -> show(FtueAuthPhoneEntryFragment::class.java)
        is Stage.Terms -> show(
                FtueAuthTermsFragment::class.java,
                bundleOf(
                        FtueAuthTermsFragment.ARG_NAMES to ArrayList(stage.policies.map { it.name }),
                        FtueAuthTermsFragment.ARG_URLS to ArrayList(stage.policies.map { it.url }),
                )
        )
        is Stage.Dummy -> Unit
    }

    /**
     * When the fragment in the container is an AbstractFtueAuthFragment it shows the error itself;
     * for any other fragment, or an empty container, an alert shows the formatted message with an
     * OK button that only closes it.
     */
    private fun showFailure(throwable: Throwable) {
        val current = activity.supportFragmentManager.findFragmentById(views.loginFragmentContainer.id)
        if (current is AbstractFtueAuthFragment<*>) {
            current.onError(throwable)
        } else {
            AlertDialog.Builder(activity)
                    .setMessage(activity.errorFormatter.toHumanReadable(throwable))
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
        }
    }

    /**
     * Every call replaces the fragment in the container and adds a back stack entry, so back
     * returns to the step before; args default to null for screens that take none.
     */
    private fun show(fragmentClass: Class<out Fragment>, args: Bundle? = null) {
        activity.supportFragmentManager.beginTransaction()
                .replace(views.loginFragmentContainer.id, fragmentClass, args)
                .addToBackStack(null)
                .commit()
    }
}
