/*
 * Epoxy model for one carousel page, binding an item's image and two string resources into the
 * views of item_release_carousel.
 */
package com.velvotro.mobile.features.home.room.list.home.release

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * A page of the release notes carousel: an image, a title and a text.
 */
@EpoxyModelClass
abstract class ReleaseCarouselItem : VectorEpoxyModel<ReleaseCarouselItem.Holder>(R.layout.item_release_carousel) {

    @EpoxyAttribute lateinit var item: ReleaseCarouselData.Item

    /**
     * Sets resources by id, so the item must be assigned before binding; lateinit throws if it
     * isn't.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.image.setImageResource(item.image)
        holder.title.setText(item.title)
        holder.body.setText(item.body)
    }

    /**
     * Views are found by id in the page layout.
     */
    class Holder : VectorEpoxyHolder() {
        val image by bind<ImageView>(R.id.releaseCarouselImage)
        val title by bind<TextView>(R.id.releaseCarouselTitle)
        val body by bind<TextView>(R.id.releaseCarouselBody)
    }
}
