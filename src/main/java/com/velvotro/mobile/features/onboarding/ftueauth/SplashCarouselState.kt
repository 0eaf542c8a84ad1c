/*
 * Immutable carousel pages: each page holds resolved title and body text plus two drawable
 * resource ids.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import androidx.annotation.DrawableRes

/**
 * The pages of the splash carousel.
 */
data class SplashCarouselState(val items: List<Item>) {
    data class Item(
            val title: String,
            val body: String,
            @DrawableRes val image: Int,
            @DrawableRes val pageBackground: Int,
    )
}
