/*
 * Shows one notice paragraph. bind runs the parent bind first, then sets the holder's TextView to
 * the CharSequence wrapped by notice, or to null, which shows nothing, when notice is unset.
 */
package com.velvotro.mobile.features.crypto.verification.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.lib.core.utils.epoxy.charsequence.EpoxyCharSequence
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * A paragraph that explains the current step of a verification.
 */
@EpoxyModelClass
abstract class BottomSheetVerificationNoticeItem : VectorEpoxyModel<BottomSheetVerificationNoticeItem.Holder>(R.layout.item_verification_notice) {

    @EpoxyAttribute var notice: EpoxyCharSequence? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The attribute stays wrapped until bind unwraps it here. The model's equals compares the
        // wrapper, not the unwrapped text.
        holder.notice.text = notice?.charSequence
    }

    class Holder : VectorEpoxyHolder() {
        val notice by bind<TextView>(R.id.itemVerificationNoticeText)
    }
}
