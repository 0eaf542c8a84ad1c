package com.velvotro.mobile

import com.velvotro.mobile.features.onboarding.OnboardingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun `with no account the launcher opens the onboarding screen`() {
        val walker = AppWalker()
        walker.launch()

        assertTrue(walker.current.javaClass.name, walker.current is OnboardingActivity)
        assertTrue(walker.screenTexts().toString(), walker.screenTexts().isNotEmpty())
    }
}
