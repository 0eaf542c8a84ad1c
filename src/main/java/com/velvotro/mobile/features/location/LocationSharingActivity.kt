package com.velvotro.mobile.features.location

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.location.preview.LocationPreviewArgs
import com.velvotro.mobile.features.location.preview.LocationPreviewFragment

/**
 * Hosts the location sharing screen of a room, or the preview of a location shared there.
 */
class LocationSharingActivity : Hilt_LocationSharingActivity<ActivitySimpleBinding>() {

    override fun getBinding() = ActivitySimpleBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val args = intent.getSerializableExtra(EXTRA_ARGS)
            val fragment = (if (args is LocationPreviewArgs) LocationPreviewFragment() else LocationSharingFragment())
                    .apply { arguments = bundleOf(Mavericks.KEY_ARG to args) }
            supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, fragment).commitNow()
        }
    }

    companion object {
        private const val EXTRA_ARGS = "EXTRA_LOCATION_SHARING_ARGS"

        fun getIntent(context: Context, args: LocationSharingArgs): Intent =
                Intent(context, LocationSharingActivity::class.java).putExtra(EXTRA_ARGS, args)

        fun getIntent(context: Context, args: LocationPreviewArgs): Intent =
                Intent(context, LocationSharingActivity::class.java).putExtra(EXTRA_ARGS, args)
    }
}
