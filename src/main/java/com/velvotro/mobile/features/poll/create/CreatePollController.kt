/*
 * Epoxy controller that draws one poll type selector from CreatePollViewState. It reports the
 * user's choice through callback, which CreatePollFragment sets and clears.
 */
package com.velvotro.mobile.features.poll.create

import android.widget.RadioGroup
import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.room.model.message.PollType
import javax.inject.Inject

/**
 * Shows the poll type choice of the poll being written.
 */
class CreatePollController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
) : TypedEpoxyController<CreatePollViewState>() {

    interface Callback {
        fun onPollTypeChanged(type: PollType)
    }

    var callback: Callback? = null

    /**
     * Rebuilt on every setData call; the fixed id lets Epoxy treat each rebuild's item as the same
     * row.
     */
    override fun buildModels(data: CreatePollViewState) {
        val host = this
        // Any checked id other than the closed button maps to DISCLOSED_UNSTABLE. When callback is
        // null, the change is dropped.
        PollTypeSelectionItem_()
                .id("poll_type_selection")
                .pollType(data.pollType)
                .pollTypeChangedListener(RadioGroup.OnCheckedChangeListener { _, checkedId ->
                    host.callback?.onPollTypeChanged(
                            if (checkedId == R.id.closedPollTypeRadioButton) PollType.UNDISCLOSED_UNSTABLE else PollType.DISCLOSED_UNSTABLE
                    )
                })
                .addTo(this)
    }
}
