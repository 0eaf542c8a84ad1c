/*
 * Lets the user transfer the call whose id came in the intent. The title follows the view model's
 * state and shows the call id. Submit sends the typed user id as a Transfer action. Any view event
 * from the view model closes the screen.
 */
package com.velvotro.mobile.features.call.transfer

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivityCallTransferBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The screen that transfers a call to someone else, given by their Matrix id.
 */
class CallTransferActivity : Hilt_CallTransferActivity<ActivityCallTransferBinding>() {

    private val callTransferViewModel: CallTransferViewModel by viewModel()

    override fun getBinding(): ActivityCallTransferBinding = ActivityCallTransferBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // The title is reset on each state emission, so it always matches the current call id.
        callTransferViewModel.stateFlow
                .onEach { views.callTransferTitle.text = getString(R.string.call_transfer_title, it.callId) }
                .launchIn(lifecycleScope)
        views.callTransferSubmit.setOnClickListener {
            // The text is passed as typed; the view model trims it.
            callTransferViewModel.handle(CallTransferAction.Transfer(views.callTransferUserId.text.toString()))
        }
        // Every view event finishes the activity; Dismiss is the only one.
        callTransferViewModel.viewEvents.onEach { finish() }.launchIn(lifecycleScope)
    }

    companion object {
        /**
         * The args go under Mavericks.KEY_ARG, where Mavericks finds them to build the initial
         * CallTransferViewState.
         */
        fun newIntent(context: Context, callId: String): Intent =
                Intent(context, CallTransferActivity::class.java).putExtra(Mavericks.KEY_ARG, CallTransferArgs(callId))
    }
}
