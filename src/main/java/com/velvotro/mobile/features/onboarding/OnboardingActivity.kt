package com.velvotro.mobile.features.onboarding

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.viewModel
import com.velvotro.mobile.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The onboarding screen: its variant shows the steps as fragments in the container.
 */
@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity<ActivityLoginBinding>() {

    @Inject lateinit var onboardingVariantFactory: OnboardingVariantFactory

    val onboardingViewModel: OnboardingViewModel by viewModel()

    private val onboardingVariant by lazy { onboardingVariantFactory.create(this, views, onboardingViewModel) }

    override fun getBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        val isFirstCreation = supportFragmentManager.fragments.isEmpty()
        onboardingVariant.initUiAndData(isFirstCreation)
        // Opened by the single sign-on's redirect (Navigator.loginSSORedirect): sign in with its token.
        intent.data?.getQueryParameter("loginToken")?.takeIf { isFirstCreation }?.let { onboardingViewModel.handle(OnboardingAction.LoginWithToken(it)) }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, OnboardingActivity::class.java)
    }
}
