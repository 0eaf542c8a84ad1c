/*
 * Shows the plain splash screen with the two entry buttons, sending the same splash actions as the
 * carousel, and in debug builds the version name.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.databinding.FragmentFtueAuthSplashBinding
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.onboarding.OnboardingAction
import com.velvotro.mobile.features.settings.VectorPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen of ftueauth: layout fragment_ftue_auth_splash.
 */
@AndroidEntryPoint
class FtueAuthSplashFragment : Hilt_FtueAuthSplashFragment() {

    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var buildMeta: BuildMeta

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthSplashBinding = FragmentFtueAuthSplashBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.splashGetStarted.setOnClickListener { handle(OnboardingAction.SplashAction.OnGetStarted) }
        views.splashAlreadyHaveAccount.setOnClickListener { handle(OnboardingAction.SplashAction.OnIAlreadyHaveAnAccount) }
        // The version text is set in every build but shown only when buildMeta.isDebug is true;
        // isVisible = false sets the view to GONE, so otherwise it takes no space.
        views.splashVersion.text = buildMeta.versionName
        views.splashVersion.isVisible = buildMeta.isDebug
    }
}
