package com.velvotro.mobile.features.roomdirectory

import android.content.Context
import android.content.Intent
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.roomdirectory.picker.RoomDirectoryPickerFragment

/**
 * The public room directory; it opens on the choice of server.
 */
class RoomDirectoryActivity : Hilt_RoomDirectoryActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, RoomDirectoryPickerFragment()).commitNow()
        }
    }

    companion object {
        private const val EXTRA_INITIAL_FILTER = "EXTRA_INITIAL_FILTER"

        fun getIntent(context: Context, initialFilter: String = ""): Intent =
                Intent(context, RoomDirectoryActivity::class.java).putExtra(EXTRA_INITIAL_FILTER, initialFilter)
    }
}
