/*
 * Asks what the app will be used for; each of four buttons sends an OnboardingAction.UpdateUseCase
 * carrying its own FtueUseCase value.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentFtueAuthUseCaseBinding
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.onboarding.FtueUseCase
import com.velvotro.mobile.features.onboarding.OnboardingAction
import com.velvotro.mobile.features.themes.ThemeProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen of ftueauth: layout fragment_ftue_auth_use_case.
 */
@AndroidEntryPoint
class FtueAuthUseCaseFragment : Hilt_FtueAuthUseCaseFragment() {

    @Inject lateinit var themeProvider: ThemeProvider
    @Inject lateinit var vectorFeatures: VectorFeatures

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthUseCaseBinding = FragmentFtueAuthUseCaseBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipping is sent as the value FtueUseCase.SKIP rather than by leaving the screen, so all
        // four buttons reach the same UpdateUseCase action and differ only in the value carried.
        views.useCaseFriends.setOnClickListener { handle(OnboardingAction.UpdateUseCase(FtueUseCase.FRIENDS_FAMILY)) }
        views.useCaseTeams.setOnClickListener { handle(OnboardingAction.UpdateUseCase(FtueUseCase.TEAMS)) }
        views.useCaseCommunities.setOnClickListener { handle(OnboardingAction.UpdateUseCase(FtueUseCase.COMMUNITIES)) }
        views.useCaseSkip.setOnClickListener { handle(OnboardingAction.UpdateUseCase(FtueUseCase.SKIP)) }
    }
}
