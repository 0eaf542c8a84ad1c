package com.velvotro.mobile.features.home.room.filtered

import android.content.Context
import android.content.Intent
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * The screen of the room list filtered by name; its container takes the room list.
 */
class FilteredRoomsActivity : Hilt_FilteredRoomsActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, FilteredRoomsActivity::class.java)
    }
}
