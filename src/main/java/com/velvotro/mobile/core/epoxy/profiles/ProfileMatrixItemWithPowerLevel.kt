package com.velvotro.mobile.core.epoxy.profiles

import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

/**
 * A member row: the matrix item with its power level label, dimmed when the user is ignored; [layoutId] as in
 * ProfileMatrixItem.
 */
@EpoxyModelClass
abstract class ProfileMatrixItemWithPowerLevel(@LayoutRes layoutId: Int) : ProfileMatrixItem(layoutId) {

    @EpoxyAttribute @JvmField var ignoredUser: Boolean = false
    @EpoxyAttribute @JvmField var powerLevelLabel: CharSequence? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.powerLabel.text = powerLevelLabel
        holder.powerLabel.visibility = if (powerLevelLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.view.alpha = if (ignoredUser) IGNORED_ALPHA else 1f
    }

    private companion object {
        const val IGNORED_ALPHA = 0.5f
    }
}
