package com.velvotro.mobile.features.crypto.verification.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * The QR code that the other user scans: for now its content as text (drawing the code needs a QR encoder).
 */
@EpoxyModelClass
abstract class BottomSheetVerificationQrCodeItem : VectorEpoxyModel<BottomSheetVerificationQrCodeItem.Holder>(R.layout.item_verification_qr_code) {

    @EpoxyAttribute var data: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.data.text = data
    }

    class Holder : VectorEpoxyHolder() {
        val data by bind<TextView>(R.id.itemVerificationQrCodeData)
    }
}
