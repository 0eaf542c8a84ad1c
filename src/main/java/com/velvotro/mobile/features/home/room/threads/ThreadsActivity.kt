/*
 * Opens either a room's thread list or a single thread's timeline in one container, choosing the
 * fragment from the type of arguments the intent carries.
 */
package com.velvotro.mobile.features.home.room.threads

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.asMavericksArgs
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.home.room.detail.TimelineArgs
import com.velvotro.mobile.features.home.room.detail.TimelineFragment
import com.velvotro.mobile.features.home.room.threads.list.views.ThreadListArgs
import com.velvotro.mobile.features.home.room.threads.list.views.ThreadListFragment
import java.io.Serializable

/**
 * The screen of a room's threads, or of one thread's timeline.
 */
class ThreadsActivity : Hilt_ThreadsActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // Skipped when a recreated activity already has its fragment restored.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            // The intent must carry the extra set by one of the newIntent builders; a missing
            // extra fails this cast.
            val args = intent.getSerializableExtra(EXTRA_ARGS) as Serializable
            // TimelineArgs picks the timeline fragment, any other value the thread list; the
            // arguments are handed over as Mavericks args.
            val fragment = (if (args is TimelineArgs) TimelineFragment() else ThreadListFragment()).apply { arguments = args.asMavericksArgs() }
            supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, fragment).commitNow()
        }
    }

    companion object {
        private const val EXTRA_ARGS = "EXTRA_ARGS"

        /**
         * Both builders store their arguments under the same key; the activity tells them apart by
         * runtime type.
         */
        fun newIntent(context: Context, args: ThreadListArgs): Intent =
                Intent(context, ThreadsActivity::class.java).putExtra(EXTRA_ARGS, args)

        /** The timeline of the thread that [args] name by its root. */
        fun newIntent(context: Context, args: TimelineArgs): Intent =
                Intent(context, ThreadsActivity::class.java).putExtra(EXTRA_ARGS, args)
    }
}
