/*
 * A bottom sheet that builds a number from its keys. The number lives in one field. It is restored
 * from saved state when the view is created and saved again on onSaveInstanceState. One button is
 * made per character of KEYS. Every change goes through showNumber so the field and the text shown
 * stay the same.
 */
package com.velvotro.mobile.features.call.dialpad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.velvotro.mobile.databinding.BottomSheetCallDialPadBinding
import com.velvotro.mobile.features.settings.VectorLocaleProvider
import javax.inject.Inject

/**
 * A dial pad: its keys build a number, the delete key takes back the last one; the listener hears each key, and the
 * number when Call is pressed.
 */
class CallDialPadBottomSheet : Hilt_CallDialPadBottomSheet<BottomSheetCallDialPadBinding>() {

    /**
     * Only onDigitEntered must be written, so a lambda listener hears digits; onCallClicked does
     * nothing unless overridden.
     */
    fun interface Listener {
        fun onDigitEntered(digit: Char)

        fun onCallClicked(number: String) = Unit
    }

    @Inject lateinit var vectorLocale: VectorLocaleProvider

    var listener: Listener? = null

    private var number = ""

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetCallDialPadBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empty on first creation; after a configuration change, the number typed so far.
        number = savedInstanceState?.getString(KEY_NUMBER).orEmpty()
        KEYS.forEach { key ->
            views.dialPadKeys.addView(Button(requireContext()).apply {
                text = key.toString()
                setOnClickListener {
                    // For example, "12" followed by key '3' shows "123". The listener hears only
                    // the key, not the whole number.
                    showNumber(number + key)
                    listener?.onDigitEntered(key)
                }
            })
        }
        // Deleting from an empty number leaves it empty, and the listener is not told of
        // deletions.
        views.dialPadDelete.setOnClickListener { showNumber(number.dropLast(1)) }
        views.dialPadCall.setOnClickListener { listener?.onCallClicked(number) }
        showNumber(number)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_NUMBER, number)
    }

    private fun showNumber(newNumber: String) {
        number = newNumber
        views.dialPadNumber.text = number
    }

    companion object {
        /**
         * Twelve keys in this order, one button each.
         */
        private const val KEYS = "123456789*0#"
        private const val KEY_NUMBER = "number"
    }
}
