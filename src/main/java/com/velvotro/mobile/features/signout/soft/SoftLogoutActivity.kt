/*
 * Hosts SoftLogoutFragment and collects SoftLogoutViewModel's one-off events while its lifecycle
 * scope lives, turning them into failure messages or navigation.
 */
package com.velvotro.mobile.features.signout.soft

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.viewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.features.home.HomeActivity
import com.velvotro.mobile.features.onboarding.OnboardingActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Shown when the homeserver has signed the session out: sign in again, or clear the data and start over.
 */
@AndroidEntryPoint
class SoftLogoutActivity : Hilt_SoftLogoutActivity() {

    private val softLogoutViewModel: SoftLogoutViewModel by viewModel()

    override fun initUiAndData() {
        // After recreation the fragment manager restores the fragment, and adding another would
        // stack a duplicate.
        if (supportFragmentManager.fragments.isEmpty()) {
            addFirstFragment()
        }
        softLogoutViewModel.viewEvents.onEach(::handleSoftLogoutViewEvents).launchIn(lifecycleScope)
    }

    override fun addFirstFragment() {
        supportFragmentManager.beginTransaction().add(R.id.loginFragmentContainer, SoftLogoutFragment::class.java, null).commit()
    }

    private fun handleSoftLogoutViewEvents(event: SoftLogoutViewEvents) {
        when (event) {
            is SoftLogoutViewEvents.Failure -> showFailure(event.throwable)
            SoftLogoutViewEvents.SignInAgainSuccess -> {
                // The flags clear the task, so Back cannot return to this screen after signing in
                // again.
                startActivity(HomeActivity.newIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            }
            SoftLogoutViewEvents.ClearData -> {
                // The active session is dropped before onboarding starts, so onboarding does not
                // pick up the signed-out session.
                activeSessionHolder.clearActiveSession()
                startActivity(OnboardingActivity.newIntent(this))
                finish()
            }
        }
    }
}
