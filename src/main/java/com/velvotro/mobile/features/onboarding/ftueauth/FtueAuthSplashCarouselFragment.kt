/*
 * Shows the first onboarding screen as a horizontally scrolling carousel filled by
 * SplashCarouselController, with buttons to start or to sign in to an existing account;
 * FtueAuthVariant adds it to the empty container on first creation.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.databinding.FragmentFtueAuthSplashCarouselBinding
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.onboarding.OnboardingAction
import com.velvotro.mobile.features.settings.VectorPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen of ftueauth: layout fragment_ftue_auth_splash_carousel.
 */
@AndroidEntryPoint
class FtueAuthSplashCarouselFragment : Hilt_FtueAuthSplashCarouselFragment() {

    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var vectorFeatures: VectorFeatures
    /**
     * Owns the adapter set on the carousel and receives the carousel content through setData.
     */
    @Inject lateinit var carouselController: SplashCarouselController
    @Inject lateinit var carouselStateFactory: SplashCarouselStateFactory
    @Inject lateinit var buildMeta: BuildMeta

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthSplashCarouselBinding = FragmentFtueAuthSplashCarouselBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Horizontal and not reversed, so pages scroll from left to right.
        views.splashCarousel.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        views.splashCarousel.adapter = carouselController.adapter
        // A fresh state is built from the factory on every view creation, so the content is
        // rebuilt whenever the view is made again.
        carouselController.setData(carouselStateFactory.create())
        // These two buttons send the same actions as the matching buttons of
        // FtueAuthSplashFragment.
        views.splashCarouselGetStarted.setOnClickListener { handle(OnboardingAction.SplashAction.OnGetStarted) }
        views.splashCarouselAlreadyHaveAccount.setOnClickListener { handle(OnboardingAction.SplashAction.OnIAlreadyHaveAnAccount) }
    }
}
