/*
 * Turns the release carousel data into page models, one per item, in list order.
 */
package com.velvotro.mobile.features.home.room.list.home.release

import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Inject

/**
 * Builds one carousel page per item of the release notes.
 */
class ReleaseNotesCarouselController @Inject constructor() : TypedEpoxyController<ReleaseCarouselData>() {

    override fun buildModels(data: ReleaseCarouselData) {
        // Each page's position is its id, so pages are matched by place, not content.
        data.items.forEachIndexed { index, item ->
            ReleaseCarouselItem_()
                    .id(index.toLong())
                    .item(item)
                    .addTo(this)
        }
    }
}
