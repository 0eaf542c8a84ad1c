/*
 * Row that shows one drawable resource in the holder's image view.
 */
package com.velvotro.mobile.features.crypto.verification.epoxy

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * A large picture, such as the shield shown when a verification is done.
 */
@EpoxyModelClass
abstract class BottomSheetVerificationBigImageItem : VectorEpoxyModel<BottomSheetVerificationBigImageItem.Holder>(R.layout.item_verification_big_image) {

    /**
     * 0 is the unset default; callers set a drawable resource id.
     */
    @EpoxyAttribute @DrawableRes var imageRes: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The image is set again on every bind, so a recycled row never keeps the previous model's
        // image.
        holder.image.setImageResource(imageRes)
    }

    class Holder : VectorEpoxyHolder() {
        val image by bind<ImageView>(R.id.itemVerificationBigImage)
    }
}
