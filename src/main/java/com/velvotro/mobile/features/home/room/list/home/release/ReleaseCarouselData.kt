/*
 * Holds the ordered carousel pages, each as string and drawable resource ids for its title, body
 * and image.
 */
package com.velvotro.mobile.features.home.room.list.home.release

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The pages of the release notes carousel.
 */
data class ReleaseCarouselData(val items: List<Item>) {
    data class Item(
            @StringRes val title: Int,
            @StringRes val body: Int,
            @DrawableRes val image: Int,
    )
}
