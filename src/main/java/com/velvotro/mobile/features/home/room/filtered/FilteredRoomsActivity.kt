/*
 * Hosts a RoomListFragment in FILTERED mode inside the simple container layout, passing it
 * RoomListParams under the Mavericks argument key. newIntent builds the intent that starts this
 * screen.
 */
package com.velvotro.mobile.features.home.room.filtered

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.home.RoomListDisplayMode
import com.velvotro.mobile.features.home.room.list.RoomListFragment
import com.velvotro.mobile.features.home.room.list.RoomListParams

/**
 * The screen of the room list filtered by name; its container takes the room list.
 */
class FilteredRoomsActivity : Hilt_FilteredRoomsActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // After a recreation, the fragment manager restores the existing list into the container,
        // so a second list is added only when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            val fragment = RoomListFragment().apply { arguments = bundleOf(Mavericks.KEY_ARG to RoomListParams(RoomListDisplayMode.FILTERED)) }
            // commitNow attaches the fragment synchronously, before initUiAndData returns.
            supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, fragment).commitNow()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, FilteredRoomsActivity::class.java)
    }
}
