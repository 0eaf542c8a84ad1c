/*
 * Hosts the older sign-in flow in one container. The first launch adds the splash step. After
 * that, each event from the login view model either swaps in the next step's fragment on the back
 * stack, shows an error dialog, or closes the activity once the user is signed in.
 */
package com.velvotro.mobile.features.login

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.viewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.auth.registration.Stage

/**
 * The older sign-in screen: each event of [LoginViewModel] shows the next step in the container.
 */
@AndroidEntryPoint
open class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {

    private val loginViewModel: LoginViewModel by viewModel()

    override fun getBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // Adds the splash only on a fresh start; after recreation the fragment manager restores
        // the steps, and adding again would stack a second splash.
        if (supportFragmentManager.fragments.isEmpty()) {
            addFirstFragment()
        }
        // Events are collected in the activity's lifecycle scope, so collection stops when the
        // activity is destroyed.
        loginViewModel.viewEvents.onEach(::handleLoginViewEvents).launchIn(lifecycleScope)
    }

    open fun addFirstFragment() {
        // Added without the back stack, so pressing back from the splash leaves the activity.
        supportFragmentManager.beginTransaction().add(R.id.loginFragmentContainer, LoginSplashFragment::class.java, null).commit()
    }

    private fun handleLoginViewEvents(event: LoginViewEvents) {
        // Registration stages pick the screen by type: reCaptcha gets the captcha page, email gets
        // the text form, and any other stage falls back to the web fragment.
        when (event) {
            is LoginViewEvents.Failure -> showFailure(event.throwable)
            LoginViewEvents.OnLoginFlowRetrieved -> show(LoginSignUpSignInSelectionFragment::class.java)
            is LoginViewEvents.OnSignModeSelected -> show(LoginFragment::class.java)
            is LoginViewEvents.RegistrationStage -> when (event.stage) {
                is Stage.ReCaptcha -> show(LoginCaptchaFragment::class.java)
                is Stage.Email -> show(LoginGenericTextInputFormFragment::class.java)
                else -> show(LoginWebFragment::class.java)
            }
            LoginViewEvents.OnSendEmailSuccess -> show(LoginWaitForEmailFragment::class.java)
            LoginViewEvents.OnResetPasswordSendThreePidDone -> show(LoginResetPasswordMailConfirmationFragment::class.java)
            LoginViewEvents.OnResetPasswordMailConfirmationSuccess -> show(LoginResetPasswordSuccessFragment::class.java)
            // Signing in ends the flow: the activity closes along with its whole stack of steps.
            LoginViewEvents.OnSignedIn -> finish()
        }
    }

    protected fun showFailure(throwable: Throwable) {
        // Shows the error in a dialog whose only button, OK, just dismisses it.
        AlertDialog.Builder(this)
                .setMessage(errorFormatter.toHumanReadable(throwable))
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    private fun show(fragmentClass: Class<out Fragment>) {
        // Each step replaces the previous one and goes on the back stack, so back returns to the
        // earlier step instead of closing the flow.
        supportFragmentManager.beginTransaction()
                .replace(R.id.loginFragmentContainer, fragmentClass, null)
                .addToBackStack(null)
                .commit()
    }
}
