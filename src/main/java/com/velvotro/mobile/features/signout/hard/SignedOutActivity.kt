package com.velvotro.mobile.features.signout.hard

import com.velvotro.mobile.databinding.ActivitySignedOutBinding
import com.velvotro.mobile.features.onboarding.OnboardingActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells the user that they are signed out, with a button to sign in again.
 */
@AndroidEntryPoint
class SignedOutActivity : Hilt_SignedOutActivity<ActivitySignedOutBinding>() {

    override fun getBinding(): ActivitySignedOutBinding = ActivitySignedOutBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        views.signedOutSubmit.setOnClickListener {
            startActivity(OnboardingActivity.newIntent(this))
            finish()
        }
    }
}
