/*
 * Shows one drawable, centred in a settings row, and sets the image from drawableRes on every
 * bind.
 */
package com.velvotro.mobile.features.discovery

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * A settings row that only shows a drawable, centred.
 */
@EpoxyModelClass
abstract class SettingsCenteredImageItem : VectorEpoxyModel<SettingsCenteredImageItem.Holder>(R.layout.item_settings_centered_image) {

    /**
     * The default 0 is also the value that reset() in SettingsCenteredImageItem_ restores, and it
     * goes as is to setImageResource.
     */
    @EpoxyAttribute @DrawableRes var drawableRes: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.image.setImageResource(drawableRes)
    }

    class Holder : VectorEpoxyHolder() {
        val image by bind<ImageView>(R.id.itemSettingsCenteredImage)
    }
}
