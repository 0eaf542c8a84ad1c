/*
 * Shows the dial pad sheet on its own screen and acts on its Call button. The lookup runs in the
 * activity's lifecycle scope. On success it opens the call screen for the returned room, call and
 * user, then finishes. On failure it shows a toast that names the number when the number was not
 * found.
 */
package com.velvotro.mobile.features.call.dialpad

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.velvotro.mobile.R
import com.velvotro.mobile.features.call.CallArgs
import com.velvotro.mobile.features.call.VectorCallActivity
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The dial pad on its own screen, to enter a phone number: Call looks its user up and calls them.
 */
class PstnDialActivity : Hilt_PstnDialActivity(), CallDialPadBottomSheet.Listener {

    @Inject lateinit var dialPadLookup: DialPadLookup

    override fun initUiAndData() {
        // The listener is set whenever the sheet attaches, so a sheet the fragment manager
        // re-creates gets this activity as listener too.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment -> (fragment as? CallDialPadBottomSheet)?.listener = this }
        addFragmentIfAbsent(CallDialPadBottomSheet())
    }

    /**
     * Single digits need no handling here; only the full number given to onCallClicked is used.
     */
    override fun onDigitEntered(digit: Char) = Unit

    override fun onCallClicked(number: String) {
        lifecycleScope.launch {
            // runCatching routes any thrown error from the lookup to onFailure instead of the
            // coroutine.
            runCatching { dialPadLookup.call(number) }
                    .onSuccess {
                        // Both flags passed to CallArgs are false.
                        startActivity(VectorCallActivity.newIntent(this@PstnDialActivity, CallArgs(it.signalingRoomId, it.callId, it.otherUserId, false, false)))
                        finish()
                    }
                    .onFailure {
                        // PhoneNumberNotFound gets the message that includes the number; every
                        // other error goes through errorFormatter.
                        val message = if (it is DialPadLookup.PhoneNumberNotFound) getString(R.string.call_phone_number_not_found, number) else errorFormatter.toHumanReadable(it)
                        Toast.makeText(this@PstnDialActivity, message, Toast.LENGTH_LONG).show()
                    }
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, PstnDialActivity::class.java)
    }
}
