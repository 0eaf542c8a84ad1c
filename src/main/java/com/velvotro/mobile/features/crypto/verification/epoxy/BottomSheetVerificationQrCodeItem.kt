/*
 * Binds a nullable string into a QrCodeImageView of the item_verification_qr_code layout; the
 * holder finds the view lazily, and each bind pushes the current value into it.
 */
package com.velvotro.mobile.features.crypto.verification.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.ui.views.QrCodeImageView

/**
 * The QR code that the other user scans.
 */
@EpoxyModelClass
abstract class BottomSheetVerificationQrCodeItem : VectorEpoxyModel<BottomSheetVerificationQrCodeItem.Holder>(R.layout.item_verification_qr_code) {

    @EpoxyAttribute var data: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Null data skips setData, so the view keeps whatever it last showed.
        data?.let(holder.data::setData)
    }

    class Holder : VectorEpoxyHolder() {
        val data by bind<QrCodeImageView>(R.id.itemVerificationQrCodeData)
    }
}
