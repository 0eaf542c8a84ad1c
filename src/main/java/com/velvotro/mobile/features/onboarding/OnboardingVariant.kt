package com.velvotro.mobile.features.onboarding

/**
 * One way of showing the onboarding inside [OnboardingActivity].
 */
interface OnboardingVariant {
    fun initUiAndData(isFirstCreation: Boolean)
}
