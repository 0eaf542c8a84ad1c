/*
 * Offers a choice of how long to share live location, with 15 minutes checked at first; Confirm
 * passes the chosen length in milliseconds to the listener given to newInstance and closes the
 * sheet.
 */
package com.velvotro.mobile.features.location.live.duration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.BottomSheetChooseLiveDurationBinding

/**
 * Lets the user choose how long to share their live location.
 */
class ChooseLiveDurationBottomSheet : Hilt_ChooseLiveDurationBottomSheet<BottomSheetChooseLiveDurationBinding>() {

    fun interface DurationChoiceListener {
        fun onDurationChoice(durationMillis: Long)
    }

    private var durationChoiceListener: DurationChoiceListener? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetChooseLiveDurationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checking one button up front means Confirm never reads an empty choice; durationOf would
        // map an unknown id to 15 minutes anyway.
        views.liveLocShareTimeChooser.check(R.id.liveLocShareTime15Min)
        views.liveLocShareTimeConfirm.setOnClickListener {
            // With "1 hour" checked the listener gets 3_600_000; a sheet rebuilt by the system has
            // no listener, so Confirm then only dismisses.
            durationChoiceListener?.onDurationChoice(durationOf(views.liveLocShareTimeChooser.checkedRadioButtonId))
            dismiss()
        }
    }

    override fun onDestroy() {
        // Drops the caller's listener so the sheet stops holding it once destroyed.
        durationChoiceListener = null
        super.onDestroy()
    }

    companion object {
        /**
         * In milliseconds: 900_000, 3_600_000 and 28_800_000.
         */
        const val DURATION_15_MINUTES = 15 * 60_000L
        const val DURATION_1_HOUR = 60 * 60_000L
        const val DURATION_8_HOURS = 8 * 60 * 60_000L

        /** The duration that the radio button [checkedId] stands for. */
        fun durationOf(@IdRes checkedId: Int): Long = when (checkedId) {
            R.id.liveLocShareTime1Hour -> DURATION_1_HOUR
            R.id.liveLocShareTime8Hours -> DURATION_8_HOURS
            else -> DURATION_15_MINUTES
        }

        fun newInstance(durationChoiceListener: DurationChoiceListener) = ChooseLiveDurationBottomSheet().apply {
            this.durationChoiceListener = durationChoiceListener
        }
    }
}
