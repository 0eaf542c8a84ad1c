/*
 * Shows a radio group for the poll type, checks the button that matches pollType on bind, and
 * passes the user's later choices to pollTypeChangedListener.
 */
package com.velvotro.mobile.features.poll.create

import android.widget.RadioGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import org.gallarel.android.sdk.api.session.room.model.message.PollType

/**
 * The choice between an open poll (results show as votes come) and a closed one (results show at the end).
 */
@EpoxyModelClass
abstract class PollTypeSelectionItem : VectorEpoxyModel<PollTypeSelectionItem.Holder>(R.layout.item_poll_type_selection) {

    @EpoxyAttribute lateinit var pollType: PollType
    @EpoxyAttribute var pollTypeChangedListener: RadioGroup.OnCheckedChangeListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // RadioGroup.check calls the group's change listener, so the listener is cleared first.
        // Otherwise restoring a recycled view, such as checking the open button for
        // DISCLOSED_UNSTABLE, would report a choice the user never made.
        holder.pollTypeRadioGroup.setOnCheckedChangeListener(null)
        holder.pollTypeRadioGroup.check(
                when (pollType) {
                    PollType.DISCLOSED_UNSTABLE, PollType.DISCLOSED -> R.id.openPollTypeRadioButton
                    PollType.UNDISCLOSED_UNSTABLE, PollType.UNDISCLOSED -> R.id.closedPollTypeRadioButton
                }
        )
        holder.pollTypeRadioGroup.setOnCheckedChangeListener(pollTypeChangedListener)
    }

    override fun unbind(holder: Holder) {
        // Cleared before the holder is reused, so a recycled view cannot call this model's
        // listener.
        holder.pollTypeRadioGroup.setOnCheckedChangeListener(null)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val pollTypeRadioGroup by bind<RadioGroup>(R.id.pollTypeRadioGroup)
    }
}
