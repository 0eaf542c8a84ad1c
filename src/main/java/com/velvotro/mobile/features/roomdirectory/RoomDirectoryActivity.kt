/*
 * Shows a directory picker first, then replaces it with PublicRoomsFragment for the picked
 * directory, on the back stack so back returns to the picker. The server passed on is null when
 * the picked homeserver equals the part of the user's id after the first ':'. For example,
 * "example.org" is passed as null for "@u:example.org". The initial filter comes from the intent
 * extra.
 */
package com.velvotro.mobile.features.roomdirectory

import android.content.Context
import android.content.Intent
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.roomdirectory.picker.RoomDirectoryPickerFragment

/**
 * The public room directory; it opens on the choice of server, then shows the public rooms of the directory picked.
 */
class RoomDirectoryActivity : Hilt_RoomDirectoryActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // The picker is added only when the container is empty; after recreation the fragment
        // manager restores whichever fragment was shown.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            // Committed now, so the lookup just after finds the picker and sets its callback. The
            // callback is set on every call, so a restored picker gets one too.
            supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, RoomDirectoryPickerFragment()).commitNow()
        }
        (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) as? RoomDirectoryPickerFragment)?.onDirectoryPicked = { directory ->
            val server = directory.homeServer.takeIf { it != activeSessionHolder.getActiveSession().myUserId.substringAfter(':') }
            val filter = intent.getStringExtra(EXTRA_INITIAL_FILTER).orEmpty()
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, PublicRoomsFragment.newInstance(server, filter))
                    .addToBackStack(null)
                    .commit()
        }
    }

    companion object {
        private const val EXTRA_INITIAL_FILTER = "EXTRA_INITIAL_FILTER"

        /**
         * With the default, the rooms fragment opens with an empty search field.
         */
        fun getIntent(context: Context, initialFilter: String = ""): Intent =
                Intent(context, RoomDirectoryActivity::class.java).putExtra(EXTRA_INITIAL_FILTER, initialFilter)
    }
}
