/*
 * create resolves each page's title and body through StringProvider and pairs them with a fixed
 * image. All three pages share one background, chosen once per call from the current theme, and
 * are listed in a fixed order.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.content.Context
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.LocaleProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.themes.ThemeProvider
import javax.inject.Inject

/**
 * Makes the carousel's pages; their background follows the theme.
 */
class SplashCarouselStateFactory @Inject constructor(
        private val context: Context,
        private val stringProvider: StringProvider,
        private val localeProvider: LocaleProvider,
        private val themeProvider: ThemeProvider,
) {
    fun create(): SplashCarouselState {
        // The theme is read on every create call, so a state built after a theme change gets the
        // other drawable. A light theme gives the light background; any other theme gives the dark
        // one.
        val background = if (themeProvider.isLightTheme()) R.drawable.bg_carousel_page_light else R.drawable.bg_carousel_page_dark
        return SplashCarouselState(
                listOf(
                        item(R.string.ftue_auth_carousel_secure_title, R.string.ftue_auth_carousel_secure_body, R.drawable.ic_splash_secure, background),
                        item(R.string.ftue_auth_carousel_control_title, R.string.ftue_auth_carousel_control_body, R.drawable.ic_splash_control, background),
                        item(R.string.ftue_auth_carousel_encrypted_title, R.string.ftue_auth_carousel_encrypted_body, R.drawable.ic_splash_encrypted, background),
                )
        )
    }

    /**
     * All four arguments are resource ids. Only the two strings are resolved here; the image and
     * background stay ids for SplashCarouselItem to load.
     */
    private fun item(title: Int, body: Int, image: Int, background: Int) =
            SplashCarouselState.Item(stringProvider.getString(title), stringProvider.getString(body), image, background)
}
