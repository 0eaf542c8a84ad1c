/*
 * Builds one SplashCarouselItem model for each page of the state passed to setData, using the
 * page's position as its id.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Inject

/**
 * Lists the carousel's pages.
 */
class SplashCarouselController @Inject constructor() : TypedEpoxyController<SplashCarouselState>() {
    override fun buildModels(data: SplashCarouselState) {
        data.items.forEachIndexed { index, item ->
            SplashCarouselItem_().id(index.toLong()).item(item).addTo(this)
        }
    }
}
