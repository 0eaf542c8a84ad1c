/*
 * Always builds the FtueAuth variant from the activity's binding and view model, plus the injected
 * orientation locker and build metadata.
 */
package com.velvotro.mobile.features.onboarding

import com.velvotro.mobile.core.platform.ScreenOrientationLocker
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.databinding.ActivityLoginBinding
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthVariant
import javax.inject.Inject

/**
 * Makes the onboarding variant of an [OnboardingActivity].
 */
class OnboardingVariantFactory @Inject constructor(
        private val vectorFeatures: VectorFeatures,
        private val orientationLocker: ScreenOrientationLocker,
        private val buildMeta: BuildMeta,
) {
    /**
     * OnboardingActivity calls this lazily, once, on the first use of its variant.
     */
    fun create(activity: OnboardingActivity, views: ActivityLoginBinding, onboardingViewModel: OnboardingViewModel): OnboardingVariant =
            FtueAuthVariant(views, onboardingViewModel, activity, orientationLocker, buildMeta)
}
