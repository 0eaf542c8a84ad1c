/*
 * Opens the live location map for a room. A caller builds the intent with getIntent, which carries
 * the room arguments. The activity hands those arguments to a single fragment, which reads them as
 * its Mavericks arguments.
 */
package com.velvotro.mobile.features.location.live.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * Hosts the live location map of a room.
 */
class LiveLocationMapViewActivity : Hilt_LiveLocationMapViewActivity<ActivitySimpleBinding>() {

    override fun getBinding() = ActivitySimpleBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after a restore the fragment manager already holds the fragment,
        // and adding it again would stack a second one.
        if (savedInstanceState == null) {
            val args = intent.getSerializableExtra(EXTRA_ARGS) as LiveLocationMapViewArgs
            val fragment = LiveLocationMapViewFragment().apply { arguments = bundleOf(Mavericks.KEY_ARG to args) }
            // commitNow attaches the fragment before onCreate returns.
            supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, fragment).commitNow()
        }
    }

    companion object {
        private const val EXTRA_ARGS = "EXTRA_LIVE_LOCATION_MAP_ARGS"

        fun getIntent(context: Context, args: LiveLocationMapViewArgs): Intent =
                Intent(context, LiveLocationMapViewActivity::class.java).putExtra(EXTRA_ARGS, args)
    }
}
