package com.velvotro.mobile.core.epoxy.profiles

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

/**
 * A member row that also shows the presence dot when [showPresence].
 */
@EpoxyModelClass
abstract class ProfileMatrixItemWithPowerLevelWithPresence : ProfileMatrixItemWithPowerLevel(0) {

    @EpoxyAttribute @JvmField var showPresence: Boolean = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.presenceView.visibility = if (showPresence) View.VISIBLE else View.GONE
    }
}
