/*
 * Screen that shows CreatePollFragment for the room given in its launch Intent.
 */
package com.velvotro.mobile.features.poll.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.airbnb.mvrx.Mavericks

/**
 * Hosts the form of a new poll in a room.
 */
class CreatePollActivity : Hilt_CreatePollActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing, and the key is private, so getIntent is how the
        // extra gets set. The args are put under Mavericks.KEY_ARG, where CreatePollViewState's
        // secondary constructor receives them.
        val args = intent.getSerializableExtra(EXTRA_ARGS) as CreatePollArgs
        addFragmentIfAbsent(CreatePollFragment().apply { arguments = bundleOf(Mavericks.KEY_ARG to args) })
    }

    companion object {
        private const val EXTRA_ARGS = "EXTRA_CREATE_POLL_ARGS"

        fun getIntent(context: Context, args: CreatePollArgs): Intent =
                Intent(context, CreatePollActivity::class.java).putExtra(EXTRA_ARGS, args)
    }
}
